/*
 * Callback for a tap on a list row, given the view and its position.
 */
package com.valtavik.ecul.adapters;

import android.view.View;

public interface CustomItemClickListener {
    public void onItemClick(View v, int position);
}
