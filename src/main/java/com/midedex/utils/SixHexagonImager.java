/*
 * Glide bitmap transformation that hands each loaded bitmap and its target size to
 * BitmapUtil.getSixBitmap. Equality, hash and disk cache key all come from the constant ID, so
 * every instance counts as the same transformation and Glide reuses cached results across them.
 */
package com.midedex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class SixHexagonImager extends BitmapTransformation {

    /**
     * If what getSixBitmap produces changes but this ID does not, Glide keeps serving results
     * cached earlier.
     */
    private static final String ID = "com.midedex.utils.SixHexagonImager";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * Both deprecated constructors ignore their argument.
     */
    @Deprecated
    public SixHexagonImager(Context context) {
        this();
    }

    @Deprecated
    public SixHexagonImager(BitmapPool bitmapPool) {

        this();
    }

    public SixHexagonImager() {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapUtil.getSixBitmap(bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SixHexagonImager;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

}
