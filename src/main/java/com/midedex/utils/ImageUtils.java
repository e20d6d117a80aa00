/*
 * Loads images through Glide's generated GlideApp API, into an ImageView or into a SimpleTarget
 * callback. Overloads take a Context, View, Activity, FragmentActivity or Fragment, and the object
 * passed to GlideApp.with() is the scope whose lifecycle the request follows. Each request may add
 * a placeholder drawable, a CircleCrop, a SixHexagonImager or GlideRoundTransform transform, and a
 * fixed decode size through override(). Shorter overloads only fill in a default placeholder,
 * default_img or default_avatar, and delegate to a fuller overload. Every method starts the load
 * and returns at once, so the image arrives later in the view or the target.
 */
package com.midedex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.midedex.ui.R;

import java.security.MessageDigest;

public class ImageUtils {
    /**
     * Circle-cropped load that always uses default_avatar as the placeholder; override(Width,
     * Height) makes Glide decode at that size instead of measuring the ImageView.
     */
    public static void loadImageCircleByDefault(Context context, Object url, ImageView imageView, int Width, int Height) {
        GlideApp.with(context).load(url).placeholder(R.drawable.default_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);
    }


    /**
     * Same as above but with a caller-chosen placeholder resource.
     */
    public static void loadImageCircle(Context context, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {
        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);
    }

    public static void loadImageCircle(Context context, Object url, ImageView imageView, @DrawableRes int defaultImg) {
        // The override size is read from the view's current width and height, which are both 0
        // until Android has laid the view out, so the result depends on when this is called.
        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(imageView.getWidth(), imageView.getHeight()).into(imageView);
    }

