/*
 * Shows a set of members in a GridView through a SelectUser2Adapter and passes member picks made
 * in the grid back to a SelectionUserInterface2. Each setData overload clears and refills the
 * shared member list, stores its flags and the leader ID, then calls setDataNotify. When isAdd is
 * set, setDataNotify adds two placeholder entries before refreshing the adapter. The adapter calls
 * back into setSelectData and setLeaderId. setSelectAll and reloadData change the displayed data
 * in place and then refresh it.
 */
package com.midedex.ui.main.view;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.midedex.response.SelectedMembers;
import com.midedex.ui.adapter.SelectUser2Adapter;
import com.midedex.ui.main.ViewHolderItme.SelectionUserInterface2;
import com.midedex.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectUserView2 implements SelectUser2Adapter.onitemLisener {
    public View view;
    private GridView mGview;
    public boolean isSelect = false;
    public SelectUser2Adapter mAdapter;
    public boolean isAdd = false;
    public int spanCount = 5;
    /**
     * Owned by this view and handed to the adapter in initView. The setData overloads clear and
     * refill it rather than reassigning it.
     */
    private List<SelectedMembers> list = new ArrayList<>();
    String leaderId;
    SelectionUserInterface2 selectionUserInterface;
    String type = "1";
    Activity activity;

    public SelectUserView2(FragmentActivity mActivity, GridView mGview, boolean isSelect, SelectionUserInterface2 selectionUserInterface) {
        this.isSelect = isSelect;
        this.activity = mActivity;
        this.mGview = mGview;
        this.selectionUserInterface = selectionUserInterface;
        // Must run before any setData call, because setDataNotify uses mAdapter.
        initView();
    }

    /**
     * Keeps the current isAdd and spanCount values. A null list leaves the grid empty, apart from
     * any placeholders.
     */
    public void setData(String leaderid, List<SelectedMembers> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        this.leaderId = leaderid;
        setDataNotify();
    }

    public void setData(String leaderId, List<SelectedMembers> list, boolean isAdd, int spanCount) {

        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }

        this.isAdd = isAdd;
        this.spanCount = spanCount;
        this.leaderId = leaderId;
        setDataNotify();
    }

    public void setData(String type, String leaderId, List<SelectedMembers> list, boolean isAdd, int spanCount) {
        this.type = type;
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }

        this.isAdd = isAdd;
        this.spanCount = spanCount;
        this.leaderId = leaderId;

        setDataNotify();

    }
    public void setData(List<SelectedMembers> list, boolean isAdd, int spanCount, SelectionUserInterface2 selectionUserInterface) {


        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }

        this.isAdd = isAdd;
        this.spanCount = spanCount;
        this.selectionUserInterface = selectionUserInterface;

        setDataNotify();
    }

    public void setData(String type, List<SelectedMembers> list, boolean isAdd, int spanCount, SelectionUserInterface2 selectionUserInterface) {

        this.type = type;
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }

        this.isAdd = isAdd;
        this.spanCount = spanCount;
        this.selectionUserInterface = selectionUserInterface;

        setDataNotify();
    }

    private void initView() {

        mAdapter = new SelectUser2Adapter(activity, list, isSelect, this);
        mGview.setAdapter(mAdapter);
    }

    public void setDataNotify() {
        LogUtils.e("leader iD =================>>> ", leaderId);
        // The placeholders come after the real members. For example, three members with isAdd true
        // give five entries, the last two named "addUser" and "removeUser". Only the "addUser"
        // entry carries the leader ID.
        if (isAdd) {
            SelectedMembers member = new SelectedMembers();
            member.setUserName("addUser");
            member.setLeaderId(leaderId);
            list.add(member);
            SelectedMembers removeMember = new SelectedMembers();
            removeMember.setUserName("removeUser");
            list.add(removeMember);
            member.setLeaderId(leaderId);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every adapter item, placeholders included, as selected and moves it into commonLists.
     * Because lists holds every item, removeAll leaves the adapter's data empty.
     */
    public void setSelectAll(List<SelectedMembers> commonLists){
        List<SelectedMembers> lists = new ArrayList<>();
        for (SelectedMembers item: mAdapter.getData()){
            item.isSelection = true;
            lists.add(item);
        }
        mAdapter.getData().removeAll(lists);
        commonLists.addAll(lists);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void setSelectData(SelectedMembers member) {
        LogUtils.e("type =======================", type);
        if (selectionUserInterface != null) {
            selectionUserInterface.chooseUser(member);
        }

    }
    public String getLeaderId(){
        return leaderId;
    }
    @Override
    public void setLeaderId(String leaderId) {
        this.leaderId=leaderId;
    }
    /**
     * Removes every entry whose contact ID matches any given member, not only the first match. It
     * walks backwards so removals do not shift indexes that are still to be checked. For example,
     * [A, B, A] with member A removes index 2, then index 0, and leaves [B].
     */
    public void reloadData(List<SelectedMembers> member){
        for (SelectedMembers sub : member){
            for (int i = list.size() - 1; i >= 0; i--) {
                if (sub.getContactID().equals(list.get(i).getContactID())){
                    list.remove(i);
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
