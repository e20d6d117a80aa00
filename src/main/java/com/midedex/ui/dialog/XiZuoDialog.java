/*
 * Shows a centred, full-width dialog that lists TripTransDetNameResponse entries in a RecyclerView
 * and reports the entry whose text is tapped to the ChooseTripTransDetNameInterface given at
 * construction. Callers fill it through setRecyclerView, which copies the entries into mlist and
 * rebuilds the adapter. The init override wires the cancel button, creates mlist if it is still
 * null and builds the adapter as well. Both paths share mlist, so entries set before init are kept
 * and shown once init attaches the adapter.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.response.TripTransDetNameResponse;
import com.midedex.ui.R;
import com.midedex.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class XiZuoDialog extends BaseDialog {
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Recreated on every setmAdapter call over the current mlist.
     */
    private BaseRecyclerAdapter<TripTransDetNameResponse> mAdapter;
    private List<TripTransDetNameResponse> mlist;
    /**
     * Only stored here; it reaches an adapter at the next setmAdapter call, so setting it after
     * the last setRecyclerView or init leaves the current adapter without it.
     */
    private OnRecyclerItemClickListener listener;

    /**
     * Must be non-null, because row taps call it without a check.
     */
    private ChooseTripTransDetNameInterface mChooseTripTransDetNameInterface;

    public XiZuoDialog(Context context, ChooseTripTransDetNameInterface chooseTripTransDetNameInterface) {
        super(context);
        mChooseTripTransDetNameInterface = chooseTripTransDetNameInterface;
    }

    @Override
    public BasePresent newP() {
        // The dialog works without a presenter.
        return null;
    }

    @Override
    protected void init() {
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(getContext()));
        // setRecyclerView may already have created and filled mlist before init runs; creating it
        // only when absent keeps that data.
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        setmAdapter();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.xizuo_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.dialogWindowAnim;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Builds a fresh adapter with Item_StringArr rows, attaches it only when recyclerView has been
     * bound (the field is null before that), and applies the stored item-click listener if there
     * is one.
     */
    private void setmAdapter() {
        mAdapter = new BaseRecyclerAdapter<TripTransDetNameResponse>(getContext(), mlist) {

            @Override
            public ViewHolderItme<TripTransDetNameResponse> setItme(int viewType) {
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

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * Replaces the contents of mlist in place and rebuilds the adapter; actionBean must be
     * non-null, since addAll on null throws NullPointerException. Example: three entries passed
     * after an earlier call with five leave exactly three rows.
     */
    public void setRecyclerView(List<TripTransDetNameResponse> actionBean) {
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        mlist.clear();
        mlist.addAll(actionBean);
        setmAdapter();
    }

    /**
     * Row holder for one entry; being an inner class, it reaches the dialog's callback field.
     */
    class Item_StringArr extends ViewHolderItme<TripTransDetNameResponse> {
        @BindView(R.id.tv_item_dialog_list)
        TextView tvItemDialogList;
        @BindView(R.id.v_item_dialog_list)
        View vItemDialogList;

        @Override
        public void handleData(final TripTransDetNameResponse data, int position, int flag) {
            // Every bound row shows its second view, whatever state a recycled holder had.
            vItemDialogList.setVisibility(View.VISIBLE);
            tvItemDialogList.setText(data.getTripTransDetName());

            // A new listener is attached on every bind so a recycled row reports the entry it now
            // shows, not the one it showed before.
            tvItemDialogList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mChooseTripTransDetNameInterface.ChooseTripTransDetNameItem(data);
                }
            });
        }

        @Override
        public int getContentViewId() {
            return R.layout.item_dialog_list;
        }
    }


    public interface ChooseTripTransDetNameInterface {
        void ChooseTripTransDetNameItem(TripTransDetNameResponse tripTransDetNameResponse);
    }
}
