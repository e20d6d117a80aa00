// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): where downloaded APKs are kept.
package com.allenliu.versionchecklib.utils;

import android.os.Environment;

import java.io.File;

public class FileHelper {
    /** External storage + "/AllenVersionPath/", created if missing. */
    public static String getDownloadApkCachePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "AllenVersionPath");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
