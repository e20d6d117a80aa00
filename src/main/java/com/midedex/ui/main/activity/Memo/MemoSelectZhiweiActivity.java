/*
 * Lets the user pick contact types from a loaded, pinyin-sectioned list, with a search list
 * filtered by typed text and a strip of the current picks, and hands the picks back to the caller.
 * startMemoSelectUserActivity passes a type id, the prior picks and a Fixed mode, and init reads
 * them, asks the presenter for the list and builds both adapters, and successed merges the loaded
 * entries with the prior picks. Row clicks edit selectUsers, the shared result list, and
 * setShowUsers refreshes selectShowUsers, the strip's subset whose read-only flag matches Fixed.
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

public class MemoSelectZhiweiActivity extends BaseListPingYinActivity {


    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.default_layout)
    FrameLayout default_layout;
    @BindView(R.id.select_recyclerView)
    RecyclerView select_recyclerView;
    @BindView(R.id.ed_search_text)
    EditText ed_search_text;
    @BindView(R.id.search_recyclerView)
    RecyclerView search_recyclerView;


    /**
     * Sent to the presenter together with Fixed, and replaced in init by the intent extra, which
     * defaults to 1 when absent.
     */
    private int typeId = 1;
    /**
     * Mode compared with each entry's read-only flag taken as 1 or 0: in mode 1 new picks become
     * read-only, in mode 0 editable. init overwrites the field default of 0 with the extra, which
     * itself defaults to 1.
     */
    private int Fixed = 0;
    /**
     * Result list: starts as the caller's picks, gains and loses entries on row clicks, and is
     * returned whole by finished, including entries hidden from the strip.
     */
    private ArrayList<MemoDetailsModel.ContactTypeListBean> selectUsers = new ArrayList<>();
    /**
     * Every loaded entry, kept so serachData can refilter it on each keystroke.
     */
    private ArrayList<MemoDetailsModel.ContactTypeListBean> allUsers = new ArrayList<>();
    private ArrayList<MemoDetailsModel.ContactTypeListBean> searchUsers = new ArrayList<>();
    /**
     * Backing list of the strip adapter, which setShowUsers rebuilds in place so the adapter keeps
     * the same list object.
     */
    private ArrayList<MemoDetailsModel.ContactTypeListBean> selectShowUsers = new ArrayList<>();
    private BaseRecyclerAdapter<MemoDetailsModel.ContactTypeListBean> selectUsersAdapter;
    private BaseRecyclerAdapter<MemoDetailsModel.ContactTypeListBean> searchUsersAdapter;


    /**
     * Starts the screen for a result under request code request, and the picks travel as a
     * Serializable extra and come back under the same "data" key with RESULT_OK.
     */
    public static void startMemoSelectUserActivity(Activity activity, int Id, ArrayList<MemoDetailsModel.ContactTypeListBean> peoperType, int request, int Fixed) {

        Intent intent = new Intent();
        intent.setClass(activity, MemoSelectZhiweiActivity.class);
        intent.putExtra("typeId", Id);
        intent.putExtra("data", peoperType);
        intent.putExtra("Fixed", Fixed);
        activity.startActivityForResult(intent, request);
    }

    // Shows only the selected entries whose read-only state matches the current Fixed mode
    private void setShowUsers() {
        selectShowUsers.clear();
        for (MemoDetailsModel.ContactTypeListBean select : selectUsers) {
            // Maps the read-only flag to 1 or 0 and compares it with Fixed: with Fixed 1 only
            // read-only picks show, with Fixed 0 only editable ones.
            if (((select.isReadOnly() ? 1 : 0) == Fixed)) {
                selectShowUsers.add(select);
            }
        }

        // Needs selectUsersAdapter to exist, which is why init creates it before the first call.
        selectUsersAdapter.notifyDataSetChanged();
    }

    /**
     * Rows of the main list use adapterItem whatever the view type.
     */
    @Override
    public ViewHolderItme initItem(int i) {
        return new adapterItem();
    }


    @Override
    protected int layoutViewId() {
        return R.layout.activity_memo_select_user;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtils.getLinearLayoutManager(this);
    }

    @Override
    public MemoSelectUserPresent newP() {
        return new MemoSelectUserPresent();
    }


    @Override
    protected MemoSelectUserPresent getP() {
        return (MemoSelectUserPresent) super.getP();
    }

    @Override
    protected void init() {
        super.init();
        actionBar.setTitleText(R.string.select_position);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        actionBar.addRightTextView(R.string.add);
        actionBar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        // Both values are read before the presenter call below needs them, and a missing Fixed
        // extra gives 1, not the field's 0.
        typeId = getIntent().getIntExtra("typeId", 1);
        Fixed = getIntent().getIntExtra("Fixed", 1);
        // Replaces the empty list with the caller's list, which later loops iterate, so the extra
        // is expected to be present as the starter supplies it.
        selectUsers = (ArrayList<MemoDetailsModel.ContactTypeListBean>) getIntent().getSerializableExtra("data");
        // Requests the entries for this type id and mode from the presenter.
        getP().GetMemoSelectZhiweiData(this, typeId, Fixed);

        // Bound to selectShowUsers by reference, so in-place rebuilds in setShowUsers reach it
        // once notifyDataSetChanged runs.
        selectUsersAdapter = new BaseRecyclerAdapter<MemoDetailsModel.ContactTypeListBean>(this, selectShowUsers) {
            @Override
            public ViewHolderItme setItme(int viewType) {
                return new selectItem();
            }
        };

        select_recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this, false, false));
        selectUsersAdapter.setData(selectShowUsers);

        // Filters the caller's picks before any data arrives so the count below already reflects
        // them, e.g. three picks of which two are read-only under Fixed 1 give the confirm text
        // followed by "(2)".
        setShowUsers();

        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");

        select_recyclerView.setAdapter(selectUsersAdapter);


        // Holds searchUsers, which serachData clears and refills in place.
        searchUsersAdapter = new BaseRecyclerAdapter<MemoDetailsModel.ContactTypeListBean>(this, searchUsers) {
            @Override
            public ViewHolderItme setItme(int viewType) {
                return new searchItem();
            }
        };
        search_recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this));
        searchUsersAdapter.setData(searchUsers);
        search_recyclerView.setAdapter(searchUsersAdapter);

        ed_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the search list, while any other text shows it and refilters
                // allUsers with the full text.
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
        ButterKnife.bind(this);

    }

    /**
     * Gives each loaded entry its pinyin name in cityName and that pinyin's first character in
     * cityNameEx, the letter used for section headers (pinyin "jingli" gives "j"). Each entry
     * whose contactTypeID matches a prior pick copies that pick's read-only flag and is collected,
     * together with the pick, for the swap below.
     */
    public void successed(List<MemoDetailsModel.ContactTypeListBean> datas) {
        ArrayList<MemoDetailsModel.ContactTypeListBean> datas2 = new ArrayList<>();
        ArrayList<MemoDetailsModel.ContactTypeListBean> datas3 = new ArrayList<>();
        for (MemoDetailsModel.ContactTypeListBean data : datas) {
            data.setCityName(CharacterParser.getInstance().getPinyin(data.getContactTypeName()));
            data.setCityNameEx(CharacterParser.getInstance().getPinyin(data.getContactTypeName()).substring(0, 1));
            for (
                    MemoDetailsModel.ContactTypeListBean select : selectUsers) {
                // Only the check test differs by mode, since a match is checked when its read-only
                // flag equals the mode, so with Fixed 0 a read-only pick stays unchecked and out
                // of the strip yet remains in selectUsers.
                if (Fixed == 1) {
                    if (data.getContactTypeID() == (select.getContactTypeID())) {

                        if (select.isReadOnly()) {
                            data.setSelect(true);
                        }

                        data.setReadOnly(select.isReadOnly());
                        datas3.add(data);

                        datas2.add(select);
                    }
                } else {
                    if (data.getContactTypeID() == (select.getContactTypeID())) {
                        if (!select.isReadOnly()) {
                            data.setSelect(true);
                        }

                        data.setReadOnly(select.isReadOnly());
                        datas3.add(data);

                        datas2.add(select);
                    }

                }

            }


        }

        // Replace the passed-in selections with the matching freshly loaded entries
        selectUsers.removeAll(datas2);
        // Done after both loops because changing selectUsers inside its own for-each would throw
        // ConcurrentModificationException, and afterwards selectUsers holds the loaded row objects
        // that clicks later toggle.
        selectUsers.addAll(datas3);
        setShowUsers();
        // Cleared and refilled so repeated loads do not pile up entries, and the main list is then
        // given allUsers.
        allUsers.clear();
        allUsers.addAll(datas);
        setData(allUsers);
    }

    /**
     * Keeps, in allUsers order, each entry whose name contains the text, or else whose pinyin
     * contains it, and the else-if adds an entry at most once. Matching is a case-sensitive
     * substring test, e.g. "jing" finds pinyin "jingli", and no match leaves the list empty.
     */
    public void serachData(String data) {
        searchUsers.clear();
        for (MemoDetailsModel.ContactTypeListBean Data : allUsers) {
            if (Data.getContactTypeName() != null && Data.getContactTypeName().indexOf(data) > -1) {
                searchUsers.add(Data);
            } else if (Data.getCityName() != null && Data.getCityName().indexOf(data) > -1) {
                searchUsers.add(Data);
            }
        }

        searchUsersAdapter.setData(searchUsers);
        searchUsersAdapter.notifyDataSetChanged();

    }

    /**
     * Returns every pick, including those hidden by the mode filter, while leaving by the back
     * icon calls finish alone, so the caller then gets RESULT_CANCELED.
     */
    private void finished() {
        Intent intent = new Intent();
        intent.putExtra("data", selectUsers);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Main-list row: shows the letter header, the name and a check icon, and toggles the entry's
     * pick state on click.
     */
    public class adapterItem extends ViewHolderItme<MemoDetailsModel.ContactTypeListBean> {
        @BindView(R.id.index_tv)
        TextView mIndexTv;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.user_phone)
        TextView mUserPhone;
        @BindView(R.id.button_check)
        TextView mButtonCheck;
        @BindView(R.id.context_layout)
        RelativeLayout mContextLayout;

        @Override
        public int getContentViewId() {
            return R.layout.item_memo_select_department;
        }

        @Override
        public void handleData(MemoDetailsModel.ContactTypeListBean contactTypeListBean, int position, int viewType) {
            // The header letter shows only on the row whose position getPositionForSection reports
            // for this entry's initial.
            if (getPositionForSection(contactTypeListBean.getCityNameEx().charAt(0)) == position) {
                mIndexTv.setVisibility(View.VISIBLE);
                mIndexTv.setText(String.valueOf(contactTypeListBean.getCityNameEx().charAt(0)));
            } else {
                mIndexTv.setVisibility(View.GONE);
            }

            mIndexTv.setText(contactTypeListBean.getCityNameEx());
            mUserName.setText(contactTypeListBean.getContactTypeName());
            if (contactTypeListBean.isSelect()) {
                mButtonCheck.setBackgroundResource(R.drawable.select_true);
            } else {
                mButtonCheck.setBackgroundResource(R.drawable.no_select);
            }
            mButtonCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contactTypeListBean.isSelect()) {
                        contactTypeListBean.setSelect(false);
                        mAdapter.notifyDataSetChanged();
                        selectUsers.remove(contactTypeListBean);
                        setShowUsers();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    } else {
                        contactTypeListBean.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        // The new pick's read-only flag is set to pass the filter in setShowUsers:
                        // mode 0 gives false, mode 1 and any other value give true, so under Fixed
                        // 1 the pick shows in the strip.
                        switch (Fixed) {
                            case 0:
                                contactTypeListBean.setReadOnly(false);
                                break;
                            case 1:
                                contactTypeListBean.setReadOnly(true);
                                break;
                            default:
                                contactTypeListBean.setReadOnly(true);
                                break;
                        }


                        // A prior pick left unchecked by successed because its flag differed from
                        // the mode is already held, so this click flips its flag instead of adding
                        // a duplicate.
                        if (!selectUsers.contains(contactTypeListBean)) {
                            selectUsers.add(contactTypeListBean);

                        }

                        setShowUsers();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    }
                }
            });
        }
    }


    /**
     * Search-list row that behaves like adapterItem but finds headers within searchUsers and also
     * redraws the search list on each toggle, since its entries are the same objects as the main
     * list's.
     */
    public class searchItem extends ViewHolderItme<MemoDetailsModel.ContactTypeListBean> {
        @BindView(R.id.index_tv)
        TextView mIndexTv;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.user_phone)
        TextView mUserPhone;
        @BindView(R.id.button_check)
        TextView mButtonCheck;
        @BindView(R.id.context_layout)
        RelativeLayout mContextLayout;

        @Override
        public int getContentViewId() {
            return R.layout.item_memo_select_department;
        }

        @Override
        public void handleData(MemoDetailsModel.ContactTypeListBean contactTypeListBean, int position, int viewType) {
            // Sections are computed over searchUsers, the list this row belongs to, not the main
            // list.
            if (getPositionForSection(searchUsers, contactTypeListBean.getCityNameEx().charAt(0)) == position) {
                mIndexTv.setVisibility(View.VISIBLE);
                mIndexTv.setText(String.valueOf(contactTypeListBean.getCityNameEx().charAt(0)));
            } else {
                mIndexTv.setVisibility(View.GONE);
            }

            mIndexTv.setText(contactTypeListBean.getCityNameEx());
            mUserName.setText(contactTypeListBean.getContactTypeName());
            if (contactTypeListBean.isSelect()) {
                mButtonCheck.setBackgroundResource(R.drawable.select_true);
            } else {
                mButtonCheck.setBackgroundResource(R.drawable.no_select);
            }
            mButtonCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contactTypeListBean.isSelect()) {
                        contactTypeListBean.setSelect(false);
                        mAdapter.notifyDataSetChanged();
                        selectUsers.remove(contactTypeListBean);
                        setShowUsers();
                        searchUsersAdapter.notifyDataSetChanged();
                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    } else {
                        contactTypeListBean.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        searchUsersAdapter.notifyDataSetChanged();

                        switch (Fixed) {
                            case 0:
                                contactTypeListBean.setReadOnly(false);
                                break;
                            case 1:
                                contactTypeListBean.setReadOnly(true);
                                break;
                            default:
                                contactTypeListBean.setReadOnly(true);
                                break;
                        }


                        if (!selectUsers.contains(contactTypeListBean)) {
                            selectUsers.add(contactTypeListBean);

                        }
                        setShowUsers();

                        actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
                    }
                }
            });
        }
    }

    /**
     * Strip row showing one pick's name, with names joined by trailing commas.
     */
    public class selectItem extends ViewHolderItme<MemoDetailsModel.ContactTypeListBean> {
        @BindView(R.id.tv_department)
        TextView tvTepartment;

        @Override
        public int getContentViewId() {
            return R.layout.item_memo_selectdepart;
        }

        @Override
        public void handleData(MemoDetailsModel.ContactTypeListBean contactTypeListBean, int position, int viewType) {

            // The last shown entry gets no trailing separator
            if (position == selectShowUsers.size() - 1) {
                tvTepartment.setText(contactTypeListBean.getContactTypeName());
            } else {
                tvTepartment.setText(contactTypeListBean.getContactTypeName() + ",");
            }
        }
    }

}
