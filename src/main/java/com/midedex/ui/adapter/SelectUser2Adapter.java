/*
 * Renders a member list in which entries named "addUser" or "removeUser" act as action tiles with
 * fixed icons and no label. Other entries show a photo, a name and, in selection mode, a checkbox.
 * In selection mode, tapping a member flips its isSelection flag and hands the member to the
 * listener. Tapping an action tile packs the whole list into a Bundle and reads the leader id from
 * the host activity when that activity is TaskTimeDetailsActivity or SelectUserViewActivity. It
 * then opens SelectUserViewActivity for a result, unless the leader id is empty or the level check
 * stops it.
 */
package com.midedex.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseAdapter;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择用户列表Adapter
 */
public class SelectUser2Adapter extends BaseAdapter<SelectedMembers> {

    /**
     * Callback to the host. setLeaderId receives the leader id read from the activity before the
     * picker opens, and setSelectData receives a member right after its flag is flipped.
     */
    public interface onitemLisener {
        void setLeaderId(String name);

        void setSelectData(SelectedMembers selectedMembers);
    }

    private onitemLisener onitemLisener;

    /**
     * Fixed at construction. It decides checkbox visibility and whether member taps toggle
     * selection.
     */
    private boolean isSelect = false;
    private Activity activity;
    /**
     * This is the same list given to the base adapter: it is rendered and also sent whole to the
     * picker.
     */
    private List<SelectedMembers> dataList;

    /**
     * The activity must be the hosting Activity, because it starts the picker for a result and is
     * compared against two activity classes. The listener may be null; every call to it is
     * checked.
     */
    public SelectUser2Adapter(Activity activity, List<SelectedMembers> mList, boolean isSelect, onitemLisener onitemLisener) {
        super(activity, mList);
        this.activity = activity;
        this.isSelect = isSelect;
        this.dataList = mList;
        this.onitemLisener = onitemLisener;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.user_item;
    }

    @Override
    protected void initData(ViewHolder holder, SelectedMembers data, int position) {
        TextView tvName = (TextView) holder.getView(R.id.user_name);
        ImageView imageView = (ImageView) holder.getView(R.id.user_avatar);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_box);
        RelativeLayout rl = (RelativeLayout) holder.getView(R.id.user_layout);

        // With an empty name the member's photo is still loaded, so a reused row never keeps its previous image.
        if (EmptyUtils.isEmpty(data.getUserName())) {
            tvName.setText("");
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), imageView, R.drawable.default_icon);
        } else {
            // The two sentinel names swap the photo for a local drawable, so no network image load
            // runs for them.
            if (data.getUserName().equals("addUser")) {
                imageView.setImageDrawable(ResourcesUtils.getDrawable(R.drawable.add_remove));
            } else if (data.getUserName().equals("removeUser")) {
                imageView.setImageDrawable(ResourcesUtils.getDrawable(R.drawable.removeuser));
            } else {
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), imageView, R.drawable.default_icon);
            }
            if (data.getUserName().equals("addUser") || data.getUserName().equals("removeUser")) {
                tvName.setText("");
            } else {
                tvName.setText(data.getUserName().toString());
            }
        }


        // Checkbox visibility follows the adapter-wide flag, while the checked state follows each
        // member. Both are set on every bind, so a reused row never keeps the previous member's
        // state.
        if (isSelect) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        if (data.isSelection) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // A new listener is attached on every bind and captures this row's data, so a recycled
        // view always acts on the member it currently shows.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal comes first in each comparison, so a null name is treated as a
                // regular member instead of throwing.
                if (!"addUser".equals(data.getUserName()) && !"removeUser".equals(data.getUserName())) {
                    LogUtils.e("选择用户的状态111111111111===", SelectUser2Adapter.this.isSelect);
                    LogUtils.e("选择用户的状态===", data.isSelection);
                    // Outside selection mode, a tap on a member does nothing.
                    if (SelectUser2Adapter.this.isSelect) {
                        if (data.isSelection) {
                            data.setSelection(false);
                        } else {
                            data.setSelection(true);
                        }
                        if(SelectUser2Adapter.this.onitemLisener!=null){
                            SelectUser2Adapter.this.onitemLisener.setSelectData(data);
                        }
                    }
                } else {
                    //点击跳转选择列表
                    Bundle bundle = new Bundle();
                    // The cast requires the list implementation to be Serializable, such as
                    // ArrayList. Any sentinel entries in the list are sent along with the members.
                    bundle.putSerializable("users", (Serializable) dataList);
                    bundle.putBoolean("isAdd", false);
                    bundle.putBoolean("isSelection", true);
                    bundle.putString("type", "memder");
                    String leaderId = "";
                    // The check uses exact class equality, so a subclass of either activity leaves
                    // leaderId empty and the tap ends at the empty-leader toast.
                    if (SelectUser2Adapter.this.activity.getClass().equals(TaskTimeDetailsActivity.class)) {
                        leaderId = ((TaskTimeDetailsActivity) SelectUser2Adapter.this.activity).getLeaderId();
                        if(SelectUser2Adapter.this.onitemLisener!=null){
                            SelectUser2Adapter.this.onitemLisener.setLeaderId(leaderId);
                        }
                    }
                    if (SelectUser2Adapter.this.activity.getClass().equals(SelectUserViewActivity.class)) {
                        leaderId = ((SelectUserViewActivity) SelectUser2Adapter.this.activity).getLeaderId();
                        if(SelectUser2Adapter.this.onitemLisener!=null){
                            SelectUser2Adapter.this.onitemLisener.setLeaderId(leaderId);
                        }
                    }

                    // Without a leader id the picker never opens, and a toast is shown instead.
                    if (EmptyUtils.isEmpty(leaderId)) {
                        ToastUtils.toastShort("组长不能为空");
                        return;
                    }
                    // When the level constant is 500 and the leader is the current user's contact
                    // id, the tap stops here without opening the picker.
                    if (ConstantsUtils.UserInfo.LEVEL == 500) {
                        if (leaderId.equals(UserInfoManager.getInstance().getContactID())) {
                            ToastUtils.toastShort("");
                            return;
                        }
                    }
                    bundle.putString("leaderId", leaderId);
                    // Request code 100 is what the host matches in its activity result handling to
                    // recognise this picker's reply.
                    JumperUtils.JumpToForResult(SelectUser2Adapter.this.activity, SelectUserViewActivity.class, 100, bundle);
                }
            }
        });
    }

    /**
     * Never returns null. A null list yields a fresh empty list, which is not the adapter's own,
     * so adding to it does not change what is rendered.
     */
    public List<SelectedMembers> getData() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }


}
