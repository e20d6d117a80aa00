package com.midedex.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toast wrapper: plain text, text with a picture above it, or text in a custom layout.
 */
public class MyToast {

    private final Toast toast;

    private MyToast(Toast toast) {
        this.toast = toast;
    }

    private static MyToast withView(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return new MyToast(toast);
    }

    /**
     * duration: Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
     */
    public static MyToast makeText(Context context, CharSequence text, int duration) {
        return new MyToast(Toast.makeText(context, text, duration));
    }

    /**
     * picId: a drawable shown above the text, or 0 for a plain text toast.
     */
    public static MyToast makeText(Context context, int resId, int picId) {
        if (picId == 0) {
            return makeText(context, context.getText(resId), Toast.LENGTH_SHORT);
        }
        TextView textView = new TextView(context);
        textView.setText(resId);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, picId, 0, 0);
        return withView(context, textView);
    }

    /**
     * layoutId: a layout whose TextView has the id android:id/message; it shows the text of resId,
     * or text when resId is 0.
     */
    public static MyToast makeText(Context context, int resId, int layoutId, String text) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView message = (TextView) view.findViewById(android.R.id.message);
        message.setText(resId == 0 ? text : context.getText(resId));
        return withView(context, view);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
