/*
 * Shows the leaders and members of a cleaning task in two lists with star ratings, lets the user
 * pick new leaders or members on another screen, and sends picks and scores to the server through
 * GroupLeaderPresent. init asks the presenter for the worker list, and results handed to
 * resultSuccess or uplodeUsers refill both adapters. Picks return in onActivityResult, which saves
 * them and rebuilds the local lists while carrying over known scores. Star changes only edit
 * scores in memory and clear isSava; saveLeaderMember sends them, and savaSucces sets the flag
 * again. The host activity must be a GroupLearderTaskDetailsActivity, because several callbacks
 * cast to it.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.scrollerLayoutManager.FullyLinearLayoutManager;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.taskdetails.response.GroupLeaderResponse;
import com.midedex.ui.main.taskdetails.response.LeaderMemberResponse;
import com.midedex.ui.main.view.StarBar;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLeaderMemberFragment extends BaseFragment {


    /**
     * Group-rating header row, shown only when the UserInfoManager level is 500.
     */
    @BindView(R.id.rl_zhuzhang)
    RelativeLayout rlZhuzhang;
    /**
     * Group star bar; moving it applies one score to every leader and member at once.
     */
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.member_recyclerView)
    RecyclerView member_recyclerView;
    /**
     * Adapter for the leaders list shown in recyclerView; memberAdapter below feeds
     * member_recyclerView.
     */
    BaseRecyclerAdapter leaderAdapter;
    @BindView(R.id.add_member)
    TextView add_member;
    @BindView(R.id.add_leader)
    TextView add_leader;
    /**
     * True while there is no unsaved score change. A star change on the group bar or on any row
     * sets it false, and savaSucces sets it back; isSava exposes it to the host.
     */
    private boolean isSava = true;

    private BaseRecyclerAdapter<LeaderMemberResponse> memberAdapter;

    /**
     * Task ID sent with every presenter call here; setTripCleanOrderID must run before init,
     * because init requests the worker list with it.
     */
    private String TripCleanOrderID;
    Unbinder unbinder;

    @BindView(R.id.group_member_layout)
    LinearLayout groupMemberLayout;

    /**
     * Shows the group header and leaders list only at level 500 and hides both otherwise. It runs
     * again after every list refresh, because those refreshes may have made the leaders list
     * visible.
     */
    private void initZhuZhang() {
        if (UserInfoManager.getInstance().getLevel() == 500) {
            rlZhuzhang.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            rlZhuzhang.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void init() {
        // Requests the task's workers with the string "2" before the adapters exist; the lists
        // fill only when results are later handed to this fragment.
        getP().GetWorkerListByTask(activity, TripCleanOrderID, "2");
        initZhuZhang();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));
        member_recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));
        // Both adapters start from the fragment's own leaderLists and memberLists and use the same
        // UserItem row layout.
        leaderAdapter = new BaseRecyclerAdapter<LeaderMemberResponse>(activity, leaderLists) {
            @Override
            public ViewHolderItme setItme(int position) {
                return new UserItem();
            }
        };
        memberAdapter = new BaseRecyclerAdapter<LeaderMemberResponse>(activity, memberLists) {
            @Override
            public ViewHolderItme setItme(int position) {
                return new UserItem();
            }
        };
        recyclerView.setAdapter(leaderAdapter);
        member_recyclerView.setAdapter(memberAdapter);
        // The group rating does not save anything; it overwrites every score in memory and marks
        // the fragment unsaved.
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float Score) {
                isSava = false;
                updateLeaderMemberAll(Score);
            }
        });
        // Levels 300 and 400 hide the leaders list here, with the level read from ConstantsUtils.
        // Later calls to initZhuZhang decide the list's visibility again from UserInfoManager.
        int userInfoLevel = ConstantsUtils.UserInfo.LEVEL;
        switch (userInfoLevel) {
            case 300:
                recyclerView.setVisibility(View.GONE);
                break;
            case 400:
                recyclerView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the null check in uplodeUsers depends
        // on.
        unbinder.unbind();
    }

    /**
     * Wraps the two lists into a GroupLeaderResponse and reuses resultSuccess; once the views are
     * unbound, the update is skipped.
     */
    public void uplodeUsers(List<LeaderMemberResponse> leaderList, List<LeaderMemberResponse> memberList) {

        GroupLeaderResponse groupLeaderResponse = new GroupLeaderResponse();
        groupLeaderResponse.setLeaderList(leaderList);
        groupLeaderResponse.setMemberList(memberList);
        if (recyclerView != null && member_recyclerView != null) {
            resultSuccess(groupLeaderResponse);
        }
    }

    /**
     * Asks the host activity to reload its bubble data after leaders or members were saved.
     */
    public void savaLeaderOrMemberSuccess() {
        ((GroupLearderTaskDetailsActivity) getActivity()).GetBubbleData();
    }

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }


    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
    }


    /**
     * Both buttons turn the current lists into pre-selected SelectedMembers and open
     * SelectUserViewActivity with request code 100, which onActivityResult checks for.
     */
    @OnClick({R.id.add_member, R.id.add_leader})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.add_member:
                memberList = new ArrayList<>();
                for (LeaderMemberResponse leaderMemberResponse : memberLists) {
                    SelectedMembers selectedMembers = new SelectedMembers();
                    // Each member entry records the first leader's contact ID as its leader.
                    selectedMembers.setLeaderId(leaderLists.get(0).getContactID());
                    selectedMembers.setSelection(true);
                    selectedMembers.setContactID(leaderMemberResponse.getContactID());
                    selectedMembers.setUserName(leaderMemberResponse.getUserName());
                    selectedMembers.setPhoto(leaderMemberResponse.getPhoto());
                    memberList.add(selectedMembers);
                }
                // The member picker opens only when at least one leader exists, and it passes the
                // type "memder", which comes back in the result.
                if(leaderLists.size() != 0)
                SelectUserViewActivity.startActivity(activity, leaderLists.get(0).getContactID(), 100, memberList, "memder");
                break;
            case R.id.add_leader:
                // For leaders, each entry is its own leader ID; the type "leader" makes the result
                // take the leader branch.
                leaderList = new ArrayList<>();
                for (LeaderMemberResponse leaderMemberResponse : leaderLists) {
                    SelectedMembers selectedMembers = new SelectedMembers();
                    selectedMembers.setLeaderId(leaderMemberResponse.getContactID());
                    selectedMembers.setSelection(true);
                    selectedMembers.setContactID(leaderMemberResponse.getContactID());
                    selectedMembers.setUserName(leaderMemberResponse.getUserName());
                    selectedMembers.setPhoto(leaderMemberResponse.getPhoto());
                    leaderList.add(selectedMembers);
                }
                SelectUserViewActivity.startActivity(activity, 100, leaderList, "leader");
                break;
        }
    }

    /**
     * Lists handed to the picker; they are rebuilt on every click.
     */
    List<SelectedMembers> leaderList = new ArrayList<>();
    List<SelectedMembers> memberList = new ArrayList<>();

    /**
     * Clears the adapters' data, asks the host to refresh its bubbles, then replaces leaderLists
     * and memberLists with the response's lists and adds them to the adapters. With no leaders,
     * both the leaders list and the member group are hidden; initZhuZhang then applies the level
     * rule to the leaders list and header.
     */
    public void resultSuccess(GroupLeaderResponse groupLeaderResponse) {
        memberAdapter.getData().clear();
        leaderAdapter.getData().clear();
        ((GroupLearderTaskDetailsActivity) getActivity()).GetBubbleData();

        // From here, leaderLists refers to the response's list object, which later score edits and
        // saveLeaderMember read.
        leaderLists = groupLeaderResponse.getLeaderList();
        leaderAdapter.addData(leaderLists);
        leaderAdapter.notifyDataSetChanged();
        if (leaderAdapter.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            groupMemberLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            groupMemberLayout.setVisibility(View.VISIBLE);
        }

        memberLists = groupLeaderResponse.getMemberList();
        memberAdapter.addData(memberLists);
        memberAdapter.notifyDataSetChanged();
        initZhuZhang();
    }

    /**
     * Lets the host check for unsaved score changes.
     */
    public boolean isSava() {
        return isSava;
    }

    /**
     * Sends one ContactID and Score pair per leader and then per member, all in one request.
     * Example: a score of 3.5 becomes (int)(35 + 5) / 10 = 4, and 3.4 becomes (int)(34 + 5) / 10 =
     * 3.
     */
    public void saveLeaderMember() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (LeaderMemberResponse leaderMemberResponse : leaderLists) {
            Map<String, Object> map = new HashMap<>();
            map.put("ContactID", leaderMemberResponse.getContactID());
            // scores are sent rounded to the nearest whole number
            int score = (int) (leaderMemberResponse.getScore() * 10 + 5) / 10;
            map.put("Score", score);
            list.add(map);
        }

        for (LeaderMemberResponse leaderMemberResponse : memberLists) {
            Map<String, Object> map = new HashMap<>();
            map.put("ContactID", leaderMemberResponse.getContactID());
            int score = (int) (leaderMemberResponse.getScore() * 10 + 5) / 10;
            map.put("Score", score);
            list.add(map);
        }
        getP().UpdataTaskMemberScore(activity, list, TripCleanOrderID);
    }

    /**
     * Source lists for saving and scoring; resultSuccess and onActivityResult replace them with
     * new list objects rather than editing them in place.
     */
    List<LeaderMemberResponse> leaderLists = new ArrayList<>();
    List<LeaderMemberResponse> memberLists = new ArrayList<>();

    /**
     * Sets every leader and member to the same score, redraws both lists, and applies the same
     * visibility rules as resultSuccess.
     */
    public void updateLeaderMemberAll(float score) {
        for (LeaderMemberResponse leaderMemberResponse : leaderLists) {
            leaderMemberResponse.setScore(score);
        }
        for (LeaderMemberResponse leaderMemberResponse : memberLists) {
            leaderMemberResponse.setScore(score);
        }
        leaderAdapter.notifyDataSetChanged();
        memberAdapter.notifyDataSetChanged();
        if (leaderAdapter.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            groupMemberLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            groupMemberLayout.setVisibility(View.VISIBLE);
        }
        initZhuZhang();
    }

    /**
     * Row for one leader or member: loads the avatar, shows the name and score, and writes star
     * changes straight into the row's data object.
     */
    public class UserItem extends ViewHolderItme<LeaderMemberResponse> {

        @BindView(R.id.user_avatar)
        ImageView user_avatar;


        @BindView(R.id.user_name)
        TextView user_name;


        @BindView(R.id.starBar)
        StarBar starBar;


        @Override
        public void handleData(LeaderMemberResponse data, int position, int count) {
            // The photo path is appended to the base photo URL, with default_avatar passed as the
            // fallback image.
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadProblemsPhotosUrl + data.getPhoto(), user_avatar, R.drawable.default_avatar);
            user_name.setText(data.getUserName());

            starBar.setStarMark(data.getScore());

            // A new listener is set on every bind, so a reused row writes its star changes to the
            // item it currently shows; each change also clears isSava.
            starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
                @Override
                public void onStarChange(float Score) {
                    isSava = false;
                    data.setScore(Score);
                }
            });
        }

        @Override
        public int getContentViewId() {
            return R.layout.fragment_add_leader_members_item;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request (code 100) with result code 1 is handled; "type" selects the
        // branch, and "user" holds the chosen SelectedMembers. Any type other than "leader",
        // including "memder", takes the member branch.
        if (requestCode == 100 && resultCode == 1) {
            String type = data.getStringExtra("type");
            List<SelectedMembers> users = (List<SelectedMembers>) data.getSerializableExtra("user");
            if (type.equals("leader")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (SelectedMembers user : users) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("LeaderContactID", user.getContactID());
                    list.add(map);
                }
                // The new leaders are sent to the server first, and the local list is then rebuilt
                // without waiting for a reply.
                getP().TaskSaveContactLeader(activity, list, TripCleanOrderID);
                // A new leader keeps the score of a previous leader with the same contact ID. Every
                // other new leader starts with the item's default score.
                List<LeaderMemberResponse> oldLeaders = leaderLists;
                leaderLists = new ArrayList<>();
                for (SelectedMembers user : users) {
                    LeaderMemberResponse leaderMemberResponse = new LeaderMemberResponse();
                    leaderMemberResponse.setContactID(user.getContactID());
                    leaderMemberResponse.setPhoto(user.getPhoto());
                    leaderMemberResponse.setUserName(user.getUserName());
                    // keep the previous score when the same leader is selected again
                    if (oldLeaders != null)
                        for (LeaderMemberResponse old : oldLeaders)
                            if (old.getContactID().equals(user.getContactID()))
                                leaderMemberResponse.setScore(old.getScore());

                    leaderLists.add(leaderMemberResponse);
                }
                leaderAdapter.setData(leaderLists);
                leaderAdapter.notifyDataSetChanged();
                // Changing leaders empties the member list locally.
                memberLists.clear();
                memberAdapter.setData(memberLists);
                memberAdapter.notifyDataSetChanged();
                if (leaderAdapter.getData().size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    groupMemberLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    groupMemberLayout.setVisibility(View.VISIBLE);
                }
                initZhuZhang();
            } else {
                // Member branch: saves the picked member IDs, then rebuilds memberLists from the
                // picks.
                List<Map<String, Object>> list = new ArrayList<>();
                for (SelectedMembers user : users) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("MemberContactID", user.getContactID());
                    list.add(map);
                }
                getP().TaskSaveContactMember(activity, list, TripCleanOrderID);

                List<LeaderMemberResponse> allMembers = new ArrayList();
                allMembers = memberLists;
                memberLists = new ArrayList<>();
                // rebuild the member list, keeping scores of members that were already present
                for (SelectedMembers user : users) {
                    String contactID = user.getContactID();
                    LeaderMemberResponse leaderMemberResponse;
                    // Example: a picked contact that was already a member with score 4 keeps 4,
                    // while a new contact keeps the item's default score because setScore is
                    // skipped.
                    float score = 0;
                    boolean isContainer = false;
                    for (LeaderMemberResponse model : allMembers) {
                        if (contactID.equals(model.getContactID())) {
                            score = model.getScore();
                            isContainer = true;
                        }
                    }
                    leaderMemberResponse = new LeaderMemberResponse();
                    leaderMemberResponse.setContactID(user.getContactID());
                    leaderMemberResponse.setPhoto(user.getPhoto());
                    leaderMemberResponse.setUserName(user.getUserName());
                    if (isContainer) leaderMemberResponse.setScore(score);
                    memberLists.add(leaderMemberResponse);
                }
                memberAdapter.setData(memberLists);
                memberAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs after a save succeeds: marks the fragment saved, shows a toast and lets the host
     * activity finish its pending call.
     */
    public void savaSucces() {
        isSava = true;
        ToastUtils.toastShort(getString(R.string.save_successfully));
        ((GroupLearderTaskDetailsActivity) activity).finishCall();
    }

    /**
     * After a failed save isSava stays false, but the host activity is still told that the call
     * finished.
     */
    public void savaFiled() {
        ((GroupLearderTaskDetailsActivity) activity).finishCall();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_add_leader_members;
    }

}
