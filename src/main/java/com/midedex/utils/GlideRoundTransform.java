/*
 * Gives Glide a bitmap transformation that records its corner radius in Glide's cache keys. Two
 * instances with the same radius count as the same transformation for both the memory and the disk
 * cache.
 */
package com.midedex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: centre crop, then corners rounded with the given radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Fixed prefix for the cache keys, so this transformation's keys are kept apart from other
     * transformations' keys.
     */
    private static final String ID = "com.midedex.utils.GlideRoundTransform";
    /**
     * Corner radius in pixels; it is the only state, so it alone decides equality and cache keys.
     */
    private final int radius;

    /**
     * The context is not used.
     */
    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        // Cropping first makes the corners round on the final output size rather than on the
        // source bitmap.
        return TransformationUtils.roundedCorners(pool,
                TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        // Equal radius means equal transformation, which lets Glide reuse a cached result; the
        // hashCode below agrees with this.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key is the ID text with the radius appended, e.g. radius 8 ends in
        // "GlideRoundTransform8", in Glide's CHARSET.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
