package com.midedex.view.wheel;

/**
 * Callback that will be invoked when an item has been selected
 */
public interface OnItemSelectedListener {
    /**
     * Receives the index of the item that became selected.
     */
    void onItemSelected(int index);
}
