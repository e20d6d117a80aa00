/*
 * Shows a news list with pull-to-refresh and load-more, fetched through HomeNewsPresent, and opens
 * the tapped item's detail page in WebActivity. Each request sends a page size of 10 and a NewsID
 * cursor: init and refresh send 0, and load-more sends the NewsID of the last item received.
 * Results arrive in getNesDataSuccse or getNesDataFiled, which update the cursor or offset and
 * pass items to setData. mIsLoddata records whether the pending request is a load-more, and that
 * decides how those callbacks handle empty results and failures.
 */
package com.midedex.ui.main.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListFragment;
import com.midedex.base.BasePresent;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.HomeNewsPresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.response.NewsModel;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.ViewHolderItme.HomeNewsViewHolder;
import com.midedex.ui.main.activity.WebActivity;
import com.midedex.utils.LogUtils;
import com.midedex.utils.UiUtil;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home_news_Fragment extends BaseListFragment implements IView, OnRecyclerItemClickListener {
    Unbinder unbinder1;
    Unbinder unbinder;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    private MainActivity mActivity;
    private boolean mIsLoddata=false;//是否加载数据 true 加载  false 刷新
    private int mNewId=0;//每次加载最后一个 Id
    /**
     * Steps up by 10 on each load-more, drops back by 10 when that load fails, and resets to 0 on
     * refresh. It is not sent in the request map, which pages by mNewId instead.
     */
    private int mStart=0;
    @Override
    protected PtrFrameLayout.Mode getMode() {
        // BOTH enables pulling down to refresh and pulling up to load more. The base class reports
        // either gesture through loaData.
        return PtrFrameLayout.Mode.BOTH;
    }

    private void isVisitEr(){
        if (UserInfoManager.getInstance().isLogin()) {
            int level =  UserInfoManager.getInstance().getLevel();
            if (level==400||level==500){
                actionBar.setLeftImageVisibility2(true);
            }else {
                actionBar.setLeftImageVisibility2(true);
            }
        }  else {
            actionBar.setLeftImageVisibility2(true);
        }
    }

    @Override
    protected void init() {
        super.init();
        mStart=0;
        mNewId=0;
        // Adds 7dp of top padding to the pull-to-refresh container, converted to pixels.
        mPtrFrame.setPadding(0,UiUtil.dip2px(7), 0, 0);
        mActivity=(MainActivity)activity;

        actionBar.addLeftImageView(R.drawable.three_menu);
        actionBar.addLeftImageView2(R.drawable.erweima_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.openDraw();
            }
        });
        actionBar.setTitleText(getString(R.string.news_information));
        actionBar.setLeftImg2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.erWeimaOnClick();
            }
        });
        // Row taps on the list adapter are delivered to onItemClick below.
        mAdapter.setOnRecyclerItemClickListener(this);
        getServerNewsData(mNewId);
    }

    @Override
    protected void loaData(boolean isLoaData) {
        super.loaData(isLoaData);
        this.mIsLoddata=isLoaData;
        if (isLoaData){
            mStart+= 10;
            getServerNewsData(mNewId);
        }else {
            mStart=0;
            mNewId=0;
            getServerNewsData(mNewId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisitEr();
    }

    private void getServerNewsData(int newsId){
        HashMap map=new HashMap<>();
        // The page size of 10 matches the step by which mStart moves.
        map.put("pageSize", 10);
        map.put("NewsID", newsId);
        getP().getNesData(mActivity,map);
    }
    //获取到新闻列表数据
    public void getNesDataSuccse(List<NewsModel> alldata) {
        mPtrFrame.refreshComplete();
        // The cursor becomes the NewsID of the last returned item. For IDs 57, 52, 48 the next
        // load-more sends 48. A null or empty result on refresh resets it to 0; on load-more it is kept.
        if (alldata != null && alldata.size()>0){
            mNewId=alldata.get(alldata.size()-1).getNewsID();
        }else if (!mIsLoddata){
            mNewId=0;
        }
        // A null result leaves the list untouched. An empty list is still passed to setData.
        if (alldata != null){
            setData(alldata);
        }
   }
   //获取新闻失败
    public void getNesDataFiled() {
        // Only a failed load-more undoes its offset step; the cursor is left alone, so a retry
        // asks for the same page.
        if (mIsLoddata){
            mStart-= 10;
        }
        setData(new ArrayList<>());
    }

    @Override
    protected HomeNewsPresent getP() {
        // The cast holds because newP creates a HomeNewsPresent.
        return (HomeNewsPresent) super.getP();
    }

    @Override
    public ViewHolderItme initItem(int viewType) {
        return new HomeNewsViewHolder();
    }

    @Override
    public BasePresent newP() {
        return new HomeNewsPresent();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View rootView = super.onCreateView(inflater, container, savedInstanceState);
                unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // An open drawer takes the tap, which only closes it without opening any article.
        if (mActivity.DrawerLayoutIsOpen()){
            mActivity.closeDraw();
            LogUtils.d("niufeifei","DrawerLayoutIsOpen");
            return;
        }
        // position indexes the adapter's current data. The detail URL is the H5 base URL followed
        // by the item's relative detail link.
        NewsModel newsModel=(NewsModel) mAdapter.getData().get(position);
        WebActivity.invoke(mActivity,HttpUrlUtils.urlH5+newsModel.getNewsDetailLink(),getString(R.string.details));
    }

}
