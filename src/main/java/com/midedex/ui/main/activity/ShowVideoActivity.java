/*
 * Plays one video from a URL passed in the intent, shows the passed title in the action bar, and
 * offers a back button and standard playback controls. invoke supplies both values, and init wires
 * the player and starts playback right away.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.midedex.view.CustomVideoView;

public class ShowVideoActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {


    @BindView(R.id.cv_video)
    CustomVideoView cvVideo;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    private String mVideoUrl;
    private String title;

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_show_video;
    }

    @Override
    protected void init() {
        title = getIntent().getStringExtra("title");
        mVideoUrl = getIntent().getStringExtra("videoUrl");
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText(title);
        // Uri.parse does not check the string, so a malformed URL only shows up when the player
        // tries to open it.
        Uri uri = Uri.parse(mVideoUrl);
        // A MediaController gives the user play, pause and seek controls over the video.
        cvVideo.setMediaController(new MediaController(this));
        cvVideo.setOnCompletionListener(this);
        // The source is set before start so that playback begins on the given URI.
        cvVideo.setVideoURI(uri);
        cvVideo.start();
    }


    /**
     * Starts the player; its extra keys match those read in init.
     */
    public static void invoke(Activity activity, String title, String videoUrl) {
        Intent intent = new Intent(activity, ShowVideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds cvVideo and actionBar after the base class's onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }
}
