/*
 * Shows a paged list of deep-clean entries with pull-to-refresh and pull-up loading, built on
 * BaseListActivity. Each request goes through DepthCleaningPresenter with the user's contact ID, a
 * page size of 10 and a start index. The outcome returns through DepthCleaningListsuccessed or
 * DepthCleaningListFeiled, and both hand a list to the base class's setData. Paging is keyed on
 * the rowindex of the last loaded item rather than on a page number.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.DepthCleaningModel;
import com.midedex.present.DepthCleaningPresenter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.ui.main.ViewHolderItme.DepthCleaningViewHolder;
import com.midedex.utils.UiUtil;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 深度清理列表页面
 */

public class DepthCleaningActivity extends BaseListActivity {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    private boolean isShowAnimation = true;

    public boolean isShowAnimation() {
        return isShowAnimation;
    }

    public void setShowAnimation(boolean showAnimation) {
        isShowAnimation = showAnimation;
    }

    private List<DepthCleaningModel> mDataList;

    @Override
    protected void init() {
        super.init();
        RecycleViewDivider divider = new RecycleViewDivider(
                activity, 1, UiUtil.dip2px(16), getResources().getColor(R.color.c00000000));
        mRecyclerView.addItemDecoration(divider);
        mDataList = new ArrayList<>();

        actionBar.setTitleText(getString(R.string.deep_clean));
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests the first page as soon as the screen is set up.
        getData(0);
    }
    @Override
    protected void loaData(boolean isLoadMore) {
        super.loaData(isLoadMore);
        if(isLoadMore){
            List data = mAdapter.getData();
            if(data.size()==0){
                getData(0);
                return;
            }
            getData(((DepthCleaningModel) data.get(data.size()-1)).getRowindex());
            mPtrFrame.refreshComplete();
            return;
        }
        getData(0);
        mPtrFrame.refreshComplete();
    }

    @Override
    protected PtrFrameLayout.Mode getMode() {
        // BOTH enables pulling down to refresh and pulling up to load more, the two cases that
        // loaData tells apart by isLoadMore.
        return PtrFrameLayout.Mode.BOTH;
    }

    private void getData(int index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ContactID", UserInfoManager.getInstance().getContactID());
        map.put("pageSize", 10);
        // currentIndex is the rowindex to continue from, and 0 for the first page.
        map.put("currentIndex", index);
        getP().getDepthCleaningList(this, map);
    }

    @Override
    protected DepthCleaningPresenter getP() {
        return (DepthCleaningPresenter) super.getP();
    }

    @Override
    public ViewHolderItme initItem(int viewType) {
        return new DepthCleaningViewHolder(this);
    }

    @Override
    public BasePresent newP() {
        return new DepthCleaningPresenter();
    }

    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, DepthCleaningActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void DepthCleaningListsuccessed(List<DepthCleaningModel> body) {
        setData(body);
    }

    /**
     * A failure passes an empty list rather than skipping setData, so the base list still receives
     * a result for the request.
     */
    public void DepthCleaningListFeiled() {
        setData(new ArrayList<DepthCleaningModel>());
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_depth_cleaning;
    }
}
