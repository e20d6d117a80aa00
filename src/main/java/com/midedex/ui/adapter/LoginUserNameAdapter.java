/*
 * Lists member user names, each with a remove icon that reports a tap to the registered
 * IRemoveLisenner with the row's position and member.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;

import java.util.List;

public class LoginUserNameAdapter extends BaseAdapter<SelectedMembers> {
    /**
     * Callback for a tapped remove icon; it receives the row position and the member bound to that
     * row.
     */
    public interface IRemoveLisenner {
        void onRemoveClickLisener(int index, SelectedMembers data);
    }

    private IRemoveLisenner removeLisenner;

    public void setRemoveLisenner(IRemoveLisenner removeLisenner) {
        this.removeLisenner = removeLisenner;
    }

    public LoginUserNameAdapter(Context context, List<SelectedMembers> list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_user_name;
    }

    @Override
    protected void initData(ViewHolder viewHolder, final SelectedMembers data, final int position) {
        TextView userNameTv = (TextView) viewHolder.getView(R.id.tv_user_name);
        userNameTv.setText(data.getUserName());
        ImageView ivCancel = (ImageView) viewHolder.getView(R.id.iv_remove);
        // The click listener is set on every bind and captures that bind's position and data. With
        // no IRemoveLisenner registered the tap is ignored, and the adapter itself removes nothing
        // from its list.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeLisenner != null) {
                    removeLisenner.onRemoveClickLisener(position, data);
                }
            }
        });
    }
}
