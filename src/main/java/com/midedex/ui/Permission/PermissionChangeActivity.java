/*
 * Lets the current user pick one member and flip that member's level between "300" and "400".
 * Tapping the select row opens UserClassifySelectActivity for a result under request code 101. A
 * result code of 1 carrying a "SelectedMember" extra is stored in selectedMember and shown with
 * avatar, name and level label. Tapping the change button opens a confirm dialog, and confirming
 * sends the ContactID, the opposite level and the operator's ContactID through UserPresent.
 * Changesucceed then clears selectedMember and resets the views, so a new member must be picked
 * before the next change.
 */
package com.midedex.ui.Permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.UserPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.dialog.DimissionDialog;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;

import java.util.HashMap;

public class PermissionChangeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_permission_tishi)
    TextView tvPermissionTishi;
    @BindView(R.id.rl_add_select)
    RelativeLayout rlAddSelect;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.iv_permission_bg)
    ImageView ivPermissionBg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_permission_change)
    TextView tvPermissionChange;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * One dialog instance is reused for every confirmation, and showChangeDiaolog sets its texts
     * and listeners again on each show.
     */
    private DimissionDialog mChangeDialog;
    /**
     * Holds the member currently picked, or null when nothing is picked; ChangeUser and
     * showChangeDiaolog do nothing while it is null.
     */
    private SelectedMembers selectedMember;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_permission_change;
    }

    @Override
    protected void init() {
        mChangeDialog = new DimissionDialog(this);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText(R.string.permission_to_change);

        tvPermissionChange.setOnClickListener(this);
        rlAddSelect.setOnClickListener(this);
    }

    @Override
    public BasePresent newP() {
        return new UserPresent();
    }

    @Override
    protected UserPresent getP() {
        return (UserPresent) super.getP();
    }

    private void ChangeUser() {
        if (selectedMember == null) {
            return;
        }
        // Any level other than "300" is sent as "300", including "400" or an unknown value, so
        // "300" becomes "400" and "400" becomes "300".
        HashMap<String, String> map = new HashMap<>();
        map.put("ContactID", selectedMember.ContactID);
        // Level "300" is a crew member, "400" a team leader; switch to the other one
        map.put("level", "300".equals(selectedMember.getLevel())?"400":"300");
        // OperatorContactID is the logged-in user's ContactID as held by UserInfoManager, sent
        // alongside the target member's ContactID.
        map.put("OperatorContactID", UserInfoManager.getInstance().getContactID());
        getP().ChangerUserLeve(this,map);
    }

    /**
     * Starts the screen with a plain intent carrying no extras, since the screen reads nothing
     * from its intent.
     */
    public static void invoke(Activity activity){
        activity.startActivity(new Intent(activity,PermissionChangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_select:
                UserClassifySelectActivity.invokeForResult(this, 101);
                break;
            case R.id.tv_permission_change:
                showChangeDiaolog();
                break;
        }
    }

    private void showChangeDiaolog() {
        if(selectedMember==null){
            return;
        }
        // The dialog is shown before its texts are filled in. Setting the click listeners on each
        // call replaces the earlier ones, so repeated opens don't stack handlers.
        mChangeDialog.show();
        mChangeDialog.getTvDimissionTitle().setText(R.string.changes_to_confirm);
        mChangeDialog.getTvDimissionTishi().setText(R.string.changes_to_confirm_tishi);
        mChangeDialog.getTvClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeDialog.dismiss();
            }
        });
        mChangeDialog.getTvOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button sends the change; the cancel button just dismisses.
                mChangeDialog.dismiss();
                ChangeUser();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Result code 1 with the "SelectedMember" extra is what
                // UserClassifySelectActivity.finished returns. Any other result code leaves the
                // current selection untouched.
                if (resultCode == 1) {
                    SelectedMembers selectedMember = (SelectedMembers) data.getSerializableExtra("SelectedMember");
                    // A null extra returns early and keeps any earlier selection.
                    if(selectedMember==null){
                        return;
                    }
                    this.selectedMember=selectedMember;
                    ivUserIcon.setVisibility(View.VISIBLE);
                    // The avatar URL is the base photo URL followed by the member's photo value,
                    // with default_avatar_six as the placeholder.
                    ImageUtils.loadImage(PermissionChangeActivity.this, HttpUrlUtils.loadUserPhotosUrl + selectedMember.getPhoto(), ivUserIcon,
                            R.drawable.default_avatar_six);
                    // Shows the name followed by the level label in parentheses, so an unknown
                    // level gives the name followed by empty parentheses.
                    tvUserName.setText(selectedMember.getUserName() + "(" + getLevel(selectedMember.getLevel()) + ")");
                    tvPermissionChange.setBackgroundResource(R.drawable.bg_c367cff_radius2_shade);
                    // Levels other than "300" or "400" leave the button with its previous text.
                    switch (selectedMember.getLevel()) {
                        case "300":
                            tvPermissionChange.setText(R.string.change_to_team_leader_immediately);
                            break;
                        case "400":
                            tvPermissionChange.setText(R.string.change_to_team_member_immediately);
                            break;
                    }
                }
                break;
        }
    }


    /**
     * Maps a level to its display label and returns "" for anything else. s must not be null,
     * since a switch on a null String throws NullPointerException.
     */
    private String getLevel(String s) {
        switch (s) {
            case "300":
                return getString(R.string.crew);
            case "400":
                return getString(R.string.leader);
        }
        return "";
    }

    /**
     * Returns every view to the unpicked state: it clears selectedMember, loads the default image
     * and then hides the avatar, empties the name, and restores the unselected button background
     * and text.
     */
    public void Changesucceed() {
        ToastUtils.toastShort(getString(R.string.modify_successfully));
        selectedMember=null;
        ImageUtils.loadImage(PermissionChangeActivity.this,R.drawable.default_avatar_six, ivUserIcon,
                R.drawable.default_avatar_six);
        ivUserIcon.setVisibility(View.GONE);
        tvUserName.setText("");
        tvPermissionChange.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
        tvPermissionChange.setText(R.string.haven_not_choose);
    }

    public void ChangeFeiled() {

    }
}
