/*
 * Plays a bundled welcome video while two network calls run in sequence, then opens the main
 * screen. The basic-data request fills static settings on AllResourceUtils, and its success with
 * status 1 or its error starts the version check. The version check either arms a 14-second timed
 * jump or shows an update download dialog. The shared handler carries the single "jump" message.
 * The start button, a failed version check and the timer all go through it, and after the first
 * jump the handler is set to null so later calls return early.
 */
package com.midedex.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.midedex.AllResourceUtils;
import com.midedex.R;
import com.midedex.base.BaseActivity;
import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.GetAllBasicDataResponse;
import com.midedex.response.UpdateVersionResonse;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.utils.StatusBarUtil;
import com.midedex.view.CustomVideoView;
import com.zhouyou.http.exception.ApiException;

import java.math.BigInteger;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_start)
    Button btn_start;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    /**
     * Set once the jump to the main screen has run, so a second queued message cannot open
     * MainActivity again.
     */
    private boolean isJumb;
    /**
     * Any message on this handler means "leave the welcome screen". It opens MainActivity,
     * finishes this activity, stops the video and clears pending messages. It then nulls itself so
     * every caller's null check turns into a no-op.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (isJumb)
                return;
            MainActivity.invoke(WelcomeActivity.this);
            finish();
            videoview.stopPlayback();
            handler.removeMessages(0);
            super.handleMessage(msg);
            handler = null;
            isJumb = true;
        }
    };

    @Override
    protected void init() {
        isJumb = false;
        btn_start.setOnClickListener(this);
        StatusBarUtil.setColor(this, ResourcesUtils.getColor(R.color.c000000));
        // Returning true marks a playback error as handled, so a video failure does not stop the
        // rest of the startup flow.
        videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });
        // Builds an android.resource URI from the package name and the raw resource id. Playback
        // itself begins in onResume.
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.welcomevideo
        ));


        // Starts the request chain. The version check runs only after this call completes.
        getAllDate();

    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // After the jump the handler is null, so repeated taps do nothing.
                if (handler == null) {
                    return;
                }
                handler.removeMessages(0);
                // Drops any pending timed jump and sends one with no delay, so the tap takes
                // effect at once.
                handler.sendEmptyMessageDelayed(0, 0);
                break;
        }
    }

    public void getHttp() {
        // Fetches the server's version record. It either schedules the jump or hands off to the
        // update dialog, and no path opens the main screen directly.
        HttpUtils.getInstance().versionUpdatingApi.postGetVersionNumber(new SimpleCallBack<BaseResponse<UpdateVersionResonse>>() {
            @Override
            public void onSuccess(BaseResponse<UpdateVersionResonse> response) {
                // Local version name of the installed app, compared against the server's version
                // number below.
                String version = ConstantsUtils.getVersionName(WelcomeActivity.this);
                // 表示不更新
                int status = response.status;
                // Status 1 with a local version at least the server's, or with an empty local
                // version, means no update. Any other status, or a newer server version, shows the
                // update dialog. The compare goes part by part on the dotted numbers, so "1.10"
                // counts as newer than "1.9".
                if (status == 1 && (compareVersion(version, response.results.getVersionNumber()) >= 0 || "".equals(version))) {
                    if (handler == null) {
                        return;
                    }
                    // With no update needed, the video gets 14 seconds before the automatic jump
                    // unless the user taps start first.
                    handler.sendEmptyMessageDelayed(0, 14000);
                } else {
                    // On the update path no jump message is sent, so this screen stays until the
                    // download flow finishes or the forced-update callback closes it.
                    String appURL = response.results.getPathAddress();
                    //下载地址
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(crateUIData(appURL, response.results.getMsg()))
                            .setForceRedownload(true)
                            .setForceUpdateListener(new ForceUpdateListener() {
                                @Override
                                public void onShouldForceUpdate() {
                                    finish();
                                }
                            })
                            .excuteMission(activity);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed version check does not block startup. It jumps to the main screen at
                // once.
                if (handler == null) {
                    return;
                }
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 0);
            }
        });
    }


    public void getAllDate() {
        // Loads server-side basic data. When the response status is not 1, neither the version
        // check nor the timer starts, and only the start button leaves this screen.
        HttpUtils.getInstance().versionUpdatingApi.APP_GetAllBasicData(new SimpleCallBack<BaseListResponse<GetAllBasicDataResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetAllBasicDataResponse> response) {
                LogUtils.e("获得所有的配置文件", "11");
                if (response.status == 1) {
                    getHttp();
                    // Each entry is matched by its assets type against six keys and copied into
                    // the matching static field. Entries of the same type that come later
                    // overwrite earlier ones.
                    for (GetAllBasicDataResponse data : response.results) {
                        if (data.getAssetsType().equals("TripCleanTransDet")) {  //清理记录转单
                            AllResourceUtils.TripCleanTransDet = data.getAssetsValue();
                        }
                        if (data.getAssetsType().equals("CityArea")) {  //区域
                            AllResourceUtils.CityArea = data.getAssetsValue();
                        }
                        if (data.getAssetsType().equals("TripCleanTypes")) {  //清扫种类
                            AllResourceUtils.TripCleanTypes = data.getAssetsValue();
                        }
                        if (data.getAssetsType().equals("WorkingHoursTypes")) {  //工作时长
                            AllResourceUtils.WorkingHoursTypes = data.getAssetsValue();
                        }
                        if (data.getAssetsType().equals("GroupLeaderTraining")) {  //组长培管理任务拓展值
                            AllResourceUtils.TaskGroupLeaderTraining = data.getAssetsValue();
                        }
                        if (data.getAssetsType().equals("DirectorTraining")) {  //主任管理任务拓展值
                            AllResourceUtils.TaskDirectorTraining = data.getAssetsValue();
                        }
                    }
                }
            }


            @Override
            public void onError(ApiException e) {
                getHttp();
            }
        });
    }

    /**
     * Compares dotted versions part by part and returns the sign of the first difference. Missing
     * parts count as "0", so "1.2" equals "1.2.0". Parts that are all digits compare as
     * BigInteger, so long runs of digits cannot overflow. Other parts compare as strings: "2a"
     * against "2" gives a positive result because the longer string sorts later.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c = x.matches("\\d+") && y.matches("\\d+")
                    ? new BigInteger(x).compareTo(new BigInteger(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Builds the dialog data: a localized title, the download address as the URL, and the server's
     * message as the body text.
     */
    private UIData crateUIData(String str, String str2) {
        UIData uiData = UIData.create();
        uiData.setTitle(getString(R.string.update_version));
        uiData.setDownloadUrl(str);
        uiData.setContent(str2);
        return uiData;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoview.destroyDrawingCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, including the first time after init set
        // the URI.
        videoview.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoview.destroyDrawingCache();
        if (handler != null) {
            // Clears the pending 14-second jump so it cannot fire after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

}
