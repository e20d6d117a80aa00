/*
 * Lets a user create a training entry, or edit one when a CultivateId extra other than -1 arrives,
 * made of a title, a description and at most one photo or video. A picked file goes through
 * onActivityResult, a storage permission check and then compressFielUplod, which compresses it on
 * a background thread and hands it to the presenter for upload. When the upload succeeds,
 * postFielSuccess stores the returned server path and type in fielPath and fielType. The issue
 * button checks the two text fields and sends them, together with fielPath and fielType, through
 * getCreatCultivate. The presenter reports back through the public success and failure methods,
 * and onResponseProgress updates the upload dialog while bytes are sent.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.utils.FileHelper;
import com.iceteck.silicompressorr.SiliCompressor;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.dialog.UpLodDiaLog;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.MyProgressDialog;
import com.midedex.present.CultivateListPresent;
import com.midedex.response.CultivateListFile;
import com.midedex.ui.PictureSelectorBase;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreatCultivateActivity extends BaseActivity implements View.OnClickListener,
        ProgressResponseCallBack, PermissionsUtils.PremissionsCall {


    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ed_cultivate_title)
    EditText edCultivateTitle;
    @BindView(R.id.iv_thumbnail_photo)
    ImageView ivThumbnailPhoto;
    @BindView(R.id.ed_cultivate_detile)
    EditText edCultivateDetile;
    @BindView(R.id.iv_paly_video)
    ImageView ivPalyVideo;
    /**
     * Created on first use by showUplodDialog and reused after that; it is closed by upload
     * completion, by either detail callback and by onDestroy.
     */
    private UpLodDiaLog upLodDiaLog;
    /**
     * Group id from the intent, 0 when the extra is absent, sent as GroupTrainingID.
     */
    private int mGroipId;
    /**
     * -1 means create mode; any other value is the entry being edited and is sent as
     * TrainingDetailID.
     */
    private int mCultivateId;
    /**
     * Last picked local file, kept so onSuccessPremissions can compress it after a delayed
     * permission grant.
     */
    private File uplodFiel;
    /**
     * These three values are what fielType and uplodType are compared against, and they match the
     * DetailType codes sent to the server.
     */
    private final int NONE_TYPE = 0;
    private final int IMAGE_TYPE = 1;
    private final int VIDEO_TYPE = 2;
    /**
     * Server-side path of the current attachment; empty means none, and the preview clicks return
     * early in that case.
     */
    private String fielPath = "";
    private int fielType = 0;
    /**
     * Type of the file being picked and uploaded; it is copied into fielType only in
     * postFielSuccess, so a failed upload leaves the earlier attachment and its type unchanged.
     */
    private int uplodType = 0;
    /**
     * The folder is created on demand inside compressFielUplod before anything is written there.
     */
    private String CultivatePath = FileHelper.getDownloadApkCachePath() + "/Culrivate/compress/";//上传压缩的目录

    @Override
    protected int layoutViewId() {
        return R.layout.activity_creat_cultivate;
    }

    @Override
    protected void init() {

        // Without a CultivateId extra the default of -1 applies, so the screen opens in create
        // mode.
        mGroipId = getIntent().getIntExtra("GroipId", 0);
        mCultivateId = getIntent().getIntExtra("CultivateId", -1);
        actionBar.setTitleText(R.string.create_training_materials);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.addRightTextView(R.string.issue);
        actionBar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issueCultivate();
            }
        });

        tvPhoto.setOnClickListener(this);
        tvVideo.setOnClickListener(this);

        ivThumbnailPhoto.setOnClickListener(this);
        ivPalyVideo.setOnClickListener(this);

        if (mCultivateId != -1) {//这个ID不等于-1 表示是来 编辑已经发布的 资料
            getCultivateDitile(mCultivateId);
        }
    }

    /**
     * Stops with a toast when the title or description is exactly empty; text made only of spaces
     * still passes.
     */
    private void issueCultivate() {

        String title = edCultivateTitle.getText().toString();
        String detail = edCultivateDetile.getText().toString();
        if ("".equals(title)) {
            ToastUtils.toastShort(getString(R.string.please_enter_the_title));
            return;
        }
        if ("".equals(detail)) {
            ToastUtils.toastShort(getString(R.string.please_enter_the_description));
            return;
        }
        if (mCultivateId == -1) {
            // A new entry is sent with TrainingDetailID 0, not -1.
            getCreatCultivate(title, detail, 0);
        } else {
            getCreatCultivate(title, detail, mCultivateId);
        }
    }

    /**
     * Level and UserID stay 0 when no one is logged in, and UserID also stays 0 when the stored id
     * is not a whole number.
     */
    private void getCreatCultivate(String title, String detail, int id) {
        int level = 0;
        int userId = 0;
        if (UserInfoManager.getInstance().isLogin()) {
            level = UserInfoManager.getInstance().getLevel();
            try {
                userId = Integer.valueOf(UserInfoManager.getInstance().getUserId());
            } catch (Exception e) {
                // 用户ID无法解析时按0处理
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        //Level  用户等级 UserID  用户ID  GroupTrainingID  圈子ID  SiteID 默认传值1        DetailPath   上传文件路径       DetailText    详细      DetailName    名字          DetailType    文件类型
        //详细：以下为文件类型说明：
        //0,//没有该文件 纯文字
        //1,//图片路径
        //2, //视屏路径
        // TrainingDetailID  详细ID
        params.put("Level", level);
        params.put("UserID", userId);
        params.put("GroupTrainingID", mGroipId);
        params.put("SiteID", 1);
        // With no attachment these are the defaults, an empty path and type 0; otherwise they hold
        // the last upload or the loaded entry.
        params.put("DetailPath", fielPath);
        params.put("DetailText", detail);
        params.put("DetailName", title);
        params.put("DetailType", fielType);
        params.put("TrainingDetailID", id);
        // The server reply comes back through getCreatCultivateSuccse or getCreatCultivateFiel.
        getP().getCreatCultivate(this, params);
    }

    private void getCultivateDitile(int id) {//获取已发布资料的详细
        int userId = 0;
        if (UserInfoManager.getInstance().isLogin()) {
            try {
                userId = Integer.valueOf(UserInfoManager.getInstance().getUserId());
            } catch (Exception e) {
                // 用户ID无法解析时按0处理
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserID", userId);
        params.put("TrainingDetailID", id);
        // The reply comes back through getCultivateDeitelSuccse or getCultivateDeitelFiel.
        getP().getCultivateDeitel(this, params);
    }

    /**
     * getP casts the presenter to CultivateListPresent, so this must keep returning that type.
     */
    @Override
    public BasePresent newP() {
        return new CultivateListPresent();
    }

    @Override
    protected CultivateListPresent getP() {
        return (CultivateListPresent) super.getP();
    }

    /**
     * Pass -1 as CultivateID to create a new entry; any other id opens that entry for editing.
     */
    public static void invoke(Activity activity, int groupIn, int CultivateID) {
        Intent intent = new Intent(activity, CreatCultivateActivity.class);
        intent.putExtra("GroipId", groupIn);
        intent.putExtra("CultivateId", CultivateID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_photo:
                // Request codes 100 and 101 select the photo and video branches in
                // onActivityResult.
                new PictureSelectorBase().pictureSelector(this, PictureMimeType.ofImage(), 100);
                break;
            case R.id.tv_video:
                new PictureSelectorBase().pictureSelector(this, PictureMimeType.ofVideo(), 101);
                break;
            case R.id.iv_paly_video:
            case R.id.iv_thumbnail_photo:
                // Nothing has been uploaded or loaded yet, so there is nothing to preview.
                if ("".equals(fielPath)) {
                    return;
                }
                if (fielType == IMAGE_TYPE) {
                    ShowPhotoActivity.invoke(this, 0, fielPath, 2,"-1");
                } else if (fielType == VIDEO_TYPE) {
                    // The video is played from the server by joining the fixed URL prefix to the
                    // relative path.
                    ShowVideoActivity.invoke(this, getString(R.string.video_display), HttpUrlUtils.loadUserPhotosUrl + fielPath);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only external storage write permission is requested before compressing.
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        if (data != null && !data.equals("")) {//处理选择照片的返回
            if (resultCode == RESULT_OK) {
                // Only the first selected item is used, even if several come back.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                switch (requestCode) {
                    case 100://选择图片返回
                        // uplodType is set before the permission check because onSuccessPremissions
                        // reads it to pick photo or video compression if permission arrives later.
                        uplodType = 1;
                        if (selectList.size() >= 1) {
                            String path = selectList.get(0).getPath();
                            uplodFiel = new File(path);
                            // When this returns false, uplodFiel and uplodType are kept so
                            // onSuccessPremissions can start the same compression after the user
                            // grants permission.
                            if (PermissionsUtils.requestPermission(this, mPermissionList)) {//判断权限是否开启 如果开启的话直接请求上传
                                compressFielUplod(uplodFiel, "TrainingPhoto");
                            }
                        }
                        break;
                    case 101://选择视屏返回
                        // Set before the permission check for the same reason as in the photo
                        // branch.
                        uplodType = 2;
                        if (selectList.size() >= 1) {
                            String path = selectList.get(0).getPath();
                            uplodFiel = new File(path);
                            if (PermissionsUtils.requestPermission(this, mPermissionList)) {
                                compressFielUplod(uplodFiel, "TrainingVideo");
                            }

                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils turns the result into a call to onSuccessPremissions or
        // onErrorPremissions.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 压缩 后上传图片或视屏
     */
    private void compressFielUplod(File fiel, String fileTypePhoto) {//压缩或上传
        MyProgressDialog diolog = new MyProgressDialog(this, getString(R.string.In_the_compression));
        diolog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays empty when video compression throws or the type string matches neither
                // case, which leads to the failure toast.
                String filePath = "";
                File f = new File(CultivatePath);
                if (!f.exists()) {
                    f.mkdirs();
                }
                switch (fileTypePhoto) {//文件类型
                    case "TrainingVideo"://视屏
                        try {
                            // Video is re-encoded into CultivatePath at width 720, height 1280 and
                            // bitrate 4000000, and the call returns the new file path.
                            filePath = SiliCompressor.with(CreatCultivateActivity.this).compressVideo(fiel.getPath(), CultivatePath, 720, 1280, 4000_000);//视屏压缩 返回路径
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "TrainingPhoto"://图片压缩 返回路径 不压缩原图返回
                        filePath = SiliCompressor.with(CreatCultivateActivity.this).compress(fiel.getPath(), f, false);
                        break;
                }
                // The compression dialog is dismissed before the size check, whatever the outcome.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        diolog.dismiss();
                    }
                });
                if (!"".equals(filePath)) {
                     final File fileC = new File(filePath);
                    if (fileC.exists()) {//如果文件存在
                        // 50 * 1024 * 1024 = 52,428,800 bytes; a 60 MB result gets the toast and
                        // is not uploaded. The limit applies to photos as well as videos.
                        if (fileC.length() < 50 * 1024 * 1024) {//如果不是大于50M 的文件直接上传
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showUplodDialog();
                                    // Passing this activity gives it progress through
                                    // onResponseProgress; the server path comes back through
                                    // postFielSuccess.
                                    getP().UplodeFiel(fileC, CreatCultivateActivity.this, fileTypePhoto);
                                }
                            });
                        } else {
                            OnMianUiShowTOast(getString(R.string.video_is_50_meters_over));
                        }
                    } else {
                        OnMianUiShowTOast(getString(R.string.video_fetch_failed));
                    }
                } else {
                    OnMianUiShowTOast(getString(R.string.video_fetch_failed));
                }
            }
        }).start();
    }

    /**
     * Called from the worker thread, so the toast is posted to the UI thread.
     */
    private void OnMianUiShowTOast(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.toastShort(msg);
            }
        });
    }

    /**
     * Called after a create or edit is accepted; it closes the screen.
     */
    public void getCreatCultivateSuccse() {
        //创建修改资料
        ToastUtils.toastShort(getString(R.string.release_success));
        finish();
    }

    public void getCreatCultivateFiel() {
        //创建资料失败

    }

    /**
     * Fills the form from the first returned entry only; type 0 leaves both preview views as the
     * layout set them, and an empty list only shows a toast.
     */
    public void getCultivateDeitelSuccse(ArrayList<CultivateListFile> detileLlst) {//获取ditile
        if (upLodDiaLog != null && upLodDiaLog.isShowing()) {
            upLodDiaLog.dismiss();
        }
        if (detileLlst.size() > 0) {
            CultivateListFile file = detileLlst.get(0);
            edCultivateDetile.setText(file.getDetailText());
            edCultivateTitle.setText(file.getDetailName());
            fielPath = file.getDetailPath();
            fielType = file.getDetailType();
            switch (fielType) {//文件类型
                case NONE_TYPE:
                    break;
                case IMAGE_TYPE:
                    ivThumbnailPhoto.setVisibility(View.VISIBLE);
                    ivPalyVideo.setVisibility(View.GONE);
                    ImageUtils.loadImage(this, HttpUrlUtils.loadUserPhotosUrl + fielPath, ivThumbnailPhoto, R.drawable.default_img);
                    break;
                case VIDEO_TYPE:
                    ivThumbnailPhoto.setVisibility(View.GONE);
                    ivPalyVideo.setVisibility(View.VISIBLE);
                    break;

            }

        } else {
            ToastUtils.toastShort(getString(R.string.no_data_found));
        }
    }

    /**
     * Only closes the dialog; the form keeps what it had.
     */
    public void getCultivateDeitelFiel() {
        if (upLodDiaLog != null && upLodDiaLog.isShowing()) {
            upLodDiaLog.dismiss();
        }
    }

    /**
     * The returned path replaces fielPath, so the next issue sends it. fielType takes the type
     * recorded when the file was picked.
     */
    public void postFielSuccess(String fiel) {//上传文件成功返回 地址

        fielPath = fiel;//把地址放到 外层
        fielType = uplodType;
        switch (fielType) {//文件类型
            case NONE_TYPE:
                break;
            case IMAGE_TYPE:
                ivThumbnailPhoto.setVisibility(View.VISIBLE);
                ivPalyVideo.setVisibility(View.GONE);
                // Unlike the detail load, this one passes no placeholder image.
                ImageUtils.loadImage(this, HttpUrlUtils.loadUserPhotosUrl + fielPath, ivThumbnailPhoto);
                break;
            case VIDEO_TYPE:
                ivThumbnailPhoto.setVisibility(View.GONE);
                ivPalyVideo.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Percent is bytesWritten * 100 / contentLength in long arithmetic, so 512,000 of 2,048,000
     * bytes gives 25. The text changes only while the dialog is showing, and it is set on the UI
     * thread because this callback may come from another thread.
     */
    @Override
    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {//显示上传多少进度
        final int progress = (int) (bytesWritten * 100 / contentLength);
        if (upLodDiaLog != null && upLodDiaLog.isShowing()) {
            final TextView tvMsg = upLodDiaLog.findViewById(R.id.load_info);//提示信息
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvMsg.setText(getString(R.string.have_already_uploaded) + progress + "%");//显示上传多少进度
                    if (done) {//如果完成上传
                        upLodDiaLog.dismiss();
                    }

                }
            });
        }
    }

    /**
     * Returns at once if the dialog is already showing, so a second call does not reset its text.
     */
    private void showUplodDialog() {//显示 正在上传文件的提示框

        if (upLodDiaLog == null) {
            upLodDiaLog = new UpLodDiaLog(this);
        }
        if (upLodDiaLog.isShowing()) {//如果  显示 不做任何操作
            return;
        }
        upLodDiaLog.setCanceledOnTouchOutside(false);//设置点击外界也不消失
        upLodDiaLog.show();
        TextView tvMsg = upLodDiaLog.findViewById(R.id.load_info);//提示信息
        tvMsg.setText(R.string.be_uploading);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive this activity's window.
        if (upLodDiaLog != null && upLodDiaLog.isShowing()) {
            upLodDiaLog.dismiss();
        }

    }

    @Override
    public void onErrorPremissions(String premissions) {
        // Every denial gets the same storage toast, whichever permission it was.
        ToastUtils.toastShort(getString(R.string.please_open_the_storage_permissions));
    }

    /**
     * Starts the compression that onActivityResult put off, using the saved uplodFiel and
     * uplodType; if no file was saved, the failure toast shows.
     */
    @Override
    public void onSuccessPremissions(String premissions) {
        if (uplodFiel == null) {
            ToastUtils.toastShort(getString(R.string.video_fetch_failed));
            return;
        }
        switch (uplodType) {//文件类型
            case NONE_TYPE:
                break;
            case IMAGE_TYPE:
                compressFielUplod(uplodFiel, "TrainingPhoto");
                break;
            case VIDEO_TYPE:
                compressFielUplod(uplodFiel, "TrainingVideo");
                break;
        }
    }

    @Override
    public void onAllPremissionHava(boolean ishava) {

    }
}
