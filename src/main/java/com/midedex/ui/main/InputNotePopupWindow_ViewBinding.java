/*
 * Binds the note dialog's content field and its two buttons into InputNotePopupWindow, and nulls
 * them on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * content view must already be set when it runs.
 */
package com.midedex.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class InputNotePopupWindow_ViewBinding implements Unbinder {
  private InputNotePopupWindow target;

  @UiThread
  public InputNotePopupWindow_ViewBinding(InputNotePopupWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputNotePopupWindow_ViewBinding(InputNotePopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if pop_input lacks this id or the view is not an EditText.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputNotePopupWindow target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.btn_cancel = null;
    target.btn_send = null;
  }
}
