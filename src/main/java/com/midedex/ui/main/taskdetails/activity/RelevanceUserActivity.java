/*
 * Screen for linking members to a leader. A horizontal list shows candidate leaders, a grid shows
 * members, and an add button opens a member picker. init builds the adapter over mDatas and
 * chooses from the user's LEVEL how the leader list is filled. succeed merges leaders into
 * allLists, selects the first and loads its members through getMeMberDatas. leaderID is the shared
 * state: it starts as the logged-in contact, is replaced by the first or tapped leader, and is the
 * key for member loads and saved links.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.present.UserPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.adapter.RelevanCeAdapter;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.view.SelectUserView2;
import com.midedex.utils.ConstantsUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * 关联人物
 * */
public class RelevanceUserActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.add_member)
    TextView add_member;

    @BindView(R.id.members_layout)
    NestedScrollView members_layout;
    @BindView(R.id.gv_user)
    GridView gvUser;
    @BindView(R.id.hlv_gruplist)
    HorizontalListView hlvGruplist;
    @BindView(R.id.member_layout)
    LinearLayout memberLayout;
    private RelevanCeAdapter madapter;

    /**
     * Backing list of madapter. init creates the list and the adapter together, and succeed and
     * onItemClick work on this same list object, so the adapter keeps seeing it.
     */
    private List<SelectedMembers> mDatas;
    private SelectUserView2 allUserView;
    /**
     * Key for loading and saving members. It defaults to the logged-in contact and is overwritten
     * whenever a leader becomes selected.
     */
    String leaderID = UserInfoManager.getInstance().getContactID();
    /**
     * The list last passed to addMemberView, which the add button hands to the picker as its
     * preselected members.
     */
    private List<SelectedMembers> memberList = new ArrayList<>();


    @Override
    protected void init() {
        mDatas = new ArrayList<>();
        madapter = new RelevanCeAdapter(this, mDatas);
        hlvGruplist.setAdapter(madapter);
        hlvGruplist.setOnItemClickListener(this);
        allUserView = new SelectUserView2(this, gvUser, false, null);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setTitleText(getString(R.string.Association_members));
        actionBar.setLeftImgListener(this);

        add_member.setOnClickListener(this);

        // For level 500 the leader list is requested through the presenter. For 400 it is built
        // locally. For 300 nothing is loaded.
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 500:
                getP().postGetAllGroupLeaderByBoss(this);
                break;
            case 400://当前级别为领班
                // Builds a one-entry list from the logged-in user's photo, contact id and name,
                // already marked selected, and feeds it straight to succeed without any request.
                List<SelectedMembers> list = new ArrayList<>();
                SelectedMembers selectedMembers = new SelectedMembers();
                selectedMembers.setPhoto(UserInfoManager.getInstance().getPhotoPath());
                selectedMembers.setContactID(UserInfoManager.getInstance().getContactID());
                selectedMembers.setUserName(UserInfoManager.getInstance().getNickName());
                selectedMembers.setSelection(true);
                list.add(selectedMembers);
                succeed(list);
                break;
            case 300://当前级别为班长
                break;
        }

    }

    @Override
    public UserPresent newP() {
        return new UserPresent();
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
            case R.id.add_member://添加关联
                // Request code 100 and the "guanlian" type tag are the two values onActivityResult
                // checks before it saves the picked links.
                SelectUserViewActivity.startActivity(activity, leaderID, 100, memberList, "guanlian");
                break;
        }
    }


    List<SelectedMembers> allLists = new ArrayList<>();
    /**
     * Appends the given leaders to allLists. When there is at least one, it marks the first as
     * selected, makes it leaderID and requests its members. mDatas is then refilled from allLists
     * and the list is redrawn. Example: at level 400 the list holds only the current user, so
     * leaderID stays that user and that user's members are requested.
     */
    public void succeed(List<SelectedMembers> contactsList) {

        allLists.addAll(contactsList);
        if (allLists.size() != 0) {
            allLists.get(0).isSelection = true;
            leaderID = allLists.get(0).getContactID();
            getMeMberDatas();
        }
        mDatas.clear();
        mDatas.addAll(allLists);
        madapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_relevance_user;
    }

    //    成员关联返回
    public void addMemberView(List<SelectedMembers> list) {
        memberList = new ArrayList<>();
        memberList = list;
        allUserView.setData("member", leaderID, memberList, false, 5);
    }


    /**
     * Wraps leaderID in a one-map list under the key LeaderContactID and asks the presenter for
     * that leader's members.
     */
    public void getMeMberDatas() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("LeaderContactID", leaderID);
        list.add(map);
        getP().getAllUserByLeader(RelevanceUserActivity.this, list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 answered with result code 1 is handled. The result must carry a "type"
        // string and a serializable "user" list.
        if (requestCode == 100 && resultCode == 1) {

            String type = data.getStringExtra("type");
            List<SelectedMembers> list = (List<SelectedMembers>) data.getSerializableExtra("user");
            if (type.equals("guanlian")) {
                // Each picked member becomes one map holding its id under SubContactID. The whole
                // list is saved against the current leaderID, so the links go to whichever leader
                // is selected at the time.
                List<Map<String, Object>> test = new ArrayList<>();
                Iterator<SelectedMembers> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SelectedMembers u = iterator.next();
                    Map<String, Object> map = new HashMap<>();
                    map.put("SubContactID", u.getContactID());
                    test.add(map);
                }
                getP().SaveContactsSubs(RelevanceUserActivity.this, leaderID, test);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Moves the adapter's highlight to the tapped row, makes that leader current and reloads
        // its members. position indexes mDatas because that is the adapter's list.
        madapter.setmSelectPosition(position);
        madapter.notifyDataSetChanged();
        leaderID = mDatas.get(position).getContactID();
        getMeMberDatas();
    }
}
