/*
 * Header view that shows a looping GIF and plays it only while the pull is at or past the refresh
 * threshold or while a refresh runs. initViews inflates the layout and starts an asynchronous GIF
 * load through ImageUtils. The load callback stores the GifDrawable and shows it in the image
 * view. The PtrUIHandler callbacks then start and stop that drawable. Until the load finishes,
 * resource is null and every callback does nothing.
 */
package com.midedex.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class MyPtrClassicHeader extends FrameLayout implements PtrUIHandler {
    private ImageView imageView;
    /**
     * Written by the load callback and read by each UI callback, which null-checks it first.
     */
    GifDrawable resource;

    public MyPtrClassicHeader(Context context) {
        super(context);
        initViews();
    }

    public MyPtrClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyPtrClassicHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void initViews(){

        final View header = LayoutInflater.from(getContext()).inflate(R.layout.myptrclassic_header, this);
        imageView = (ImageView) header.findViewById(R.id.my_ptr_classic_header_img);


        // The drawable id is wrapped in an android.resource URI so it can go through the GIF
        // loader. The result arrives later on the target, not during this call.
        ImageUtils.loadImageAsGif(getContext(), "android.resource://" + getContext().getPackageName() + "/drawable/" + (R.drawable.mine_qiu), new SimpleTarget<GifDrawable>(){
            @Override
            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                MyPtrClassicHeader.this.resource = resource;
                MyPtrClassicHeader.this.imageView.setImageDrawable(resource);
            }
        });

    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Stops the animation when the header returns to rest.
        if (resource != null){
            if (resource.isRunning()){
                resource.stop();
            }
        }
    }

    /**
     * Nothing is needed here, because animation follows position and refresh state only.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // Keeps the animation running for the whole refresh, even if the header eases back below
        // the threshold.
        if (resource != null){
            if (!resource.isRunning()){

                resource.start();
            }
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isSuccess) {
        // Stops playback once the refresh ends, whether it succeeded or not.
        if (resource != null){
            if (resource.isRunning()){

                resource.stop();
            }
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        // At or past the threshold the animation runs. Below it, the animation stops only when no
        // refresh is running. For example, with an offset of 120, position 130 starts it, while
        // position 80 during a refresh leaves it playing.
        if (currentPos >= mOffsetToRefresh) {
            if (resource != null){
                if (!resource.isRunning()){
                    resource.start();
                }
            }
        } else if (!frame.isRefreshing()){
            if (resource != null){

                if (resource.isRunning()){
                    resource.stop();
                }
            }
        }
    }
}
