// Stand-in for PictureSelector (com.luck.picture.lib): constants of the picker.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
