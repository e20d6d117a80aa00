/*
 * Shows a document browser with a breadcrumb strip of opened folders, the listing of the current
 * folder and a row of up to three recent documents. The breadcrumb list mCatalogueDatas is the
 * navigation stack, and each refresh through getListData asks the presenter for the folder on top
 * of it. The presenter answers through FielListSuccess or FielListFeiled, which refill the listing
 * and the recent row. Tapping a document opens a local copy when one exists. Otherwise it asks for
 * storage permission and hands the download to DownFileUtli, whose succeed callback logs a view
 * for the document.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.FielItemAllMode;
import com.midedex.entity.FielItemMode;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.FielMenagerPresenter;
import com.midedex.ui.R;
import com.midedex.ui.adapter.FielMenagerListAdapter;
import com.midedex.ui.adapter.FielMenagerMuluAdapter;
import com.midedex.utils.DownFileUtli;
import com.midedex.utils.LogUtils;
import com.midedex.utils.MD5Util;
import com.midedex.utils.OpenFileUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalListView;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * One instance listens for download results (succeed and Failure), for item clicks on both the
 * breadcrumb strip and the listing, and for permission results.
 */
public class FielMenagerActivity extends BaseActivity implements DownFileUtli.IFileDownLoadStat, AdapterView.OnItemClickListener, PermissionsUtils.PremissionsCall {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.ll_fiel_titile)
    LinearLayout llFielTitile;
    @BindView(R.id.hlv_catalogue)
    HorizontalListView hlvCatalogue;
    @BindView(R.id.lv_catalogue_feli)
    ListView lvCatalogueFeli;
    @BindView(R.id.rl_nosee_list)
    RelativeLayout rlNoseeList;
    @BindView(R.id.mptr_fiel)
    MyPtrClassicFrameLayout mptrFiel;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    private FielMenagerMuluAdapter mCatalogueAdapter;
    private FielMenagerListAdapter mFeilLiebiaoAdapter;
    /**
     * Navigation stack shown as breadcrumbs. Index 0 holds the null home placeholder and each
     * entered folder is pushed after it, so size 1 means the home level.
     */
    private List<FielItemMode> mCatalogueDatas;
    /**
     * Entries of the folder now shown, replaced as a whole by each server answer.
     */
    private List<FielItemMode> mLiebiaoDatas;
    private DownFileUtli mDownFileUtli;
    /**
     * Document whose open or download is in progress. dolode reads it, and the download callbacks
     * clear it again.
     */
    private FielItemMode mDownFile;
    /**
     * Local directory where downloaded files are looked up. The file name inside it is built from
     * the MD5 of the download URL plus the suffix name.
     */
    String savaPath = DownFileUtli.SAVA_PATH_SD + "/FielMenager/";
    /**
     * Recent documents from the last server answer; initTitle keeps and shows at most the first
     * three.
     */
    private List<FielItemMode> titleList;


    @Override
    protected int layoutViewId() {
        return R.layout.activity_fiel_menager;
    }

    @Override
    protected void init() {
        // Pull-to-refresh only reloads the current folder and leaves the navigation stack as it
        // is.
        mptrFiel.setMode(PtrFrameLayout.Mode.REFRESH);
        mptrFiel.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getListData();
            }
        });
        // The activity is passed as both context and status listener, so download results arrive
        // in succeed and Failure.
        mDownFileUtli = new DownFileUtli(this, this);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the hardware back key: it pops one folder level and
                // finishes only at home.
                backList();
            }
        });
        actionBar.setTitleText(getString(R.string.file_management));

        titleList = new ArrayList<>();
        mCatalogueDatas = new ArrayList<>();
        // Home placeholder. getListData treats a one-element stack as the home page, and the
        // breadcrumb adapter receives this null as its first item.
        mCatalogueDatas.add(null);
        mLiebiaoDatas = new ArrayList<>();


        mCatalogueAdapter = new FielMenagerMuluAdapter(this, mCatalogueDatas);
        mFeilLiebiaoAdapter = new FielMenagerListAdapter(this, mLiebiaoDatas);
        hlvCatalogue.setAdapter(mCatalogueAdapter);
        lvCatalogueFeli.setAdapter(mFeilLiebiaoAdapter);
        // titleList is still empty here, so the empty-state view shows until the first answer
        // arrives.
        initTitle();

        lvCatalogueFeli.setOnItemClickListener(this);
        hlvCatalogue.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one, so the listing also updates after the
        // user comes back from an opened file.
        getListData();
    }

    /**
     * Empties the listing at once, then requests the folder on top of the navigation stack. The
     * answer comes back through FielListSuccess or FielListFeiled.
     */
    private void getListData() {
        mLiebiaoDatas.clear();
        mFeilLiebiaoAdapter.notifyDataSetChanged();
        boolean isHomePage = mCatalogueDatas.size() == 1;
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("UserID", UserInfoManager.getInstance().getUserId());
        // At home there is no folder ID, so a fresh random UUID fills DocumentationID and
        // IsHomePage is 1. Otherwise the ID of the last pushed folder is sent with IsHomePage 0.
        paramsMap.put("DocumentationID", isHomePage ? UUID.randomUUID() : mCatalogueDatas.get(mCatalogueDatas.size() - 1).getDocumentationID());
        paramsMap.put("IsHomePage", isHomePage ? 1 : 0);
        getP().GetFeilListData(this, paramsMap);

    }

    /**
     * Rebuilds the recent row from titleList. For example, five entries are cut to the first
     * three, and the cut list replaces titleList itself. The empty-state view shows only when no
     * entries remain.
     */
    private void initTitle() {
        llFielTitile.removeAllViews();
        if (titleList.size() > 3) {
            // The cut is copied into a new ArrayList because subList is only a view over the old
            // list.
            titleList = new ArrayList<>(titleList.subList(0, 3));
        }
        int n = titleList.size();
        for (int i = 0; i < n; i++) {

            FielItemMode item = titleList.get(i);
            View inflate = View.inflate(this, R.layout.item_file_title, null);
            ImageView ivIcon = (ImageView) inflate.findViewById(R.id.iv_fiel_icon);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_fiel_name);


            ivIcon.setImageResource(OpenFileUtils.getFileTypeResources(item.getSuffixType()));
            tvName.setText(item.getDocumentationName());
            llFielTitile.addView(inflate);

            // The index is copied into a final local for the listener, and the item is read again
            // from titleList when the click happens.
            final int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FielItemMode item = titleList.get(finalI);
                    mDownFile = item;
                    // Cache name is the MD5 of the full download URL plus the suffix name, the
                    // same rule onItemClick uses.
                    String fileName = MD5Util.getMD5Str(HttpUrlUtils.loadUserPhotosUrl + mDownFile.getDownloadPath(), false) + "." + mDownFile.getSuffixName();
                    File file = new File(savaPath, fileName);

                    // An existing copy is opened directly and counts as a view. Otherwise dolode
                    // starts the permission and download path.
                    if (file.exists()) {
                        OpenFileUtils.openFile(FielMenagerActivity.this, file);
                        upRedLog(mDownFile.getDocumentationID());
                    } else
                        dolode();

                    switch (finalI) {
                        case 0:
                            LogUtils.d("devuser", 0);
                            break;
                        case 1:
                            LogUtils.d("devuser", 1);

                            break;
                        case 2:
                            LogUtils.d("devuser", 2);

                            break;
                    }
                }
            });
        }
        if (titleList.size() == 0) {
            rlNoseeList.setVisibility(View.VISIBLE);
        } else {
            rlNoseeList.setVisibility(View.GONE);

        }

    }

    @Override
    protected FielMenagerPresenter getP() {
        // Narrows the base presenter to the type that newP creates.
        return (FielMenagerPresenter) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new FielMenagerPresenter();
    }


    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, FielMenagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the content layout.
        ButterKnife.bind(this);
    }

    @Override
    public void succeed() {
        if (mDownFile != null)
            upRedLog(mDownFile.getDocumentationID());
        mDownFile = null;
    }

    @Override
    public void Failure() {
        mDownFile = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.hlv_catalogue:
                // Tapping breadcrumb position p drops every level after p. For example, the stack
                // [null, A, B] tapped at 1 becomes [null, A], and a tap at 0 returns home.
                List<FielItemMode> removeData = new ArrayList<>();

                for (int i = 0; i < mCatalogueDatas.size(); i++)
                    if (i > position)
                        removeData.add(mCatalogueDatas.get(i));

                mCatalogueDatas.removeAll(removeData);
                mCatalogueAdapter.notifyDataSetChanged();
                getListData();
                break;
            case R.id.lv_catalogue_feli:
                FielItemMode item = mLiebiaoDatas.get(position);
                // IsFolder 0 is a document to open or download and 1 is a folder to enter; any
                // other value does nothing.
                switch (item.getIsFolder()) {
                    case 0:
                        mDownFile = item;
                        String fileName = MD5Util.getMD5Str(HttpUrlUtils.loadUserPhotosUrl + mDownFile.getDownloadPath(), false) + "." + mDownFile.getSuffixName();
                        File file = new File(savaPath, fileName);
                        if (file.exists()) {
                            OpenFileUtils.openFile(FielMenagerActivity.this, file);
                            upRedLog(mDownFile.getDocumentationID());
                        } else
                            dolode();

                        break;
                    case 1:
                        // Entering a folder pushes it onto the stack, so the following request
                        // asks for its contents.
                        mCatalogueDatas.add(item);
                        mCatalogueAdapter.notifyDataSetChanged();
                        getListData();
                        break;
                }
                break;
        }
    }

    /**
     * Pops one folder level and reloads. When only the home placeholder is left, the activity
     * finishes instead.
     */
    private void backList() {
        if (mCatalogueDatas.size() == 1) {
            finish();
            return;
        }
        mCatalogueDatas.remove(mCatalogueDatas.get(mCatalogueDatas.size() - 1));
        mCatalogueAdapter.notifyDataSetChanged();
        getListData();
    }


    //文件下载
    private void dolode() {
        // Checks run in order: a pending document, then storage permission, then a non-empty
        // download path. The download dialog opens only when all three pass.
        if (mDownFile == null) {
            ToastUtils.toastShort(getString(R.string.failed_to_obtain_file_information));
            return;
        }

        if (!PermissionsUtils.isHavePermission(this, PermissionsUtils.WRITE_EXTERNAL_STORAGE)) {
            List<String> list = new ArrayList<>();
            list.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);

            // Returns after asking. When the permission is granted, onSuccessPremissions calls
            // dolode again with mDownFile still set.
            PermissionsUtils.requestPermission(this, list);
            return;
        }
        if (mDownFile.getDownloadPath().isEmpty()) {
            ToastUtils.toastShort(getString(R.string.file_does_not_exist));
            return;
        }
        // The relative download path is appended to the base URL from HttpUrlUtils. The cached
        // file name is derived from this same string.
        String url = HttpUrlUtils.loadUserPhotosUrl + mDownFile.getDownloadPath();
        String documentationName = mDownFile.getDocumentationName();

        mDownFileUtli.showDiologDownload(savaPath, url, documentationName, OpenFileUtils.getFileTypeResources(mDownFile.getSuffixType()), mDownFile.getSuffixName());

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionsUtils with this activity as the callback receiver.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void FielListSuccess(FielItemAllMode result) {
        // Ends the pull-to-refresh, then replaces both the folder listing and the recent list. A
        // null list from the server counts as empty.
        mptrFiel.refreshComplete();
        mLiebiaoDatas.clear();
        mLiebiaoDatas.addAll(result.getDocumentationsList() == null ? new ArrayList<FielItemMode>() : result.getDocumentationsList());
        mFeilLiebiaoAdapter.notifyDataSetChanged();
        titleList.clear();
        titleList.addAll(result.getRecentDocumentList() == null ? new ArrayList<FielItemMode>() : result.getRecentDocumentList());
        initTitle();
    }

    public void FielListFeiled() {
        // On failure both lists are emptied, so the empty-state view appears.
        mptrFiel.refreshComplete();
        mLiebiaoDatas.clear();
        mFeilLiebiaoAdapter.notifyDataSetChanged();
        titleList.clear();
        initTitle();
    }

    @Override
    public void onAllPremissionHava(boolean isHava) {

    }

    @Override
    public void onErrorPremissions(String premission) {
        // Only the storage permission matters here; any other permission name is ignored.
        if (!PermissionsUtils.WRITE_EXTERNAL_STORAGE.equals(premission))
            return;
        ToastUtils.toastShort(getString(R.string.please_open_the_storage_permissions_in_settings));
    }

    @Override
    public void onSuccessPremissions(String premission) {
        // Retries the download that stopped for lack of storage permission.
        if (!PermissionsUtils.WRITE_EXTERNAL_STORAGE.equals(premission))
            return;
        dolode();
    }

    //返回监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes up one folder level instead of leaving the screen. Returning true consumes the
        // key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void upRedLog(String guid) {
        // Reports through the presenter that the current user viewed the document with this ID,
        // using the log name View.
        HashMap<String, Object> mRadLog = new HashMap<String, Object>();
        mRadLog.put("DocumentationID", guid);
        mRadLog.put("UserID", UserInfoManager.getInstance().getUserId());
        mRadLog.put("LogName", "View");
        getP().GetUpRedLog(mRadLog);
    }

}
