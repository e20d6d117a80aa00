/*
 * Adapter positions are laid out as an optional header at 0, then the data rows, then an optional
 * footer last. With a header, three items and a footer, the count is 5: position 0 is the header,
 * 1 to 3 are data indexes 0 to 2, and 4 is the footer. Rows get views and data from the
 * ViewHolderItme returned by setItme. Every data change calls notifyDataSetChanged.
 */
package com.midedex.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter whose rows come from setItme(viewType), with an optional header and footer
 * view. Positions given to rows and to the click listener are data indexes.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.Holder> {

    /**
     * Negative codes keep header and footer apart from data rows, which always report type 0.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    private final LayoutInflater inflater;
    private List<T> data;
    private View headerView;
    private View footerView;
    private OnRecyclerItemClickListener listener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public abstract ViewHolderItme<T> setItme(int viewType);

    static class Holder extends RecyclerView.ViewHolder {
        final ViewHolderItme item;

        Holder(View view, ViewHolderItme item) {
            super(view);
            this.item = item;
        }
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // A position past the data is the footer; this check relies on getItemCount adding the
        // footer slot only when footerView is set.
        return position - headerCount() < data.size() ? 0 : TYPE_FOOTER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // Header and footer holders carry no item, and onBindViewHolder skips them for that
            // reason.
            return new Holder(viewType == TYPE_HEADER ? headerView : footerView, null);
        }
        // Because data rows always report viewType 0, setItme always receives 0 here.
        ViewHolderItme<T> item = setItme(viewType);
        View view = inflater.inflate(item.getContentViewId(), parent, false);
        item.bindViews(view);
        return new Holder(view, item);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        if (holder.item == null) {
            return;
        }
        int index = position - headerCount();
        // The position is read at click time, so the listener gets the row's current data index
        // even if rows shifted after binding. For a holder no longer in the adapter,
        // getAdapterPosition returns NO_POSITION (-1), so the index is negative.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition() - headerCount());
                }
            }
        });
        // handleData runs after the adapter's listener is set, which lets a row replace that
        // listener.
        holder.item.handleData(data.get(index), index, getCount()); // a row's own click on its root view stays in force
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + (footerView == null ? 0 : 1);
    }

    public int getCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Shows the given list itself, not a copy. */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Adds to the list currently held in place, so a list given to setData changes too. An
     * unmodifiable list throws here.
     */
    public void addAll(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        addAll(list);
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * Passing null removes the header.
     */
    public void addHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    /** null removes the footer. */
    public void addFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
