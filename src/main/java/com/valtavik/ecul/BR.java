/*
 * Declares class BR with a single public integer constant, _all, equal to zero.
 */
package com.valtavik.ecul;

public class BR {
    public static final int _all = 0;
}
