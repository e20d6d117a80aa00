/*
 * Starts activities from an Activity or a support Fragment by explicit class, with optional extras
 * and request code, or opens a URL with ACTION_VIEW. Every method wraps its work in a try block
 * that catches Exception and only prints the stack trace, so a failed launch returns normally and
 * the caller gets no signal.
 */
package com.midedex.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class JumperUtils {

    public static void JumpTo(Activity activity, Class<?> cls) {
        try {
            Intent intent = new Intent(activity, cls);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpTo(Activity activity, Class<?> cls, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, cls);
            // putExtras copies the bundle's entries onto the intent, so the target activity reads
            // them from its own intent extras.
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * requestCode is returned with the result in the caller's onActivityResult.
     */
    public static void JumpToForResult(Activity activity, Class<?> cls, int requestCode) {
        try {
            Intent intent = new Intent(activity, cls);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpToForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, cls);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpToForResult(Fragment fragment, Class<?> cls, int requestCode) {
        try {
            // The intent is built from the hosting activity, but it is started through the
            // fragment, so the result is delivered to the fragment's onActivityResult.
            Intent intent = new Intent(fragment.getActivity(), cls);
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpToForResult(Fragment fragment, Class<?> cls, int requestCode, Bundle bundle) {
        try {
            Intent intent = new Intent(fragment.getActivity(), cls);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Implicit launch: the URL is parsed to a Uri and any activity that handles ACTION_VIEW for it
     * may open it; if none does, the exception is caught here.
     */
    public static void JumpTo(Activity activity, String redirectUrl) {
        try {
            Uri uri = Uri.parse(redirectUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
