// Stand-in for com.amulyakhare:textdrawable, written for this project (the library is not
// served by any registry here). It provides only what the app's adapters and DetailActivity use.
package com.amulyakhare.textdrawable.util;

public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            0xffe57373,
            0xfff06292,
            0xffba68c8,
            0xff9575cd,
            0xff7986cb,
            0xff64b5f6,
            0xff4fc3f7,
            0xff4dd0e1,
            0xff4db6ac,
            0xff81c784,
            0xffaed581,
            0xffff8a65,
            0xff90a4ae
    });

    private final int[] palette;

    private ColorGenerator(int[] palette) {
        this.palette = palette;
    }

    public int getColor(Object key) {
        // same pick as Math.abs(hashCode) % size, but safe for Integer.MIN_VALUE
        return palette[Math.abs(key.hashCode() % palette.length)];
    }
}
