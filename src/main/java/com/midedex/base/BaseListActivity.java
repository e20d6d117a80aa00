/*
 * Drives a paged list screen built from a RecyclerView inside a pull frame: pulling down reloads
 * the first page, and pulling up fetches the next one. Both gestures go through loaData, which
 * records whether the load is a next page and sets isLogin to mark a load in progress. Responses
 * come back through setDataList or setDataFoote, which hand the rows to setData to replace or
 * append them and to clear isLogin. isContent keeps the server's hasMore; once it turns false, a
 * footer text is added and pull-up is switched off through setMode. Subclasses supply row holders
 * through initItem and may change getMode and getLayoutManager.
 */
package com.midedex.base;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.utils.UiUtil;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可上拉加载下啦刷新的列表界面 需要网络
 */
public abstract class BaseListActivity<T> extends BaseActivity {
    /** 列表列表 */
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame)
    protected MyPtrClassicFrameLayout mPtrFrame;
    /**
     * Set true by loaData and cleared by setData, error or an empty response. While it is true,
     * both pull handlers decline to start another load.
     */
    protected boolean isLogin;
    /**
     * Kind of the pending load, true for a next page and false for a first page. setData reads it
     * to choose between appending and replacing.
     */
    private boolean loaData;
    /** 提示显示文字 */
    protected String noNext = ResourcesUtils.getString(R.string.no_next);
    /** 是否有更多 */
    protected boolean isContent = true;
    /**
     * Created in init with an empty list; every later load fills it through setData.
     */
    protected BaseRecyclerAdapter<T> mAdapter;
    /**
     * Holds the last footer built by addFooterView(true); each such call creates a new TextView.
     */
    protected TextView footerView;

    @Override
    protected int layoutViewId() {
        return R.layout.recyclerview;
    }

    /**
     * Called once from init before the adapter is attached; override it to give the list a
     * different layout.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtils.getLinearLayoutManager(this);
    }

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(getLayoutManager());
        // The adapter asks the concrete screen's initItem for a holder for each view type.
        mAdapter = new BaseRecyclerAdapter<T>(BaseListActivity.this, new ArrayList<T>()) {
            @Override
            public ViewHolderItme<T> setItme(int type) {
                return BaseListActivity.this.initItem(type);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // 刷新控件
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // A pull-up only proceeds when no load is pending. Narrowing the mode to LOAD_MORE
                // keeps a pull-down from starting during the fetch. loaData(true) runs 500 ms
                // later, and only if mPtrFrame is still set, since unbind nulls it.
                if (!isLogin) {
                    mPtrFrame.setMode(PtrFrameLayout.Mode.LOAD_MORE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (mPtrFrame != null) {
                                loaData(true);
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down reloads page one unless a load is pending; in that case the running
                // indicator is just closed so it does not stay open.
                if (!isLogin) {
                    mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                    loaData(false);
                } else {
                    if (mPtrFrame.isRefreshing()) {
                        mPtrFrame.refreshComplete();
                    }
                }
            }
        });
        // Applies the mode from getMode. The handlers above narrow it during a load, and the
        // response methods put it back.
        mPtrFrame.setMode(getMode());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Starts a first-page load only when more content is expected and the list is empty. On a list
     * that already has rows it does nothing.
     */
    protected void Load() {
        if (isContent) {
            if (mAdapter == null || mAdapter.getCount() <= 0) {
                loaData(false);
            }
        }
    }

    /**
     * Emptying the rows and resetting isContent first makes Load fetch page one again, even after
     * the last page had been reached.
     */
    protected void onRefresh() {
        if (BaseListActivity.this == null || isFinishing()) { return; }
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mAdapter.setData(new ArrayList<T>());
        }
        isContent = true;
        Load();
    }

    /** 数据需要重写 */
    protected void loaData(boolean isMore) {
        // The base version only records state. An override that skips this call leaves loaData
        // false, so setData would replace rows instead of appending them.
        loaData = isMore;
        isLogin = true;
        isContent = true;
    }

    /**
     * On status 200 with rows, it stores hasMore and shows the rows; on the last page it adds the
     * footer and disables pull-up. Example: 20 rows with hasMore=false in BOTH mode shows the
     * rows, adds the footer and leaves the mode at REFRESH. On 200 with no rows, a list that
     * already has rows gets a retry toast, and an empty list only gets isContent=false. Any other
     * status goes to error.
     */
    protected void setDataList(BaseResponse<ListInfoResponse<T>> data) {
        if (BaseListActivity.this == null || isFinishing()) { return; }
        mPtrFrame.setMode(getMode());
        if (data.status == 200) {
            if (data.results != null && data.results.list != null && data.results.list.size() > 0) {
                isContent = data.results.hasMore;
                setData(data.results.list);
                if (!isContent) {
                    addFooterView(true);
                    setMode(false);
                }
            } else {
                isLogin = false;
                // 列表为空
                mPtrFrame.refreshComplete();
                if (mAdapter != null && mAdapter.getCount() > 0) {
                    ToastUtils.toastShort(getString(R.string.failed_to_load_please_try_again));
                } else {
                    isContent = false;
                }
            }
        } else {
            error();
        }
    }

    /**
     * Same flow as setDataList, with two differences. An empty result on an empty list also adds
     * the footer and disables pull-up, and any exception thrown on the way is caught and printed.
     */
    protected void setDataFoote(BaseResponse<ListInfoResponse<T>> data) {

        if (activity == null || activity.isFinishing()) { return; }

        try {
            mPtrFrame.setMode(getMode());
            if (data.status == 200) {
                if (data.results != null && data.results.list != null && data.results.list.size() > 0) {
                    isContent = data.results.hasMore;
                    setData(data.results.list);
                    if (!isContent) {
                        addFooterView(true);
                        setMode(false);
                    }
                } else {
                    isLogin = false;
                    // 列表为空
                    mPtrFrame.refreshComplete();
                    if (mAdapter != null && mAdapter.getCount() > 0) {
                        ToastUtils.toastShort(getString(R.string.failed_to_load_please_try_again));
                    } else {
                        isContent = false;
                        addFooterView(true);
                        setMode(false);
                    }
                }
            } else {
                error();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the pending flag, closes the indicator and restores the mode before touching rows, so
     * the frame recovers even when data is null.
     */
    protected void setData(List<T> data) {
        try {
            isLogin = false;
            mPtrFrame.refreshComplete();
            mPtrFrame.setMode(getMode());
            if (data == null) {
                return;
            }
            // A next-page load appends the rows and scrolls the list by the footer's height. A
            // first-page load replaces every row and jumps back to the top.
            if (loaData) {
                mAdapter.addAll(data);
                mRecyclerView.scrollBy(0, mPtrFrame.getFooterHeight());
            } else {
                mAdapter.setData(data);
                mRecyclerView.scrollToPosition(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only false is passed within this class. BOTH drops to REFRESH and LOAD_MORE drops to NONE,
     * so pull-up goes away and pull-down stays as it was. Any other mode is left unchanged.
     */
    private void setMode(boolean b) {
        if (getMode() == PtrFrameLayout.Mode.BOTH) {
            mPtrFrame.setMode(b ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH);
        } else if (getMode() == PtrFrameLayout.Mode.LOAD_MORE) {
            mPtrFrame.setMode(b ? PtrFrameLayout.Mode.LOAD_MORE : PtrFrameLayout.Mode.NONE);
        }
    }

    /**
     * Clears the pending flag and closes the indicator so another pull can start; the rows already
     * shown stay.
     */
    protected void error() {
        isLogin = false;
        mPtrFrame.refreshComplete();
        if (mAdapter != null) {
            mAdapter.getCount();
        }
    }

    /**
     * By default both gestures are allowed; setMode derives its reduced modes from this value.
     */
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    public abstract ViewHolderItme<T> initItem(int type);

    /**
     * true builds a centred 12sp prompt showing noNext with 10dp padding above and below and gives
     * it to the adapter. false passes null to the adapter's addFooterView instead.
     */
    public void addFooterView(boolean isFront) {
        if (isFront) {
            footerView = new TextView(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            footerView.setGravity(Gravity.CENTER);
            footerView.setText(noNext);
            footerView.setTextColor(ResourcesUtils.getColor(R.color.text_prompt));
            footerView.setPadding(0, UiUtil.dip2px(10), 0, UiUtil.dip2px(10));
            footerView.setTextSize(12);
            mAdapter.addFooterView(footerView);
        } else {
            mAdapter.addFooterView(null);
        }

    }

    public boolean isLogin() {
        return isLogin;
    }

}
