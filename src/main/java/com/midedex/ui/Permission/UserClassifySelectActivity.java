/*
 * Lets the user pick one member, either from two grids or through a search screen, and returns
 * that member to the caller. init wires the grids and requests all users for the current ContactID
 * through UserPresent. succeed receives the list, keeps it in AllUser and splits it into
 * leaderDatas and crewDatas, which back the two adapters. A grid tap or a search result ends the
 * screen through finished, which sets result code 1 with the chosen member under "SelectedMember".
 */
package com.midedex.ui.Permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.present.UserPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.adapter.GvUserNoSelectAdapter;
import com.midedex.ui.main.activity.SelectUserSearchActivity;
import com.midedex.view.ActionBar;
import com.midedex.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserClassifySelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.gv_sele_layout)
    NoScrollGridView gvSeleLayout;
    @BindView(R.id.gv_all_layout)
    NoScrollGridView gvAllLayout;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;

    private GvUserNoSelectAdapter leaderAdapter;
    /**
     * Both lists are the same instances handed to the adapters, so they are cleared and refilled
     * in place rather than replaced.
     */
    private List<SelectedMembers> leaderDatas = new ArrayList<>();
    private GvUserNoSelectAdapter crewAdapter;
    private List<SelectedMembers> crewDatas = new ArrayList<>();
    /**
     * Holds the full list from the last succeed call, and is also handed to the search screen.
     */
    private List<SelectedMembers> AllUser = new ArrayList<>();


    @Override
    protected int layoutViewId() {
        return R.layout.activity_user_class;
    }

    @Override
    protected void init() {
        actionBar.setTitleText("");
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leaderAdapter = new GvUserNoSelectAdapter(this, leaderDatas);
        gvSeleLayout.setAdapter(leaderAdapter);
        crewAdapter = new GvUserNoSelectAdapter(this, crewDatas);
        gvAllLayout.setAdapter(crewAdapter);
        tvSearchText.setOnClickListener(this);
        // Both grids share this activity as their listener, and onItemClick tells them apart by
        // the parent's id.
        gvAllLayout.setOnItemClickListener(this);
        gvSeleLayout.setOnItemClickListener(this);
        getdata();
    }

    private void getdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ContactID", UserInfoManager.getInstance().getContactID());
        getP().GetBoosAllUser(this, map);
    }

    @Override
    protected UserPresent getP() {
        return (UserPresent) super.getP();
    }

    @Override
    public UserPresent newP() {
        return new UserPresent();
    }

    public static void invokeForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UserClassifySelectActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void succeed(List<SelectedMembers> list) {
        // Clearing before addAll makes each call replace the previous list instead of appending to
        // it.
        AllUser.clear();
        AllUser.addAll(list);
        setShowData();
    }

    // Splits all users into crew members (level "300") and team leaders (level "400")
    private void setShowData() {
        leaderDatas.clear();
        crewDatas.clear();
        for (SelectedMembers selectedMember : AllUser) {
            // Members with any other level appear in neither grid; getLevel must not return null
            // here.
            switch (selectedMember.getLevel()) {
                case "300":
                    crewDatas.add(selectedMember);
                    break;
                case "400":
                    leaderDatas.add(selectedMember);
                    break;
            }
        }
        leaderAdapter.notifyDataSetChanged();
        crewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_text:
                // The search screen gets the full list and request code 101, and onActivityResult
                // forwards its result unchanged.
                SelectUserSearchActivity.invokeForResult(this, 101, AllUser);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == 1) {
                    // The chosen member is passed on even when it is null, so the caller must
                    // handle a missing extra.
                    SelectedMembers selectedMember = (SelectedMembers) data.getSerializableExtra("SelectedMember");
                    finished(selectedMember);
                }
                break;
        }
    }

    private void finished(SelectedMembers selectedMember) {
        // The extra is put on the intent that started this screen, and that same intent is
        // returned as the result data.
        Intent intent = getIntent();
        intent.putExtra("SelectedMember", selectedMember);
        setResult(1, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.gv_all_layout:
                // position indexes the list behind the tapped grid; for example, position 2 in the
                // crew grid returns crewDatas.get(2).
                finished(crewDatas.get(position));
                break;
            case R.id.gv_sele_layout:
                finished(leaderDatas.get(position));
                break;
        }
    }
}
