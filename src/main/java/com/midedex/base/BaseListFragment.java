/*
 * Fragment form of the paged list screen, with the same pull-down reload, pull-up next page,
 * isLogin pending flag and isContent end-of-data handling. The adapter comes from createAdapter,
 * which subclasses can replace. setDataList adds the end footer only in modes that allow pull-up.
 * Extra helpers set layout animations on the list.
 */
package com.midedex.base;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.MainActivity;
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

public abstract class BaseListFragment<T> extends BaseFragment {
    /** 列表列表 */
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame)
    protected MyPtrClassicFrameLayout mPtrFrame;
    /**
     * True from loaData until a response or error is handled; the pull handlers skip a new load
     * while it is set.
     */
    protected boolean isLogin;
    /**
     * Whether the pending load is a next page, read by setData to append rather than replace.
     */
    private boolean loaData;
    /** 提示显示文字 */
    protected String noNext = ResourcesUtils.getString(R.string.no_next);

    protected BaseRecyclerAdapter<T> mAdapter;
    protected TextView footerView;

    @Override
    protected int layoutViewId() {
        return R.layout.recyclerview;
    }

    /**
     * Whether the server reported more pages. Load only fetches page one while this is true, and
     * onRefresh resets it to true.
     */
    private boolean isContent = true;

    /** 获取布局 */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Called once from init before the adapter is set.
        return LayoutManagerUtils.getLinearLayoutManager(activity);
    }

    /** 设置刷新加载模式 */
    protected PtrFrameLayout.Mode getMode () {
        // Both gestures are allowed by default; setMode and the response methods fall back to this
        // value.
        return PtrFrameLayout.Mode.BOTH;
    }

    /** 重写时可以创建自己的Adapter */
    protected BaseRecyclerAdapter<T> createAdapter(Context context, List<T> list) {
        return new BaseRecyclerAdapter<T>(context, list) {
            @Override
            public ViewHolderItme<T> setItme(int type) {
                return BaseListFragment.this.initItem(type);
            }
        };
    }

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(getLayoutManager());
        mAdapter = createAdapter(activity, new ArrayList<T>());
        mRecyclerView.setAdapter(mAdapter);
        SetAnimation();
        // 刷新控件
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up is ignored while a load is pending. Otherwise the mode is narrowed to
                // LOAD_MORE, and loaData(true) runs after 500 ms if the frame is still bound.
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
                // A pull-down during a pending load only closes its indicator instead of starting
                // a second request.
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
        mPtrFrame.setMode(getMode());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Fetches page one only when more content is expected and the adapter is missing or empty.
     */
    protected void Load() {
        if (isContent) {
            if (mAdapter == null || mAdapter.getCount() <= 0) {
                loaData(false);
            }
        }
    }

    /**
     * Empties the rows and resets isContent so the following Load always requests page one.
     */
    protected void onRefresh() {
        if (this == null || activity.isFinishing()) { return; }
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mAdapter.setData(new ArrayList<T>());
        }
        isContent = true;
        Load();
    }

    /** 数据需要重写 */
    protected void loaData(boolean isMore) {
        // Records the load kind and marks a load pending. Overrides need this state for setData to
        // append or replace correctly.
        loaData = isMore;
        isLogin = true;
        isContent = true;

    }

    /**
     * Status 200 with rows stores hasMore and shows the rows. On the last page the footer appears
     * only in BOTH or LOAD_MORE, and pull-up is then disabled. Example: a REFRESH-mode screen
     * getting its last page adds no footer, and setMode leaves REFRESH as it is. Status 200 with
     * no rows toasts if rows already exist, otherwise it marks isContent false; other statuses go
     * to error.
     */
    protected void setDataList(BaseResponse<ListInfoResponse<T>> data) {
        if (this == null || activity.isFinishing()) { return; }
        mPtrFrame.setMode(getMode());
        if (data.status == 200) {
            if (data.results != null && data.results.list != null && data.results.list.size() > 0) {
                isContent = data.results.hasMore;
                setData(data.results.list);
                if (!isContent) {
                    if (getMode() == PtrFrameLayout.Mode.BOTH || getMode() == PtrFrameLayout.Mode.LOAD_MORE) {
                        addFooterView(true);
                    }
                    setMode(false);
                }
            } else {
                isLogin = false;
                // 列表为空
                mPtrFrame.refreshComplete();
                if (mAdapter != null && mAdapter.getCount() > 0) {
                    ToastUtils.toastShort("加载失败，请重试");
                } else {
                    isContent = false;
                }
            }
        } else {
            error();
        }
    }

    /**
     * Like setDataList, except that an empty result on an empty list also adds the footer and
     * disables pull-up. Exceptions are caught and printed.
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
                        ToastUtils.toastShort("加载失败，请重试");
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
     * The pending flag, mode and indicator are reset before the null check, so a null list still
     * ends the load.
     */
    protected void setData(List<T> data) {
        try {
            isLogin = false;
            mPtrFrame.setMode(getMode());
            mPtrFrame.refreshComplete();
            if (data == null) {
                return;
            }
            // Next pages are appended and the list is shifted by the footer height; first pages
            // replace the rows and scroll to the top.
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
     * Called with false only. BOTH becomes REFRESH and LOAD_MORE becomes NONE, which removes
     * pull-up; other modes stay.
     */
    private void setMode(boolean b) {
        if (getMode() == PtrFrameLayout.Mode.BOTH) {
            mPtrFrame.setMode(b ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH);
        } else if (getMode() == PtrFrameLayout.Mode.LOAD_MORE) {
            mPtrFrame.setMode(b ? PtrFrameLayout.Mode.LOAD_MORE : PtrFrameLayout.Mode.NONE);
        }
    }

    /**
     * Ends a failed load so another pull can start; the rows already shown stay.
     */
    protected void error() {
        isLogin = false;
        mPtrFrame.refreshComplete();
        if (mAdapter != null) {
            mAdapter.getCount();
        }
    }

    public abstract ViewHolderItme<T> initItem(int type);

    /**
     * true adds a new centred prompt footer showing noNext; false passes null to the adapter.
     */
    public void addFooterView(boolean isFront) {
        if (isFront) {
            footerView = new TextView(getContext());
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

    /**
     * Public no-argument constructor, which Android uses when it recreates a fragment.
     */
    public BaseListFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Last controller loaded by setOutAnimation.
     */
    LayoutAnimationController animation;
    int count;

    /**
     * 动画
     */
    public void SetAnimation() {
        if (activity.getClass().equals(MainActivity.class)) return;
    }

    /**
     * Odd count picks slide-in-right; even count, including 0, picks slide-out-left. Example:
     * count 3 loads layout_slide_in_right. count is only read here.
     */
    public void setOutAnimation() {
        if (count % 2 == 1) {
            animation = AnimationUtils.loadLayoutAnimation(MideDexApplication.getInstance(), R.anim.layout_slide_in_right);
        } else {
            animation = AnimationUtils.loadLayoutAnimation(MideDexApplication.getInstance(), R.anim.layout_slide_out_left);
        }
        mRecyclerView.setLayoutAnimation(animation);
    }

    /**
     * Each child starts 0.1 of the animation's duration after the previous one, in normal or
     * reversed order. Notifying the adapter and scheduling the animation makes it play on the next
     * layout pass.
     */
    public void playLayoutAnimation(Animation animation, boolean reverseOrder) {
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setDelay(0.1f);
        controller.setOrder(reverseOrder ? LayoutAnimationController.ORDER_REVERSE : LayoutAnimationController.ORDER_NORMAL);
        mRecyclerView.setLayoutAnimation(controller);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }

    /**
     * Plays the children in normal order.
     */
    public void playLayoutAnimation(Animation animation) {
        playLayoutAnimation(animation, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
