/*
 * Shows a bottom-anchored, full-width dialog that lists StringArrBean rows in a RecyclerView, with
 * a cancel text that dismisses it. Callers hand rows to setRecyclerView and a click listener to
 * setOnRecyclerItemClickListener, and both are kept in fields. setmAdapter applies them whenever
 * it rebuilds the adapter, which happens from init and from each setRecyclerView call. Each row is
 * drawn by the inner Item_StringArr holder, which hides the divider on the first row and falls
 * back to a default text color.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.dialog.StringArrBean;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.ui.R;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemListDialog extends BaseDialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    private List<StringArrBean> mlist;
    private BaseRecyclerAdapter<StringArrBean> mAdapter;

    private OnRecyclerItemClickListener listener;

    public SystemListDialog(Context context) {
        super(context);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_list;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected void init() {
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(getContext()));
        // Rows supplied through setRecyclerView before the views were bound are kept, so only a
        // missing list is replaced.
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        setmAdapter();
    }

    /**
     * Builds a fresh adapter over mlist on every call. Before binding, recyclerView is null, so
     * the adapter is attached only once init runs; a listener set after the latest call reaches
     * the rows only on the next rebuild.
     */
    private void setmAdapter() {
        mAdapter = new BaseRecyclerAdapter<StringArrBean>(getContext(), mlist) {
            @Override
            public ViewHolderItme<StringArrBean> setItme(int viewType) {
                return new Item_StringArr();
            }
        };
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }
        if (listener != null) {
            mAdapter.setOnRecyclerItemClickListener(listener);
        }
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }


    public void setRecyclerView(List<StringArrBean> list) {
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // The rows are copied into the existing list instead of keeping the caller's list, so
        // later additions or removals by the caller do not change the rows.
        mlist.clear();
        mlist.addAll(list);
        setmAdapter();
    }

    class Item_StringArr extends ViewHolderItme<StringArrBean> {
        @BindView(R.id.v_item_dialog_list)
        View vItemDialogList;
        @BindView(R.id.tv_item_dialog_list)
        TextView tvItemDialogList;

        @Override
        public void handleData(StringArrBean data, int position, int type) {
            // Only the first row hides its divider; with three rows, positions 1 and 2 show it.
            if (position == 0) {
                vItemDialogList.setVisibility(View.GONE);
            } else {
                vItemDialogList.setVisibility(View.VISIBLE);
            }
            tvItemDialogList.setText(data.getName());
            // A color of 0 means none was set, so the row uses R.color.c007aff; a nonzero value is
            // passed to ResourcesUtils.getColor in the same way.
            if (data.getColor() != 0) {
                tvItemDialogList.setTextColor(ResourcesUtils.getColor(data.getColor()));
            } else {
                tvItemDialogList.setTextColor(ResourcesUtils.getColor(R.color.c007aff));
            }
        }

        @Override
        public int getContentViewId() {
            return R.layout.item_dialog_list;
        }
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.dialogWindowAnim;
    }
}
