/*
 * Binds each int[] item into a row with three slots, showing up to three numbers and reporting
 * taps per slot. initData wires a click listener on each slot that passes the row position and the
 * slot index 0, 1 or 2 to the registered SetOnItemIndexClickListener, then fills the slots from
 * the array through initLine. DefaultValue marks an empty slot, shown as a visible line with no
 * text.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.ui.R;

import java.util.List;

/**
 * @描述 底部游戏条号
 */
public class GameBottonPourAdapter extends BaseAdapter<int[]> {
    /**
     * Sentinel for an empty slot; it is public and non-final, so a change applies to all later
     * binds.
     */
    public static int DefaultValue = 99;

    /**
     * Receives the tapped slot view, the row position and the slot index within that row.
     */
    public interface SetOnItemIndexClickListener {
        void onItemIndexClick(View view, int position, int index);
    }

    private SetOnItemIndexClickListener onItemIndexClickListener;

    public void setOnItemIndexClickListener(SetOnItemIndexClickListener onItemIndexClickListener) {
        this.onItemIndexClickListener = onItemIndexClickListener;
    }

    public GameBottonPourAdapter(Context context, List<int[]> list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_bottom_pour;
    }

    @Override
    protected void initData(ViewHolder viewHolder, final int[] data, final int position) {
        final RelativeLayout rlOne = (RelativeLayout) viewHolder.getView(R.id.rl_pour_one);
        final RelativeLayout rlTwo = (RelativeLayout) viewHolder.getView(R.id.rl_pour_two);
        final RelativeLayout rlThree = (RelativeLayout) viewHolder.getView(R.id.rl_pour_three);
        TextView tvOne = (TextView) viewHolder.getView(R.id.tv_pour_one);
        TextView baseOne = (TextView) viewHolder.getView(R.id.tv_pour_one_line);
        TextView tvTwo = (TextView) viewHolder.getView(R.id.tv_pour_two);
        TextView baseTwo = (TextView) viewHolder.getView(R.id.tv_pour_two_line);
        TextView tvThree = (TextView) viewHolder.getView(R.id.tv_pour_three);
        TextView baseThree = (TextView) viewHolder.getView(R.id.tv_pour_three_line);
        // Listeners are set again on every bind and capture the bound position, so a reused row
        // reports its current position; with no listener registered, taps do nothing.
        rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemIndexClickListener != null) {
                    onItemIndexClickListener.onItemIndexClick(rlOne, position, 0);
                }
            }
        });
        rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemIndexClickListener != null) {
                    onItemIndexClickListener.onItemIndexClick(rlTwo, position, 1);
                }
            }
        });
        rlThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemIndexClickListener != null) {
                    onItemIndexClickListener.onItemIndexClick(rlThree, position, 2);
                }
            }
        });
        // Only the first three entries are used, and slots past the array length keep what they
        // showed before. For example, {5, 99} shows 5 in slot one, an empty slot two, and leaves
        // slot three untouched.
        for (int i = 0; i < data.length; i++) {
            int po = data[i];
            switch (i) {
                case 0:
                    initLine(po, baseOne, tvOne);
                    break;
                case 1:
                    initLine(po, baseTwo, tvTwo);
                    break;
                case 2:
                    initLine(po, baseThree, tvThree);
                    break;
            }
        }
    }

    private void initLine(int index, TextView line, TextView tv) {
        // Any other value, including 0 or negatives, is shown as its decimal text with the line
        // hidden.
        if (index == DefaultValue) {
            line.setVisibility(View.VISIBLE);
            tv.setText("");
        } else {
            line.setVisibility(View.INVISIBLE);
            tv.setText("" + index);
        }
    }

}
