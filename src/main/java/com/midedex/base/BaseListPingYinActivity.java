/*
 * Alphabetical list screen with a side letter bar; pulling is disabled by the NONE mode. setData
 * rewrites each item's key to uppercase pinyin, or "#" when the key is empty, then sorts the
 * items. Touching a letter scrolls to the first row whose key starts with it and shows that letter
 * in a label until the finger lifts.
 */
package com.midedex.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.present.PinyinBean;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.pinyin.CharacterParser;
import com.midedex.utils.pinyin.PinyinComparator;
import com.midedex.view.QuickIndexBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * 有拼音的城市列表
 */
public abstract class BaseListPingYinActivity<T extends PinyinBean> extends BaseListActivity<T> {

    /**
     * Keeps the manager that the parent's init obtains through getLayoutManager.
     */
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.qib)
    QuickIndexBar qib;
    @BindView(R.id.current_value_tv)
    TextView currentValueTv;

    @Override
    protected PtrFrameLayout.Mode getMode() {
        // Neither pull-down nor pull-up is offered, so the list is loaded only by explicit calls.
        return PtrFrameLayout.Mode.NONE;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        layoutManager = super.getLayoutManager();
        return layoutManager;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.recyclerview_pingyin;
    }

    @Override
    protected void init() {
        // The parent's init must run first so that mAdapter and mRecyclerView are ready before the
        // letter bar can scroll.
        super.init();

        qib.setOnTouchingLetterChangedListener(new QuickIndexBar.OnTouchingLetterChangedListener() {

            /** 手指离开时隐藏当前字母 */
            @Override
            public void onActionUp() {
                if (currentValueTv != null) {
                    currentValueTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTouchingLetterChanged(String letter) {
                // 根据字幕找索引
                if ("↑".equals(letter)) {
                    // 跳到第一个位置
                    mRecyclerView.scrollToPosition(0);
                } else {
                    // Matches on the letter's first character against each row key's first
                    // character.
                    int position = getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        mRecyclerView.scrollToPosition(position);
                    }
                }

                // 显示当前点击的字幕
                if (currentValueTv != null) {
                    currentValueTv.setText(letter);
                    currentValueTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Scans rows in order and returns the first whose key starts with section, or -1 if none does.
     * It relies on setData having sorted and uppercased the keys. Example: keys "BEIJING",
     * "SHANGHAI" and 'S' give 1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            String sortStr = mAdapter.getItem(i).getCityNameEx();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /** First row of the given list, such as search results, whose section letter matches, or -1 if none. */
    protected static int getPositionForSection(List<? extends PinyinBean> list, int section) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCityNameEx().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void setData(List<T> data) {
        // Replaces the parent's version and does not call it, so rows are always replaced, never
        // appended.
        isLogin = false;
        mPtrFrame.refreshComplete();

        if (data == null) return;

        if (data.size() > 0) {
            CharacterParser characterParser = new CharacterParser();

            // Each non-empty key is rewritten in place to its uppercase pinyin, and each empty key
            // becomes "#". The caller's list items are therefore changed.
            for (int i = 0; i < data.size(); i++) {
                if (EmptyUtils.isNotEmpty(data.get(i).getCityNameEx())) {
                    data.get(i).setCityNameEx(characterParser.getSelling(data.get(i).getCityNameEx()).toUpperCase());
                } else {
                    data.get(i).setCityNameEx("#");
                }
            }
            // Sorting afterwards keeps each letter's rows together, which the index bar lookup
            // depends on.
            Collections.sort(data, new PinyinComparator());
        }
        mAdapter.setData(data);

        mPtrFrame.setMode(getMode());
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public abstract ViewHolderItme<T> initItem(int type);

}