    /**
     * SixHexagonImager is applied as the bitmap transform; with no override() Glide sizes the
     * request from the ImageView.
     */
    public static void loadImageSix(Context context, Object url, ImageView imageView, @DrawableRes int defaultImg) {
        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new SixHexagonImager())).into(imageView);
    }


    /**
     * Plain load without a transform, decoded at the given size.
     */
    public static void loadImage(Context context, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).override(Width, Height).into(imageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).into(imageView);
    }

    /**
     * Delegates with default_img as the placeholder, for example loadImage(ctx, url, iv, 200, 200)
     * becomes loadImage(ctx, url, iv, 200, 200, R.drawable.default_img).
     */
    public static void loadImage(Context context, Object url, ImageView imageView, int Width, int Height) {
        loadImage(context, url, imageView, Width, Height, R.drawable.default_img);

    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView, R.drawable.default_img);

    }

    /**
     * No placeholder is set, unlike the other loadImage overloads, which all end up with one.
     */
    public static void loadImageNoDefaultImg(Context context, Object url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * View-scoped variants: GlideApp.with(View) ties the request to the fragment or activity that
     * hosts targetView, and the image itself still goes into imageView.
     */
    public static void loadImageCircle(View targetView, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(targetView).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);
    }

    /**
     * No override(), so the circle crop is applied at the size Glide picks from the ImageView.
     */
    public static void loadImageCircle(View targetView, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        GlideApp.with(targetView).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static void loadImage(View targetView, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(targetView).load(url).placeholder(defaultImg).override(Width, Height).into(imageView);
    }

    public static void loadImage(View targetView, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        GlideApp.with(targetView).load(url).placeholder(defaultImg).into(imageView);
    }

    public static void loadImage(View targetView, Object url, ImageView imageView, int Width, int Height) {
        loadImage(targetView, url, imageView, Width, Height, R.drawable.default_img);

    }

    public static void loadImage(View targetView, Object url, ImageView imageView) {

        loadImage(targetView, url, imageView, R.drawable.default_img);

    }

    public static void loadImageNoDefaultImg(View targetView, Object url, ImageView imageView) {

        GlideApp.with(targetView).load(url).into(imageView);

    }

    /**
     * Activity-scoped variants mirror the Context and View ones step for step.
     */
    public static void loadImageCircle(Activity context, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);

    }

    public static void loadImageCircle(Activity context, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static void loadImage(Activity context, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).override(Width, Height).into(imageView);

    }

    public static void loadImage(Activity context, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).into(imageView);
    }

    public static void loadImage(Activity context, Object url, ImageView imageView, int Width, int Height) {
        loadImage(context, url, imageView, Width, Height, R.drawable.default_img);

    }

    public static void loadImage(Activity context, Object url, ImageView imageView) {

        loadImage(context, url, imageView, R.drawable.default_img);
    }

    public static void loadImageNoDefaultImg(Activity context, Object url, ImageView imageView) {

        GlideApp.with(context).load(url).into(imageView);

    }

    /**
     * FragmentActivity-scoped variants; a FragmentActivity argument selects these over the
     * Activity overloads because it is the more specific type.
     */
    public static void loadImageCircle(FragmentActivity context, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);

    }

    public static void loadImageCircle(FragmentActivity context, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        // Logs the url through LogUtils.e, which prints only while LogUtils.CESHI is true.
        LogUtils.e("url=========================>>>>>>>>>>>>>>", url);
        GlideApp.with(context).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static void loadImage(FragmentActivity context, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(context).load(url).placeholder(defaultImg).override(Width, Height).into(imageView);
    }

    public static void loadImage(FragmentActivity context, Object url, ImageView imageView, @DrawableRes int defaultImg) {
        // Same conditional url logging before a plain placeholder load.
        LogUtils.e("图片的url图片的url图片的url图片的url图片的url0", url);
        GlideApp.with(context).load(url).placeholder(defaultImg).into(imageView);
    }

    public static void loadImage(FragmentActivity context, Object url, ImageView imageView, int Width, int Height) {
        loadImage(context, url, imageView, Width, Height, R.drawable.default_img);
    }

    public static void loadImage(FragmentActivity context, Object url, ImageView imageView) {

        loadImage(context, url, imageView, R.drawable.default_img);
    }

    public static void loadImageNoDefaultImg(FragmentActivity context, Object url, ImageView imageView) {

        GlideApp.with(context).load(url).into(imageView);

    }


    public static void loadImageCircle(Fragment fragment, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(fragment).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);
    }

    /**
     * Fragment overload that fixes the placeholder to default_avatar while keeping the caller's
     * size.
     */
    public static void loadImageCircle(Fragment fragment, Object url, ImageView imageView, int Width, int Height) {

        GlideApp.with(fragment).load(url).placeholder(R.drawable.default_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(imageView);
    }

    public static void loadImageCircle(Fragment fragment, Object url, ImageView imageView, @DrawableRes int defaultImg) {
        GlideApp.with(fragment).load(url).placeholder(defaultImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }


    /**
     * Delegates to the Fragment circle overload with default_avatar; the FragmentActivity version
     * below does the same for activities.
     */
    public static void loadImageCircle(Fragment fragment, Object url, ImageView imageView) {

        loadImageCircle(fragment, url, imageView, R.drawable.default_avatar);
    }

    public static void loadImageCircle(FragmentActivity context, Object url, ImageView imageView) {

        loadImageCircle(context, url, imageView, R.drawable.default_avatar);
    }

    public static void loadImage(Fragment fragment, Object url, ImageView imageView, int Width, int Height, @DrawableRes int defaultImg) {

        GlideApp.with(fragment).load(url).placeholder(defaultImg).override(Width, Height).into(imageView);

    }

    public static void loadImage(Fragment fragment, Object url, ImageView imageView, @DrawableRes int defaultImg) {

        GlideApp.with(fragment).load(url).placeholder(defaultImg).into(imageView);
    }

    public static void loadImage(Fragment fragment, Object url, ImageView imageView, int Width, int Height) {
        loadImage(fragment, url, imageView, Width, Height, R.drawable.default_img);
    }

    public static void loadImage(Fragment fragment, Object url, ImageView imageView) {

        loadImage(fragment, url, imageView, R.drawable.default_img);
    }

    public static void loadImageNoDefaultImg(Fragment fragment, Object url, ImageView imageView) {

        GlideApp.with(fragment).load(url).into(imageView);

    }


    /**
     * asBitmap() makes Glide decode to a Bitmap and hand it to simpleTarget instead of an
     * ImageView; no placeholder is set, so the caller sees only the finished result or a failure
     * through the target's callbacks.
     */
    public static void loadImageCircleAsBitmap(Context context, Object url, int Width, int Height, final SimpleTarget<Bitmap> simpleTarget) {

        GlideApp.with(context).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(simpleTarget);

    }

    public static void loadImageCircleAsBitmap(Activity context, Object url, int Width, int Height, final SimpleTarget<Bitmap> simpleTarget) {

        GlideApp.with(context).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(simpleTarget);
    }

    public static void loadImageCircleAsBitmap(Fragment fragment, Object url, int Width, int Height, final SimpleTarget<Bitmap> simpleTarget) {

        GlideApp.with(fragment).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(Width, Height).into(simpleTarget);
    }

    /**
     * Same bitmap delivery without the circle crop, still decoded at Width x Height.
     */
    public static void loadImageAsBitmap(Context context, Object url, int Width, int Height, final SimpleTarget<Bitmap> simpleTarget) {

        GlideApp.with(context).asBitmap().load(url).override(Width, Height).into(simpleTarget);
    }

    public static void loadImageAsBitmap(Activity context, Object url, int Width, int Height, final SimpleTarget<Bitmap> simpleTarget) {

        GlideApp.with(context).asBitmap().load(url).override(Width, Height).into(simpleTarget);
    }

    public static void loadImageAsBitmap(Fragment fragment, Object url, int Width, int Height, final SimpleTarget<Bitmap> simpleTarget) {

        GlideApp.with(fragment).asBitmap().load(url).override(Width, Height).into(simpleTarget);
    }

    /**
     * asGif() asks Glide for a GifDrawable, which is passed to simpleTarget; no size override or
     * placeholder is applied.
     */
    public static void loadImageAsGif(Activity context, Object url, final SimpleTarget<GifDrawable> simpleTarget) {

        GlideApp.with(context).asGif().load(url).into(simpleTarget);
    }

    public static void loadImageAsGif(Context context, Object url, final SimpleTarget<GifDrawable> simpleTarget) {

        GlideApp.with(context).asGif().load(url).into(simpleTarget);
    }


    /**
     * Argument order differs from loadImageAsRound (radius comes before the view); these wrappers
     * reorder the arguments and supply default_img as the placeholder.
     */
    public static void loadRoundImage(Context context, Object url, int radius, ImageView imageView) {

        loadImageAsRound(context, url, imageView, radius, R.drawable.default_img);
    }

    public static void loadRoundImage(Fragment fragment, Object url, int radius, ImageView imageView) {

        loadImageAsRound(fragment, url, imageView, radius, R.drawable.default_img);

    }

    public static void loadRoundImage(FragmentActivity activity, Object url, int radius, ImageView imageView) {

        loadImageAsRound(activity, url, imageView, radius, R.drawable.default_img);

    }

    /**
     * Same as the overload above but with the placeholder resource given by the caller as res.
     */
    public static void loadRoundImage(FragmentActivity activity, Object url, int radius, final ImageView imageView, int res) {

        loadImageAsRound(activity, url, imageView, radius, res);

    }


    /**
     * Rounded-corner load: GlideRoundTransform is built with the context and corner radius and
     * passed to transform() on the request.
     */
    public static void loadImageAsRound(Context context, Object url, ImageView imageView, int radius, @DrawableRes int defaultImg) {


        // The anonymous subclass's updateDiskCacheKey only calls super, so the disk cache key is
        // whatever GlideRoundTransform writes into the digest.
        GlideApp.with(context).load(url).placeholder(defaultImg).transform(new GlideRoundTransform(context, radius) {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                super.updateDiskCacheKey(messageDigest);
            }
        }).into(imageView);

    }

    /**
     * fragment.getContext() supplies the transform's Context, and a support Fragment returns null
     * there while it is not attached to an activity.
     */
    public static void loadImageAsRound(Fragment fragment, Object url, final ImageView imageView, int radius, @DrawableRes int defaultImg) {


        GlideApp.with(fragment).load(url).placeholder(defaultImg).transform(new GlideRoundTransform(fragment.getContext(), radius) {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                super.updateDiskCacheKey(messageDigest);
            }
        }).into(imageView);
    }

    /**
     * FragmentActivity version; the activity serves both as the Glide scope and as the Context for
     * GlideRoundTransform.
     */
    public static void loadImageAsRound(FragmentActivity activity, Object url, final ImageView imageView, int radius, @DrawableRes int defaultImg) {


        GlideApp.with(activity).load(url).placeholder(defaultImg).transform(new GlideRoundTransform(activity, radius) {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                super.updateDiskCacheKey(messageDigest);
            }

        }).into(imageView);

    }


}
