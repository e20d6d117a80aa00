package com.midedex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.midedex.ui.R;

import java.util.Arrays;

/**
 * File kinds by suffix: 0 document (docx in the server's sample), 1 picture, -1 anything else.
 */
public class OpenFileUtils {

    private static final String[][] SUFFIXES = {
            {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"},
            {"jpg", "jpeg", "png", "gif", "bmp"}};

    public static int getFileSuffixType(String suffix) {
        for (int i = 0; i < SUFFIXES.length; i++) {
            if (Arrays.asList(SUFFIXES[i]).contains(suffix)) {
                return i;
            }
        }
        return -1;
    }

    public static int getFileTypeResources(int suffixType) {
        return suffixType == 1 ? R.drawable.default_img : R.drawable.cultivate_file_icon;
    }

    /**
     * Hands the file to whichever app views its type (an .apk goes to the package installer).
     */
    public static void openFile(Context context, java.io.File file) {
        String name = file.getName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriForFile(context, file), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * A content address from the manifest's FileProvider: since Android 7 a bare file address
     * handed to another app throws.
     */
    public static Uri uriForFile(Context context, java.io.File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
