/*
 * Lets the user pick members by moving them between two grids: the upper one shows the current
 * selection and the lower one shows the remaining candidates. init reads the preselected users and
 * the mode from the intent, sets the labels and asks the UserPresent for the candidate list.
 * succeed takes the loaded list and splits it into selected and unselected members by ContactID.
 * Taps, check-all and a search screen then move members between selectedLists and noSelectedLists,
 * and each move pushes both lists back into their grids. Done returns the upper grid's data to the
 * caller with result code 1.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.present.UserPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.main.ViewHolderItme.SelectionUserInterface2;
import com.midedex.ui.main.view.SelectUserView2;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.view.ActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectUserViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    @BindView(R.id.gv_sele_layout)
    GridView gvSeleLayout;
    @BindView(R.id.gv_all_layout)
    GridView gvAllLayout;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.task_sele_layout)
    NestedScrollView task_sele_layout;
    @BindView(R.id.task_all_layout)
    NestedScrollView task_all_layout;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.user_type)
    TextView user_type;
    @BindView(R.id.choose_user)
    TextView choose_user;

    /**
     * Passed to the candidate grid's setData; both launch helpers set it to false.
     */
    private boolean isAdd;
    /**
     * Passed to the candidate grid's constructor; both launch helpers set it to true.
     */
    private boolean isSelection;

    /**
     * Members shown in the upper grid; init replaces this initial empty list with the one passed
     * as the users extra.
     */
    private List<SelectedMembers> selectedLists = new ArrayList<>();
    /**
     * Collects every member passed to succeed; it only feeds noSelectedLists.
     */
    private List<SelectedMembers> allLists = new ArrayList<>();
    /**
     * Candidates shown in the lower grid; it is empty until succeed fills it.
     */
    private List<SelectedMembers> noSelectedLists = new ArrayList<>();
    /**
     * Read from the intent in every mode except leader; it is stamped on chosen members and handed
     * to both grids.
     */
    String leaderId;
    SelectUserView2 allUserView;
    SelectUserView2 selectUserView;
    /**
     * Mode from the intent: MULTIPLE_CHOICE_ALL, guanlian or leader, and any other value takes the
     * default branch.
     */
    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }



    @Override
    protected int layoutViewId() {
        return R.layout.activity_select_user;
    }


    @Override
    public UserPresent newP() {
        return new UserPresent();
    }


    @Override
    protected void init() {
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.addRightTextView(R.string.Done);
        actionBar.setLeftImgListener(this);
        actionBar.setRightTextListener(this);
        tv_check_all.setOnClickListener(this);
        tvSearchText.setOnClickListener(this);

        // Each preselected member is marked selected so the upper grid shows it as chosen; the
        // users extra must be present, because the loop dereferences the list.
        selectedLists = (List<SelectedMembers>) getIntent().getSerializableExtra("users");
        for (SelectedMembers member : selectedLists) {
            member.setSelection(true);
        }
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isSelection = getIntent().getBooleanExtra("isSelection", false);
        type = getIntent().getStringExtra("type");


        // Upper grid: tapping a member here hands it to NoSlecetUser, which moves it back to the
        // candidates.
        selectUserView = new SelectUserView2(this, gvSeleLayout, true, new SelectionUserInterface2() {
            @Override
            public void chooseUser(SelectedMembers selectedMember) {
                NoSlecetUser(selectedMember);
            }
        });
        // Lower grid: tapping a candidate hands it to SelectUser; isSelection comes from the
        // intent.
        allUserView = new SelectUserView2(this, gvAllLayout, isSelection, new SelectionUserInterface2() {
            @Override
            public void chooseUser(SelectedMembers selectedMember) {
                SelectUser(selectedMember);
            }
        });

        // Chooses the labels, the title and the request for candidates; type must be non-null,
        // because a switch on a null String throws NullPointerException.
        switch (type) {
            case MULTIPLE_CHOICE_ALL:
                choose_user.setText(R.string.members_of_the_selected);
                user_type.setText(R.string.all_user);
                actionBar.setTitleText(R.string.add_user);
                leaderId = getIntent().getStringExtra("leaderId");
                // The request depends on the logged-in user's level. Level 500 fetches members
                // under the leader from the intent, and level 400 fetches members under the
                // current user's own ContactID. Any other level sends no request, so the lower
                // grid stays empty.
                switch (ConstantsUtils.UserInfo.LEVEL) {
                    case 500:
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("ContactID", leaderId);
                        getP().GetBoosAllUser(this, hashMap);
                        break;
                    case 400:
                        List<Map<String, Object>> list = new ArrayList<>();
                        Map<String, Object> map = new HashMap<>();
                        map.put("LeaderContactID", UserInfoManager.getInstance().getContactID());
                        list.add(map);
                        getP().getAllUserByLeader(this, list);
                        break;

                }
                break;
            case "guanlian":
                choose_user.setText(R.string.members_of_the_selected);
                user_type.setText(R.string.all_user);
                actionBar.setTitleText(R.string.add_user);
                leaderId = getIntent().getStringExtra("leaderId");
                // Levels 400 and 500 both load the full member list; other levels send no request.
                switch (ConstantsUtils.UserInfo.LEVEL) {
                    case 400:
                        getP().APP_GetMemberListByAll(this);
                        break;
                    case 500:
                        getP().APP_GetMemberListByAll(this);
                        break;
                }

                break;
            case "leader":
                choose_user.setText(R.string.members_of_the_selected);
                user_type.setText(R.string.all_user);
                actionBar.setTitleText(R.string.add_group_leader);
                // Leader mode is single choice, so check-all is hidden; leaderId is not read from
                // the intent here and keeps whatever value it already had.
                tv_check_all.setVisibility(View.GONE);
                getP().postGetAllGroupLeaderByBoss(this);
                break;
            default:
                choose_user.setText(getString(R.string.members_of_the_selected));
                user_type.setText(getString(R.string.all_user));
                actionBar.setTitleText(R.string.add_user);
                leaderId = getIntent().getStringExtra("leaderId");
                // The presenter takes a list holding one map, keyed LeaderContactID, for the
                // leader from the intent.
                List<Map<String, Object>> maps = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("LeaderContactID", leaderId);
                maps.add(map);
                getP().getAllUserByLeader(this, maps);
                break;
        }

        // Both grids get their starting data here; noSelectedLists is still empty at this point
        // and is filled when succeed runs.
        selectUserView.setData(type, leaderId, selectedLists, false, 4);
        allUserView.setData(type, noSelectedLists, isAdd, 4);
        allUserView.setLeaderId(leaderId);
    }

    /**
     * 用户选择
     */
    private void SelectUser(SelectedMembers selectedMember) {
        // Leader mode ends with a single selected member. For example, with A selected and B
        // tapped, A is unmarked and moved to the candidates, B leaves the candidates, and the
        // selection becomes just B.
        if ("leader".equals(type)) {
            List<SelectedMembers> mList = new ArrayList<>();
            for (SelectedMembers member : selectedLists) {
                member.setSelection(false);
                mList.add(member);
            }
            noSelectedLists.remove(selectedMember);
            noSelectedLists.addAll(mList);
            selectedLists.removeAll(mList);
            selectedLists.add(selectedMember);
            selectUserView.setData(leaderId, selectedLists);
            allUserView.setData(leaderId, noSelectedLists);
        } else {
            // In other modes the member is stamped with the current leaderId and appended;
            // List.remove matches by equals against the entries held in noSelectedLists.
            selectedMember.setLeaderId(leaderId);
            noSelectedLists.remove(selectedMember);
            selectedLists.add(selectedMember);
            selectUserView.setData(leaderId, selectedLists);
            allUserView.setData(leaderId, noSelectedLists);
        }
    }

    /**
     * 取消选择
     */
    private void NoSlecetUser(SelectedMembers selectedMember) {
        // In leader mode the last selected member cannot be removed, so a tap never empties the
        // selection.
        if ("leader".equals(type) && selectedLists.size() == 1) {
            return;
        }
        // The member is unmarked and added to the end of the candidate list, then both grids are
        // refreshed.
        selectedLists.remove(selectedMember);
        selectedMember.setSelection(false);
        noSelectedLists.add(selectedMember);
        selectUserView.setData(leaderId, selectedLists);
        allUserView.setData(leaderId, noSelectedLists);
    }

    @Override
    protected UserPresent getP() {
        return (UserPresent) super.getP();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click:
                // Done reuses the launching intent and adds the upper grid adapter's current data
                // as user and the mode as type. It then returns result code 1.
                Intent intent = getIntent();
                intent.putExtra("user", (Serializable) selectUserView.mAdapter.getData());
                intent.putExtra("type", type);
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_check_all://全选
                // Check-all marks every candidate selected, appends them all to the selection and
                // empties the lower grid; with no candidates it only refreshes both views.
                for (int i = 0; i < noSelectedLists.size(); i++) {
                    noSelectedLists.get(i).setSelection(true);
                }
                selectedLists.addAll(noSelectedLists);
                noSelectedLists.clear();
                selectUserView.setData(leaderId, selectedLists);
                allUserView.setData(leaderId, noSelectedLists);

                break;
            case R.id.tv_search_text:
                // Opens the search screen over the current candidates with request code 1001; the
                // pick comes back in onActivityResult.
                SelectUserSearchActivity.invokeForResult(this, 1001, noSelectedLists);
                break;
        }
    }


    /**
     * Each loaded member whose ContactID matches a preselected member is marked selected and
     * stamped with leaderId. The selection is then rebuilt from the marked entries in
     * noSelectedLists. The fetched objects therefore replace the preselected ones, and preselected
     * IDs missing from the fetch are dropped. Example: preselected [7] and fetched [5, 7, 9] give
     * selected [7] and candidates [5, 9].
     */
    public void succeed(List<SelectedMembers> list) {
        allLists.addAll(list);
        noSelectedLists.addAll(allLists);
        for (SelectedMembers member : list) {
            for (SelectedMembers memberSel : selectedLists) {
                if (member.getContactID().equals(memberSel.getContactID())) {
                    member.setSelection(true);
                    member.setLeaderId(leaderId);
                    memberSel.setUserName(member.getUserName());
                    memberSel.setPhoto(member.getPhoto());
                }
            }
        }
        List<SelectedMembers> list1 = new ArrayList<>();
        for (SelectedMembers member : noSelectedLists) {
            if (member.isSelection()) {
                list1.add(member);
            }
        }
        selectedLists.clear();
        selectedLists.addAll(list1);
        noSelectedLists.removeAll(list1);
        allUserView.setData(leaderId, noSelectedLists);
        selectUserView.setData(leaderId, selectedLists);

        // Both adapters are told to redraw after the rebuilt lists are handed to the grids.
        allUserView.mAdapter.notifyDataSetChanged();
        selectUserView.mAdapter.notifyDataSetChanged();

    }

    /**
     * 入口
     */
    public static void startActivity(Activity activity, String leaderId, int requesCode, List<SelectedMembers> data, String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) data);
        bundle.putBoolean("isAdd", false);
        bundle.putBoolean("isSelection", true);
        bundle.putString("type", type);
        bundle.putString("leaderId", leaderId);
        JumperUtils.JumpToForResult(activity, SelectUserViewActivity.class, requesCode, bundle);
    }

    /**
     * Like the other helper but without leaderId, so init reads null for it; it also stores the
     * caller's class name under activity, which init does not read.
     */
    public static void startActivity(Activity activity, int requesCode, List<SelectedMembers> data, String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) data);
        bundle.putBoolean("isAdd", false);
        bundle.putBoolean("isSelection", true);
        bundle.putString("activity", activity.getClass().toString());
        bundle.putString("type", type);
        JumperUtils.JumpToForResult(activity, SelectUserViewActivity.class, requesCode, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout views after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 1001 counts as a search pick.
        if (requestCode == 1001 && resultCode == 1) {
            SelectedMembers searched = (SelectedMembers) data.getSerializableExtra("SelectedMember");
            SelectedMembers selectedMember = null;
            // The searched member is matched by ContactID, so the instance held in noSelectedLists
            // is the one that moves. SelectUser runs after the loop because it removes from the
            // list being iterated.
            for (SelectedMembers member : noSelectedLists) {
                if (searched.getContactID().equals(member.ContactID)) {
                    member.setSelection(true);
                    selectedMember = member;
                }
            }
            // A member that is not among the current candidates, such as one already selected, is
            // ignored.
            if (selectedMember == null) {
                return;
            }
            SelectUser(selectedMember);
        }
    }

    /**
     * Mode value tested in init's switch; because it is a compile-time constant, it can serve as a
     * case label.
     */
    public static final String MULTIPLE_CHOICE_ALL = "MULTIPLE_CHOICE_ALL";

}
