/*
 * Adapts a list of items to ListView or GridView rows that can use several layouts, and leaves the
 * layout choice, the type count and the binding to subclasses. getView takes a recycled row and
 * reads its ViewHolder from the view tag, or it inflates the subclass layout and tags the new row
 * with a new holder. It then passes the holder, the item and the position to initData. ViewHolder
 * caches child views by id, so repeated binds skip findViewById. The type methods let the list
 * recycle a row only between positions of the same type.
 */
package com.midedex.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 多种样式的ListView,GrildView 基类
 */
public abstract class BaseMoreTypeAdapter<T> extends ArrayAdapter<T> {

    /**
     * Holds the list reference given to the constructor.
     */
    public List<T> mDataLists;

    public BaseMoreTypeAdapter(Context context, List<T> objects) {
        // Resource id 0 is passed because rows are inflated in getView from getViewLayoutId, not
        // by ArrayAdapter.
        super(context, 0, objects);
        this.mDataLists = objects;
    }

    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        final T o = getItem(position);
        final ViewHolder holder;

        // A recycled row already carries its holder as its tag, and the list hands back only rows
        // whose view type matches this position, so the cached layout fits.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false, so the parent's layout params apply without adding the row;
            // the list adds the row itself.
            convertView = LayoutInflater.from(getContext()).inflate(
                    getViewLayoutId(position), parent, false);
            holder = new ViewHolder(getContext(), convertView);
            convertView.setTag(holder);
        }

        // 配置item的一些组件属性
        initData(holder, o, position);

        return convertView;
    }

    /**
     * 数据填充
     *
     * @param holder   viewhelper
     * @param o        数据
     * @param position 位置
     */
    protected abstract void initData(ViewHolder holder, T o, int position);

    /**
     * item中的布局id:如R.layout.item_listview
     *
     * @param position
     * @return
     */
    protected abstract int getViewLayoutId(int position);

    /**
     * initTypeCount must return how many distinct values initItemType can produce, and every type
     * must lie in 0 to count minus 1; for example, two layouts give a count of 2 and types 0 and
     * 1.
     */
    @Override
    public int getViewTypeCount() {
        return initTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return initItemType(position);
    }

    /**
     * 初始化multiItem样式数
     *
     * @return
     */
    protected abstract int initTypeCount();

    /**
     * 初始化具体Item样式
     *
     * @param position
     * @return
     */
    protected abstract int initItemType(int position);

    /**
     * 在holder中只有一个itemView的情况下进一步初始化itemView
     *
     * @param holder iview
     */
    protected void initItemView(ViewHolder holder, T o) {
    }

    public static class ViewHolder {
        /**
         * 存放item内部的View
         */
        private SparseArray<View> mViews;

        private int mLayoutId;
        /**
         * item的view
         */
        private View mItemView;

        public ViewHolder(Context context, View itemView) {
            this.mItemView = itemView;
            mViews = new SparseArray<View>();
        }

        /**
         * 获取item中子View，没有则findViewById获取
         *
         * @param viewId
         * @return
         */
        public <T extends View> T getView(int viewId) {
            // A missing id stores null, so a later call looks it up again.
            View view = mViews.get(viewId);
            if (view == null) {
                view = (View) mItemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * 获取item 的view
         *
         * @return
         */
        public View getConvertView() {
            return mItemView;
        }

        /**
         * 获取item 的LayoutId
         *
         * @return
         */
        public int getLayoutId() {
            return mLayoutId;
        }

        /**
         * 为view 设置点击
         *
         * @param id
         * @param l
         * @return
         */
        public ViewHolder setOnClickListener(int id, View.OnClickListener l) {
            // Returns the holder so calls can chain; the id must exist in the row, or getView
            // yields null and this call throws.
            getView(id).setOnClickListener(l);
            return this;
        }

        /**
         * 为view 设置触屏
         *
         * @param id
         * @param l
         * @return
         */
        public ViewHolder setOnTouchListener(int id, View.OnTouchListener l) {
            getView(id).setOnTouchListener(l);
            return this;
        }

        /**
         * 为view 设置长按
         *
         * @param id
         * @param l
         * @return
         */
        public ViewHolder setOnLongClickListener(int id,
                                                 View.OnLongClickListener l) {
            getView(id).setOnLongClickListener(l);
            return this;
        }

    }
}
