/*
 * Shows each string in the list as the text of a single number label in the item_game_num layout.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.ui.R;

import java.util.List;

/**
 * @描述 底部游戏数字
 */

public class GameNumAdapter extends BaseAdapter<String> {
    public GameNumAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_game_num;
    }

    @Override
    protected void initData(ViewHolder viewHolder, String data, int position) {
        TextView tvNum = (TextView) viewHolder.getView(R.id.tv_num);
        // The string is shown as given, with no formatting or parsing.
        tvNum.setText(data);
    }

}
