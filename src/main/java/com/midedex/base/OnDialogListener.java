/*
 * Callback pair for a dialog's confirm action, which carries data, and its cancel action.
 */
package com.midedex.base;

public interface OnDialogListener {
    void onDetermine(Object data);
    void onCancel();
}
