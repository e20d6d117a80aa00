/*
 * A department picker screen. It takes already chosen departments from its Intent, asks the
 * presenter for the full list and shows it grouped by pinyin initial with check buttons, along
 * with a row of chosen names and a search list. successed merges the loaded list with the incoming
 * picks. Each check toggle updates selectUsers, then setShowUsers rebuilds the chosen row through
 * the Fixed filter and the title count is refreshed. The right action bar button returns
 * selectUsers as the result.
 */
package com.midedex.ui.main.activity.Memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseListPingYinActivity;
import com.midedex.entity.MemoDetailsModel;
import com.midedex.present.MemoSelectUserPresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.utils.pinyin.CharacterParser;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

//选定
public class MemoSelectDepartmentActivity extends BaseListPingYinActivity {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.select_recyclerView)
    RecyclerView select_recyclerView;
    @BindView(R.id.ed_search_text)
    EditText ed_search_text;
    @BindView(R.id.search_recyclerView)
    RecyclerView search_recyclerView;
    @BindView(R.id.default_layout)
    FrameLayout default_layout;

    /**
     * Sent to the presenter with the data request. Overwritten from the Intent extra in init,
     * where the default is 1.
     */
    private int typeId = 1;
    /**
     * Also decides which chosen entries appear in the chosen row (those whose read-only flag
     * matches it) and which read-only flag a newly checked department receives.
     */
    private int Fixed = 0;//是否固定 0否1是
    /**
     * Holds every chosen entry in both read-only states. It is replaced by the Intent list in init
     * and is what finished returns.
     */
    private ArrayList<MemoDetailsModel.DepartmentListBean> selectUsers = new ArrayList<>();//最初接收的数据
    /**
     * Holds the loaded department list. Search filters over it and it feeds the main list.
     */
    private ArrayList<MemoDetailsModel.DepartmentListBean> allUsers = new ArrayList<>();//传入的全部数据
    //搜索数据
    private ArrayList<MemoDetailsModel.DepartmentListBean> searchUsers = new ArrayList<>();
    //显示的选中数据
    private ArrayList<MemoDetailsModel.DepartmentListBean> selectShowUsers = new ArrayList<>();

    /**
     * Both adapters keep the exact list instances selectShowUsers and searchUsers, so those lists
     * are refilled in place and never reassigned.
     */
    private BaseRecyclerAdapter<MemoDetailsModel.DepartmentListBean> selectUsersAdapter;
    private BaseRecyclerAdapter<MemoDetailsModel.DepartmentListBean> searchUsersAdapter;

    /**
     * @param typeId         类型
     * @param users          已选中的数据
     * @param requestCode    回调
     * @param isMandatoryObj 是否固定，0否1是
     */

    public static void startMemoSelectUserActivity(Activity activity, int typeId, ArrayList<MemoDetailsModel.DepartmentListBean> users, int
            requestCode, int isMandatoryObj) {
        // The extra keys "typeId", "data" and "Fixed" must match the keys init reads back.
        Intent intent = new Intent();
        intent.setClass(activity, MemoSelectDepartmentActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("data", users);
        intent.putExtra("Fixed", isMandatoryObj);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Rebuilds the visible chosen list from selectUsers. Example: Fixed is 1 and selectUsers holds
     * A (read-only) and B (not read-only), so only A is shown.
     */
    private void setShowUsers() {
        selectShowUsers.clear();
        for (MemoDetailsModel.DepartmentListBean obj : selectUsers) {
            if ((obj.isReadOnly() ? 1 : 0) == Fixed)
                selectShowUsers.add(obj);
        }
        // Needs selectUsersAdapter to exist, which is why init calls this only after building the
        // adapter.
        selectUsersAdapter.notifyDataSetChanged();
    }

    @Override
    public ViewHolderItme initItem(int itemType) {
        // Every main-list row, whatever its itemType, uses the check-button row holder.
        return new adapterItem();
    }

    @Override
    public MemoSelectUserPresent newP() {
        return new MemoSelectUserPresent();
    }

    @Override
    protected MemoSelectUserPresent getP() {
        // Narrows the base presenter to MemoSelectUserPresent so GetMemoSelectDepartmentData can
        // be called on it.
        return (MemoSelectUserPresent) super.getP();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtils.getLinearLayoutManager(this);
    }

    @Override
    protected void init() {
        super.init();
        actionBar.setTitleText(R.string.choose_department);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MemoSelectDepartmentActivity.this.finish();
            }
        });

        actionBar.addRightTextView(R.string.add);
        actionBar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
        // Both Intent fields fall back to 1 when the extra is absent, so a missing Fixed behaves
        // as the read-only mode.
        typeId = getIntent().getIntExtra("typeId", 1);
        Fixed = getIntent().getIntExtra("Fixed", 1);
        // Replaces the empty initial list with the caller's list. Adding and removing entries
        // later mutates this list object.
        selectUsers = (ArrayList<MemoDetailsModel.DepartmentListBean>) getIntent().getSerializableExtra("data");
        // Requests the department data for typeId and Fixed. successed takes the loaded list.
        getP().GetMemoSelectDepartmentData(this, typeId, Fixed);
        //选中用户布局
        selectUsersAdapter = new BaseRecyclerAdapter<MemoDetailsModel.DepartmentListBean>(this, selectShowUsers) {
            @Override
            public ViewHolderItme setItme(int itemType) {
                return new selectItem();
            }
        };
        select_recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this, false, false));
        selectUsersAdapter.setData(selectShowUsers);
        setShowUsers();
        // The title shows the confirm text followed by the number of chosen entries visible under
        // the Fixed filter, for example "(2)" when two are shown.
        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
        select_recyclerView.setAdapter(selectUsersAdapter);
        //搜索用户布局
        searchUsersAdapter = new BaseRecyclerAdapter<MemoDetailsModel.DepartmentListBean>(this, searchUsers) {
            @Override
            public ViewHolderItme setItme(int itemType) {
                return new searchItem();
            }
        };
        search_recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this));
        searchUsersAdapter.setData(searchUsers);
        search_recyclerView.setAdapter(searchUsersAdapter);

        ed_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the search list. Any other text shows it and filters allUsers
                // again.
                if (editable.toString().equals("") || editable.toString() == null) {
                    search_recyclerView.setVisibility(View.GONE);
                } else {
                    search_recyclerView.setVisibility(View.VISIBLE);
                    serachData(editable.toString());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MemoSelectDepartmentActivity_ViewBinding. The views
        // must be bound before any code touches actionBar or the recycler views.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_memo_select_user;
    }

    /**
     * Main-list row with pinyin header, name and a check button. Checking or unchecking changes
     * the shared bean, selectUsers and the title count.
     */
    public class adapterItem extends ViewHolderItme<MemoDetailsModel.DepartmentListBean> {

        @BindView(R.id.index_tv)
        TextView mIndexTv;//拼音索引
        @BindView(R.id.user_name)
        TextView mUserName;//姓名
        @BindView(R.id.user_phone)
        TextView mUserPhone;//电话
        @BindView(R.id.button_check)
        TextView mButtonCheck;//是否选中
        @BindView(R.id.context_layout)
        RelativeLayout mContextLayout;

        @Override
        public int getContentViewId() {
            return R.layout.item_memo_select_department;
        }

        @Override
        public void handleData(final MemoDetailsModel.DepartmentListBean data, int position, int type) {
            // The letter header shows only on the first row whose initial matches this row's.
            // Example: with "b" departments at positions 3 and 4, the header appears on position 3
            // only.
            int firstIndex = getPositionForSection(data.getCityNameEx().charAt(0));
            if (firstIndex == position) {
                mIndexTv.setVisibility(View.VISIBLE);
                mIndexTv.setText(String.valueOf(data.getCityNameEx().charAt(0)));
            } else {
                mIndexTv.setVisibility(View.GONE);
            }
            mIndexTv.setText(data.getCityNameEx());
            mUserName.setText(data.getDepartmentName());
            if (data.isSelect()) {
                mButtonCheck.setBackgroundResource(R.drawable.select_true);
            } else {
                mButtonCheck.setBackgroundResource(R.drawable.no_select);
            }
            // The listener captures this row's bean, so a toggle acts on the same object that
            // selectUsers and the search list also hold.
            mButtonCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unchecking removes the bean from selectUsers, then rebuilds the chosen row
                    // and the count.
                    if (data.isSelect()) {
                        data.setSelect(false);
                        mAdapter.notifyDataSetChanged();
                        selectUsers.remove(data);
                        setShowUsers();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    } else {
                        data.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        // A new pick gets read-only false when Fixed is 0 and true otherwise, so
                        // it passes the setShowUsers filter and appears in the chosen row.
                        switch (Fixed) {
                            case 0:
                                data.setReadOnly(false);
                                break;
                            case 1:
                                data.setReadOnly(true);
                                break;
                            default:
                                data.setReadOnly(true);
                                break;
                        }
                        // The contains check stops a second copy when a bean already in
                        // selectUsers is checked again.
                        if (!selectUsers.contains(data)) {
                            selectUsers.add(data);
                        }
                        setShowUsers();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    }
                }
            });
        }
    }

    /**
     * One chip in the chosen-departments row. Chips read as a comma-separated chain of names.
     */
    public class selectItem extends ViewHolderItme<MemoDetailsModel.DepartmentListBean> {

        @BindView(R.id.tv_department)
        TextView tvTepartment;

        @Override
        public int getContentViewId() {
            return R.layout.item_memo_selectdepart;
        }

        @Override
        public void handleData(MemoDetailsModel.DepartmentListBean data, int position, int type) {
            // Every chip except the last gets a trailing comma. Example: A, B and C show as "A,"
            // "B," "C".
            if (position == selectShowUsers.size() - 1) {
                tvTepartment.setText(data.getDepartmentName());
            } else {
                tvTepartment.setText(data.getDepartmentName() + ",");
            }
        }
    }

    /**
     * Search-result row. It matches adapterItem except that headers come from positions within
     * searchUsers and each toggle also refreshes the search adapter.
     */
    public class searchItem extends ViewHolderItme<MemoDetailsModel.DepartmentListBean> {


        @BindView(R.id.index_tv)
        TextView mIndexTv;//拼音索引
        @BindView(R.id.user_name)
        TextView mUserName;//姓名
        @BindView(R.id.user_phone)
        TextView mUserPhone;//电话
        @BindView(R.id.button_check)
        TextView mButtonCheck;//是否选中
        @BindView(R.id.context_layout)
        RelativeLayout mContextLayout;

        @Override
        public int getContentViewId() {
            return R.layout.item_memo_select_department;
        }

        @Override
        public void handleData(final MemoDetailsModel.DepartmentListBean data, int position, int type) {
            // Looks up the first position within searchUsers, not the main list, so headers follow
            // the filtered order.
            int firstIndex = getPositionForSection(searchUsers, data.getCityNameEx().charAt(0));
            if (firstIndex == position) {
                mIndexTv.setVisibility(View.VISIBLE);
                mIndexTv.setText(String.valueOf(data.getCityNameEx().charAt(0)));
            } else {
                mIndexTv.setVisibility(View.GONE);
            }
            mIndexTv.setText(data.getCityNameEx());
            mUserName.setText(data.getDepartmentName());
            if (data.isSelect()) {
                mButtonCheck.setBackgroundResource(R.drawable.select_true);
            } else {
                mButtonCheck.setBackgroundResource(R.drawable.no_select);
            }
            mButtonCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.isSelect()) {
                        data.setSelect(false);
                        mAdapter.notifyDataSetChanged();
                        selectUsers.remove(data);
                        setShowUsers();
                        // Refreshes the search list as well, because the same bean is shown there
                        // and its check icon must change.
                        searchUsersAdapter.notifyDataSetChanged();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    } else {
                        data.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        searchUsersAdapter.notifyDataSetChanged();
                        switch (Fixed) {
                            case 0:
                                data.setReadOnly(false);
                                break;
                            case 1:
                                data.setReadOnly(true);
                                break;
                            default:
                                data.setReadOnly(true);
                                break;
                        }
                        if (!selectUsers.contains(data)) {
                            selectUsers.add(data);
                        }
                        setShowUsers();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    }
                }
            });
        }
    }

    /**
     * Sets each loaded department's full pinyin and its first letter, then matches it by
     * department ID against selectUsers. Each matched incoming entry is swapped for the loaded
     * bean, which takes the incoming read-only flag. When Fixed is 1 the loaded bean is checked
     * only if the incoming entry was read-only; otherwise only if it was not read-only. Sharing
     * one instance lets later toggles find the bean in selectUsers.
     */
    public void successed(List<MemoDetailsModel.DepartmentListBean> users) {
        ArrayList<MemoDetailsModel.DepartmentListBean> removeList = new ArrayList<>();
        ArrayList<MemoDetailsModel.DepartmentListBean> addlist = new ArrayList<>();
        for (MemoDetailsModel.DepartmentListBean user : users) {
            user.setCityName(CharacterParser.getInstance().getPinyin(user.getDepartmentName()));
            // substring(0, 1) needs a non-empty pinyin string and throws on an empty one.
            user.setCityNameEx(CharacterParser.getInstance().getPinyin(user.getDepartmentName()).substring(0, 1));
            for (MemoDetailsModel.DepartmentListBean obj : selectUsers) {
                if (Fixed == 1) {
                    if (user.getDepartmentID() == obj.getDepartmentID()) {
                        if (obj.isReadOnly())
                            user.setSelect(true);
                        user.setReadOnly(obj.isReadOnly());
                        addlist.add(user);
                        removeList.add(obj);
                    }
                } else {
                    if (user.getDepartmentID() == obj.getDepartmentID()) {
                        if (!obj.isReadOnly())
                            user.setSelect(true);
                        user.setReadOnly(obj.isReadOnly());
                        addlist.add(user);
                        removeList.add(obj);
                    }
                }
            }
        }
        // Removing the matched incoming objects and adding the loaded beans replaces them.
        // Unmatched incoming entries stay in selectUsers.
        selectUsers.removeAll(removeList);
        selectUsers.addAll(addlist);
        setShowUsers();
        allUsers.clear();
        allUsers.addAll(users);
        // Hands the loaded list to the base class for the main list.
        setData(allUsers);
    }

    /**
     * Keeps each department whose name or full pinyin contains the query. Matching uses
     * case-sensitive indexOf, and continue stops a department from being added twice when both
     * match.
     */
    public void serachData(String str) {
        searchUsers.clear();
        for (MemoDetailsModel.DepartmentListBean obj : allUsers) {
            if (obj.getDepartmentName() != null) {
                if (obj.getDepartmentName().indexOf(str) > -1) {
                    searchUsers.add(obj);
                    continue;
                }
            }
            if (obj.getCityName() != null) {
                if (obj.getCityName().indexOf(str) > -1) {
                    searchUsers.add(obj);
                }
            }
        }
        searchUsersAdapter.setData(searchUsers);
        searchUsersAdapter.notifyDataSetChanged();
    }

    //提交
    private void finished() {
        // Returns all of selectUsers under "data", including entries the chosen row hides because
        // their read-only flag differs from Fixed.
        Intent intent = new Intent();
        intent.putExtra("data", selectUsers);
        MemoSelectDepartmentActivity.this.setResult(RESULT_OK, intent);
        MemoSelectDepartmentActivity.this.finish();
    }
}
