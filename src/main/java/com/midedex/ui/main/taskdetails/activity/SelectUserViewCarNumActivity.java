/*
 * Picker that splits candidate workers into a selected grid and an unselected grid and returns the
 * chosen ones to its caller. A caller starts it through one of the startActivity helpers with
 * preselected users, a type tag, an order id and, in one helper, a leader id. init reads these,
 * wires both grids and requests the workers for the order. succeed merges the fetched workers with
 * the preselected ones. The grids' callbacks, select-all and search move members between
 * selectedLists and noSelectList, and Done returns the selected grid's data with result code 1.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.main.SelectionUserInterface;
import com.midedex.ui.main.ViewHolderItme.SelectionUserInterface2;
import com.midedex.ui.main.activity.SelectUserSearchActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.view.SelectUserView2;
import com.midedex.utils.JumperUtils;
import com.midedex.view.ActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员分发
 */
public class SelectUserViewCarNumActivity extends BaseActivity implements View.OnClickListener, SelectionUserInterface {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.task_sele_layout)
    NestedScrollView task_sele_layout;
    @BindView(R.id.task_all_layout)
    NestedScrollView task_all_layout;
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    @BindView(R.id.gv_sele_layout)
    GridView gvSeleLayout;
    @BindView(R.id.gv_all_layout)
    GridView gvAllLayout;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.user_type)
    TextView user_type;
    @BindView(R.id.choose_user)
    TextView choose_user;

    SelectUserView2 allUserView;
    SelectUserView2 selectUserView;

    /**
     * selectedLists and noSelectList are the two sides of the choice. Each move removes a member
     * from one and adds it to the other, then both grids are redrawn from these lists.
     */
    private List<SelectedMembers> selectedLists = new ArrayList<>();
    /**
     * Every worker list passed to succeed accumulates here.
     */
    private List<SelectedMembers> allLists = new ArrayList<>();
    private List<SelectedMembers> noSelectList = new ArrayList<>();

    /**
     * Read from the launch intent and passed to the all-users grid when it is built.
     */
    private boolean isSelection;
    private boolean isAdd;



    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    String leaderId;

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    private String TripCleanOrderID;


    @Override
    protected void init() {
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.addRightTextView(R.string.Done);
        actionBar.setLeftImgListener(this);
        actionBar.setRightTextListener(this);
        tv_check_all.setOnClickListener(this);
        tvSearchText.setOnClickListener(this);
        // Preselected users from the caller are all marked selected. The extra may be absent,
        // hence the null check.
        selectedLists = (List<SelectedMembers>) getIntent().getSerializableExtra("users");
        if (selectedLists!=null){

            for (SelectedMembers selectedMembers : selectedLists) {
                selectedMembers.setSelection(true);
            }}
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isSelection = getIntent().getBooleanExtra("isSelection", false);
        // The selected grid's callback moves a member back to the unselected side, and the
        // all-users grid's callback does the reverse.
        selectUserView = new SelectUserView2(this, gvSeleLayout, true, new SelectionUserInterface2() {
            @Override
            public void chooseUser(SelectedMembers selectedMembers) {
                NoUsercheked(selectedMembers);
            }
        });
        allUserView = new SelectUserView2(this, gvAllLayout, isSelection, new SelectionUserInterface2() {
            @Override
            public void chooseUser(SelectedMembers selectedMembers) {
                UsercheKed(selectedMembers);
            }
        });
        type = getIntent().getStringExtra("type");
        TripCleanOrderID = getIntent().getStringExtra("TripCleanOrderID");
        choose_user.setText(R.string.members_of_the_selected);
        user_type.setText(R.string.all_user);
        actionBar.setTitleText(R.string.add_user);

        // Only the second startActivity helper supplies leaderId; with the first one it stays
        // null.
        leaderId = getIntent().getStringExtra("leaderId");
        List<Map<String, Object>> listMap = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("LeaderContactID", leaderId);
        listMap.add(map);
        // The grids are filled at once with the preselected users and the still-empty
        // noSelectList. succeed refills both when it receives the worker list.
        getP().GetWorkerListByTask(activity,TripCleanOrderID);
        selectUserView.setData(type, leaderId, selectedLists, false, 4);
        allUserView.setData(type, noSelectList, isAdd, 4);
        allUserView.setLeaderId(leaderId);

    }

    /**
     * Moves one member from the unselected side to the selected side and redraws both grids for
     * leaderId.
     */
    private void UsercheKed(SelectedMembers selectedMembers) {
        noSelectList.remove(selectedMembers);
        selectedLists.add(selectedMembers);
        selectUserView.setData(leaderId, selectedLists);
        allUserView.setData(leaderId, noSelectList);
    }

    /**
     * Reverse of UsercheKed: moves the member back to the unselected side and redraws both grids.
     */
    private void NoUsercheked(SelectedMembers selectedMembers) {
        selectedLists.remove(selectedMembers);
        noSelectList.add(selectedMembers);
        selectUserView.setData(leaderId, selectedLists);
        allUserView.setData(leaderId, noSelectList);
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click:
                // Reuses the launching intent as the result, so the caller's own extras come back
                // too. It adds the selected grid's current data under "user" and the type tag
                // under "type", and callers test for result code 1.
                Intent intent = getIntent();
                intent.putExtra("user", (Serializable) selectUserView.mAdapter.getData());
                intent.putExtra("type", type);
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_check_all:
                // Marks every unselected member as chosen and moves them all across in one step.
                // noSelectList is cleared only after the copy, so each object ends up in exactly
                // one list.
                for (SelectedMembers selectedMembers : noSelectList) {
                    selectedMembers.setSelection(true);

                }
                selectedLists.addAll(noSelectList);
                noSelectList.clear();
                selectUserView.setData(leaderId, selectedLists);
                allUserView.setData(leaderId, noSelectList);

                break;
            case R.id.tv_search_text:
                // Searches only among unselected members. The pick returns through
                // onActivityResult with request code 1001.
                SelectUserSearchActivity.invokeForResult(this, 1001, noSelectList);
                break;
        }
    }

    /**
     * Adds the workers to allLists and copies allLists into noSelectList. Each worker whose
     * contact id matches a preselected user is marked selected under leaderId. All selected
     * entries are then pulled out of noSelectList and become the new selectedLists, so a
     * preselected user missing from the workers drops out. Example: workers A, B and C with A
     * preselected give selected [A] and unselected [B, C].
     */
    public void succeed(List<SelectedMembers> contacts) {
        allLists.addAll(contacts);
        noSelectList.addAll(allLists);

        for (SelectedMembers selectedMembers : contacts) {

            for (SelectedMembers userModel : selectedLists) {
                if (selectedMembers.getContactID().equals(userModel.getContactID())) {
                    selectedMembers.setSelection(true);
                    selectedMembers.setLeaderId(leaderId);
                    userModel.setUserName(selectedMembers.getUserName());
                    userModel.setPhoto(selectedMembers.getPhoto());
                }
            }

        }
        List<SelectedMembers> list = new ArrayList<>();
        for (SelectedMembers selectedMembers : noSelectList) {
            if (selectedMembers.isSelection()) {
                list.add(selectedMembers);
            }
        }
        noSelectList.removeAll(list);
        selectedLists.clear();
        selectedLists.addAll(list);
        allUserView.setData(leaderId, noSelectList);
        selectUserView.setData(leaderId, selectedLists);

        allUserView.mAdapter.notifyDataSetChanged();
        selectUserView.mAdapter.notifyDataSetChanged();
    }

    /**
     * Launches the picker without a leader id, with isAdd fixed to false and isSelection to true,
     * and stores the caller's class name under "activity". The preselected list must be
     * serializable because it travels in the bundle.
     */
    public static void startActivity(String TripCleanOrderID,Activity activity, int code, List<SelectedMembers> selectedLists, String type) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) selectedLists);
        bundle.putBoolean("isAdd", false);
        bundle.putBoolean("isSelection", true);
        bundle.putString("activity", activity.getClass().toString());
        bundle.putString("type", type);
        bundle.putString("TripCleanOrderID", TripCleanOrderID);
        JumperUtils.JumpToForResult(activity, SelectUserViewCarNumActivity.class, code, bundle);

    }

    /**
     * Same as the other helper, but it passes sub as leaderId, which init forwards to both grids
     * and succeed stamps on matches. It does not store the "activity" entry.
     */
    public static void startActivity(String TripCleanOrderID,Activity activity,String sub, int code, List<SelectedMembers> selectedLists, String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) selectedLists);
        bundle.putBoolean("isAdd", false);
        bundle.putBoolean("isSelection", true);
        bundle.putString("TripCleanOrderID", TripCleanOrderID);
        bundle.putString("type", type);
        bundle.putString("leaderId",sub);
        JumperUtils.JumpToForResult(activity, SelectUserViewCarNumActivity.class, code, bundle);

    }

    @Override
    public void chooseUser(List<SelectedMembers> list) {
        if (list.size() > 0) {
            for (SelectedMembers selectedMembers : list) {
                selectedMembers.setLeaderId(leaderId);
            }
        }
        selectUserView.setData(leaderId, list);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_select_user;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the search result. It finds the unselected member whose contact id matches the
        // returned one, marks it selected and moves it with UsercheKed. If nothing matches,
        // nothing changes. Matching by id means the object moved is the one already in
        // noSelectList, not the returned copy.
        if (requestCode == 1001 && resultCode == 1) {
            SelectedMembers bean = (SelectedMembers) data.getSerializableExtra("SelectedMember");
            SelectedMembers selectedMembers = null;
            for (SelectedMembers u : noSelectList) {
                if (bean.getContactID().equals(u.ContactID)) {
                    u.setSelection(true);
                    selectedMembers = u;
                }
            }
            if (selectedMembers == null) return;

            UsercheKed(selectedMembers);
        }
    }

}
