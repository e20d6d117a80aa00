// Stand-in for Ultra-PTR with load-more (in.srain.cube.views.ptr): a layout whose content (the first child that
// is neither header nor footer) can be pulled down to refresh or up to load more, as the Mode allows.
package in.srain.cube.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrFrameLayout extends ViewGroup {
    public enum Mode { NONE, REFRESH, LOAD_MORE, BOTH }

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private View header;
    private View footer;
    private Mode mode = Mode.BOTH;
    private PtrHandler handler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final PtrIndicator indicator = new PtrIndicator();
    private float resistance = 1.7f;
    private float ratioToRefresh = 1.2f;
    private boolean keepHeaderWhenRefresh = true;
    private boolean disableWhenHorizontalMove;
    private int durationToCloseHeader = 200;
    private int durationToCloseFooter = 200;
    private byte status = PTR_STATUS_INIT;
    /** Offset of the content: above 0 the header is pulled out, below 0 the footer. */
    private int pos;
    private boolean pulling;
    private boolean pullUp;
    private boolean horizontal;
    private float downX;
    private float downY;
    private float lastY;
    private ValueAnimator animator;
    private final int touchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addPtrUIHandler(PtrUIHandler uiHandler) {
        uiHandlers.add(uiHandler);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioToRefresh = ratio;
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
        this.keepHeaderWhenRefresh = keep;
    }

    public void setDurationToCloseHeader(int duration) {
        this.durationToCloseHeader = duration;
    }

    public void setDurationToCloseFooter(int duration) {
        this.durationToCloseFooter = duration;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        this.disableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    public int getOffsetToRefresh() {
        return (int) (height(header) * ratioToRefresh);
    }

    public int getFooterHeight() {
        return height(footer);
    }

    /** Ends the running refresh or load-more and slides the header or footer back. */
    public void refreshComplete() {
        // In this stub completion starts at once. Ultra-PTR holds the loading state for a minimum
        // loading time, 500 ms by default, before it calls the UI handlers and closes the header.
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshComplete(this, true);
        }
        animateTo(0, pos < 0 ? durationToCloseFooter : durationToCloseHeader);
    }

    private static int height(View v) {
        return v == null ? 0 : v.getMeasuredHeight();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + pos;
        View content = content();
        int contentHeight = height(content);
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + contentHeight);
        }
        if (header != null) {
            header.layout(left, top - height(header), left + header.getMeasuredWidth(), top);
        }
        if (footer != null) {
            footer.layout(left, top + contentHeight, left + footer.getMeasuredWidth(), top + contentHeight + height(footer));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        if (!isEnabled() || content == null || handler == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                horizontal = false;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !startPull(ev, content)) {
                    return super.dispatchTouchEvent(ev);
                }
                int target = pos + Math.round((ev.getY() - lastY) / resistance);
                lastY = ev.getY();
                movePos(pullUp ? Math.min(0, target) : Math.max(0, target));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    release();
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    /** Decides, once the finger has moved past the touch slop, whether this gesture pulls the header or footer. */
    private boolean startPull(MotionEvent ev, View content) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (disableWhenHorizontalMove && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            horizontal = true;
        }
        if (horizontal || status != PTR_STATUS_INIT || Math.abs(dy) <= touchSlop) {
            return false;
        }
        boolean canRefresh = mode == Mode.REFRESH || mode == Mode.BOTH;
        boolean canLoadMore = mode == Mode.LOAD_MORE || mode == Mode.BOTH;
        if (dy > 0 && canRefresh && header != null && handler.checkCanDoRefresh(this, content, header)) {
            pullUp = false;
        } else if (dy < 0 && canLoadMore && footer != null && handler instanceof PtrHandler2
                && ((PtrHandler2) handler).checkCanDoLoadMore(this, content, footer)) {
            pullUp = true;
        } else {
            return false;
        }
        pulling = true;
        lastY = ev.getY();
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshPrepare(this);
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        return true;
    }

    private void release() {
        int size = pullUp ? height(footer) : height(header);
        if (Math.abs(pos) < (int) (size * ratioToRefresh) || size == 0) {
            animateTo(0, durationToCloseHeader);
            return;
        }
        status = PTR_STATUS_LOADING;
        animateTo(keepHeaderWhenRefresh ? (pullUp ? -size : size) : 0, durationToCloseHeader);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshBegin(this);
        }
        if (pullUp) {
            ((PtrHandler2) handler).onLoadMoreBegin(this);
        } else {
            handler.onRefreshBegin(this);
        }
    }

    private void movePos(int newPos) {
        int delta = newPos - pos;
        pos = newPos;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
        // In this stub the indicator holds only the absolute offset, so footer pulls also read as
        // positive. Ultra-PTR's PtrIndicator also tracks the last position and the refresh offset.
        indicator.setCurrentPos(Math.abs(pos));
        for (PtrUIHandler h : uiHandlers) {
            h.onUIPositionChange(this, pulling, status, indicator);
        }
    }

    /** Slides to target; back at 0 outside a running load, the frame returns to its initial state. */
    private void animateTo(int target, int duration) {
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.cancel();
        }
        if (duration <= 0 || pos == target) {
            movePos(target);
            settled();
            return;
        }
        final ValueAnimator a = ValueAnimator.ofInt(pos, target);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animator == animation) {
                    movePos((Integer) animation.getAnimatedValue());
                }
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                    settled();
                }
            }
        });
        animator = a;
        a.start();
    }

    private void settled() {
        if (pos == 0 && status != PTR_STATUS_LOADING) {
            status = PTR_STATUS_INIT;
            for (PtrUIHandler h : uiHandlers) {
                h.onUIReset(this);
            }
        }
    }
}
