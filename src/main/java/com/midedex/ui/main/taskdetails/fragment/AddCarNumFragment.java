/*
 * Lets a user add, search, rename and delete the car entries of one cleaning order, and set its
 * carriage count, while showing the entries as a refreshable list. When the list already has rows,
 * search and add first ask for confirmation through showDialog, and then call GroupLeaderPresent.
 * Public callbacks such as setResults, addCarNumSuccess and delCarNumSuccess receive the results.
 * The carriage count field and the rgLieche group keep each other in step through afterTextChanged
 * and the group's listener. TripCleanOrderID must be set through setTripCleanOrderID before any
 * load, because the load, add, search, delete and update requests all send it.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midedex.AllResourceUtils;
import com.midedex.base.BaseListFragment;
import com.midedex.base.OnDialogListener;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.SelectedMembers;
import com.midedex.response.TripTransDetNameResponse;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.dialog.XiZuoDialog;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.activity.SelectUserViewCarNumActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.taskdetails.response.AddCarNumResponse;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

//添加车底编号 fragment
public class AddCarNumFragment extends BaseListFragment<AddCarNumResponse> implements XiZuoDialog.ChooseTripTransDetNameInterface, TextWatcher {
    Unbinder unbinder;
    String TripTransNum;
    String TripCleanOrderID;
    String TripTransDetName;
    private SystemIOSDialog dialog;

    @BindView(R.id.search_tv)
    TextView search_tv;
    @BindView(R.id.xizuotype)
    TextView xizuotype;
    @BindView(R.id.edit_car_num)
    EditText edit_car_num;
    @BindView(R.id.add_car_num)
    TextView add_car_num;

    @BindView(R.id.jieciGroup)
    RadioGroup jieciGroup;
    @BindView(R.id.rg_lieche)
    RadioGroup rgLieche;
    @BindView(R.id.tv_lieche_jieshu)
    EditText tvLiecheJieshu;
    /**
     * Cleared by any edit of the car number field and set again only by addCarNumSuccess; isSave()
     * exposes it.
     */
    private boolean isSave = true;
    /**
     * Count sent with the add request; it stays "8" until a jieciGroup button changes it to "8",
     * "16" or "1".
     */
    String Num = "8";

    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected void init() {
        super.init();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        edit_car_num.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                isSave = false;
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        jieciGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice updates Num and the add button's label together, so the label names
                // the count that savaCard will send.
                switch (checkedId) {
                    case R.id.oneRadio:
                        Num = "8";
                        add_car_num.setText(R.string.add_knots_8);
                        break;
                    case R.id.twoRadio:
                        Num = "16";
                        add_car_num.setText(R.string.add_knots_16);
                        break;
                    case R.id.threeRadio:
                        Num = "1";
                        add_car_num.setText(R.string.add_knots_1);
                        break;

                }
            }
        });

        rgLieche.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case View.NO_ID:
                        // isClear is set when typing removes a checked count button. The
                        // clearCheck callback that follows consumes it without writing into the
                        // count field.
                        isClear = false;
                        break;
                    case R.id.rb_8_lieche:
                        if (isClear) {
                            isClear = false;
                            return;
                        }
                        // setText re-enters afterTextChanged with "8". That call checks
                        // rb_8_lieche again, which RadioGroup ignores because the button is
                        // already checked, so the loop stops there.
                        tvLiecheJieshu.setText("8");
                        break;
                    case R.id.rb_16_lieche:
                        if (isClear) {
                            isClear = false;
                            return;
                        }
                        tvLiecheJieshu.setText("16");
                        break;
                }
            }
        });
        tvLiecheJieshu.addTextChangedListener(this);

        // The flag is set before setText so that the first afterTextChanged returns early. The
        // value read from the host is therefore not written back to it and does not move the radio
        // buttons. The watcher is registered just above, so this order matters.
        isServerJieshuNum = true;
        tvLiecheJieshu.setText(((GroupLearderTaskDetailsActivity) activity).getCarJIeshuNum() + "");
    }

    private boolean isClear;
    /**
     * True while a programmatic setText is pending, so afterTextChanged ignores exactly that one
     * change.
     */
    private boolean isServerJieshuNum;

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }


    @Override
    public ViewHolderItme<AddCarNumResponse> initItem(int viewType) {
        return new AddCarNumItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields after the base class has inflated the root; onDestroyView releases
        // them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_add_car_num;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        // Returning here skips the empty and leading-zero handling, the radio sync and the host
        // update.
        if (isServerJieshuNum) {
            isServerJieshuNum = false;
            return;
        }
        if ("".equals(charSequence.toString())) {
            // Empty text becomes "0" and the host count is set to 0. Appending fires this watcher
            // again with "0" before the rest of this call runs.
            charSequence.append("0");
            ((GroupLearderTaskDetailsActivity) activity).setCarJIeshuNum(0);
        }
        if (charSequence.toString().length() > 1 && charSequence.toString().charAt(0) == '0') {
            // Drops one leading zero, so typing 5 after "0" gives "05" and then "5". The edit
            // re-enters this method with the shorter text.
            charSequence.replace(0, 1, "");
        }

        // Only the exact texts "16" and "8" select a button. For example, "12" clears the group
        // and sends 12 to the host.
        if ("16".equals(charSequence.toString())) {
            rgLieche.check(R.id.rb_16_lieche);
            ((GroupLearderTaskDetailsActivity) activity).setCarJIeshuNum(16);
        } else if ("8".equals(charSequence.toString())) {
            rgLieche.check(R.id.rb_8_lieche);
            ((GroupLearderTaskDetailsActivity) activity).setCarJIeshuNum(8);
        } else {
            // The text is neither 8 nor 16. If a button was checked, isClear is set and the
            // clearCheck callback below consumes it.
            if ((rgLieche.getCheckedRadioButtonId() == R.id.rb_8_lieche) || (rgLieche.getCheckedRadioButtonId() == R.id.rb_16_lieche)) {
                isClear = true;
            }
            // The host count below comes from Integer.valueOf of the whole text.
            rgLieche.clearCheck();
            ((GroupLearderTaskDetailsActivity) activity).setCarJIeshuNum(Integer.valueOf(charSequence.toString()));
        }
    }

    @OnClick({R.id.search_tv, R.id.xizuotype, R.id.add_car_num, R.id.del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.del:
                showDialog(getString(R.string.determine_if_all_carriages_need_to_be_removed_to_continue), 3);
                break;
            case R.id.search_tv:
                // carNum is assigned inside the check and kept in a field because confirming the
                // type-2 dialog searches with it later.
                if (EmptyUtils.isEmpty(carNum = edit_car_num.getText().toString())) {
                    ToastUtils.toastShort(getString(R.string.the_car_bottom_number_cannot_be_empty));
                    return;
                }

                // A non-empty list asks for confirmation with type 2 (search); the add button
                // below uses type 1 (save).
                if (mAdapter.getCount() != 0) {
                    showDialog(getString(R.string.this_operation_will_override_the_current_selected_list), 2);
                } else {
                    getP().searchTaskDetListByTask(getContext(), TripCleanOrderID, carNum);
                }

                break;

            case R.id.xizuotype:
                // With isFix false, the next ChooseTripTransDetNameItem sets the type for new
                // entries instead of renaming a row.
                isFix = false;
                getAllXIZuo();
                break;

            case R.id.add_car_num:
                if (mAdapter.getCount() != 0) {
                    showDialog(getString(R.string.this_operation_will_override_the_current_selected_list), 1);

                } else {
                    savaCard();
                }

                break;
        }
    }


    public void upLodeTotalVaggons(int count) {
        // The view can be unbound after onDestroyView, and then the update is skipped. The flag
        // makes the next afterTextChanged return early, so this server value changes neither the
        // radio group nor the host count.
        if(tvLiecheJieshu!=null){
            isServerJieshuNum = true;
            tvLiecheJieshu.setText("" + count);
        }
    }

    public void savaCard() {
        String carNums = edit_car_num.getText().toString();
        // Both the car number text and a type chosen through the dialog are required; Num is sent
        // as chosen in jieciGroup.
        if (EmptyUtils.isEmpty(carNums) || EmptyUtils.isEmpty(TripTransDetName)) {
            ToastUtils.toastShort(getString(R.string.add_seat_or_car_number_cannot_be_empty));
            return;
        }

        getP().addTaskDetListByTask(getContext(), TripCleanOrderID, TripTransDetName, carNums, Num);
    }

    public void showDialog(String content, int type) {
        // One dialog is reused, and each call replaces its listener so the captured type picks the
        // action: 3 deletes all, 2 searches with carNum, and any other value saves.
        if (dialog == null) {
            dialog = new SystemIOSDialog(activity);
        }

        dialog.setString(getString(R.string.picture_prompt), content, getString(R.string.ok), getString(R.string.cancel), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onDetermine(Object obj) {
                //删除操作
                if (type == 3) {
                    getP().delAll(getContext(), TripCleanOrderID);
                } else if (type == 2) {
                    getP().searchTaskDetListByTask(getContext(), TripCleanOrderID, carNum);
                } else {
                    savaCard();
                }


            }
        });

        dialog.show();
    }

    public void setTripCleanOrderID(String tripCleanOrderID) {
        this.TripCleanOrderID = tripCleanOrderID;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the reload; otherwise each resume refetches the list for
        // TripCleanOrderID.
        if (isHidden()) {
            return;
        }
        loaData(false);
    }

    public void setResults(List<AddCarNumResponse> list) {
        setData(list);
    }

    @Override
    protected void loaData(boolean isLoadMore) {

        super.loaData(isLoadMore);
        // Only a refresh fetches from the server; a load-more call just runs the base behaviour.
        if (!isLoadMore) {
            getData();
        }

    }

    private void getData() {
        getP().getTaskDetListByTaskID(TripCleanOrderID);
    }

    public boolean isSave() {
        return isSave;
    }

    public void addCarNumSuccess() {
        // Refetches the list, marks the input saved and posts a String event on EventBus. It then
        // calls GetBubbleData and finishCall on the host, which must be a
        // GroupLearderTaskDetailsActivity for the cast to hold.
        getData();
        isSave = true;
        //刷新气泡数量
        EventBus.getDefault().post("添加");
        GroupLearderTaskDetailsActivity taskDetailsActivity = (GroupLearderTaskDetailsActivity) getActivity();
        taskDetailsActivity.GetBubbleData();
        taskDetailsActivity.finishCall();
    }

    public void addCarNumFeiled() {
        // A failed add still reloads the list and calls finishCall on the host, but leaves isSave
        // as it was.
        loaData(false);
        ((GroupLearderTaskDetailsActivity) getActivity()).finishCall();
    }


    public void delCarNumSuccess(String TripCleanOrderTransDetID) {
        GroupLearderTaskDetailsActivity taskDetailsActivity = (GroupLearderTaskDetailsActivity) getActivity();
        taskDetailsActivity.GetBubbleData();
        EventBus.getDefault().post(0);
        // Removes every row whose id matches from the list returned by mAdapter.getData(),
        // notifying the adapter after each removal. When nothing matches, the list is left
        // unchanged.
        List<AddCarNumResponse> list = mAdapter.getData();
        Iterator<AddCarNumResponse> iterator = list.iterator();
        while (iterator.hasNext()) {
            AddCarNumResponse response = iterator.next();
            if (response.getTripCleanOrderTransDetID().equals(TripCleanOrderTransDetID)) {
                iterator.remove();
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    public class AddCarNumItem extends ViewHolderItme<AddCarNumResponse> {
        @BindView(R.id.car_num)
        TextView car_num;
        @BindView(R.id.people_num)
        TextView people_num;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        @BindView(R.id.nikename)
        TextView nikename;

        @BindView(R.id.note_item_layout)
        RelativeLayout note_item_layout;

        @Override
        public void handleData(AddCarNumResponse data, int position, int mode) {
            car_num.setText(data.getTriptransDetName());
            if (data.getMemberCount() == 0) {
                // Zero members shows the add background with no number; any other count shows the
                // number.
                people_num.setBackgroundResource(R.drawable.add_car_num);
                people_num.setText("");
            } else {
                people_num.setBackgroundResource(R.drawable.remind_people_num);
                people_num.setText(data.getMemberCount() + "");
                people_num.setVisibility(View.VISIBLE);
            }


            // Shows at most three names, because len is min(memberCount, 3). For example, 5
            // members gives len 3 and the text "A、B、C... ", while 2 members gives "A、B". The
            // member list must hold at least len entries.
            int len = data.getMemberCount() - 3 > 0 ? 3 : data.getMemberCount();
            String nike = "";
            for (int i = 0; i < len; i++) {
                SelectedMembers selectedMembers = data.getMemberList().get(i);
                if (nike != null && !nike.equals("")) {
                    nike = nike + "、" + selectedMembers.getUserName();
                } else {
                    nike = nike + selectedMembers.getUserName();
                }

            }

            if (data.getMemberCount() - 3 > 0) {
                nike = nike + "... ";
            }
            nikename.setText(nike);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete is sent at once, without the confirmation dialog; delCarNumSuccess
                    // removes the matching row from the list.
                    getP().DeleteTransDetByTransDetID(TripCleanOrderID, data.getTripCleanOrderTransDetID());
                }
            });

            note_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the row id in the field so onActivityResult can save the chosen
                    // contacts for this row; 100 is the request code checked there.
                    TripCleanOrderTransDetID = data.getTripCleanOrderTransDetID();
                    SelectUserViewCarNumActivity.startActivity(TripCleanOrderID, activity, "id", 100, data.getMemberList(), "memder");
                }
            });


            car_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks a rename, with selectiondata holding the row; the existing dialog is
                    // reused when one was already built.
                    isFix = true;
                    selectiondata = data;
                    if (xiZuoDialog == null) {
                        getAllXIZuo();
                    } else {
                        xiZuoDialog.show();
                    }
                }
            });
        }

        @Override
        public int getContentViewId() {
            return R.layout.fragment_add_car_num_item;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request 100 with result code 1 is handled. Each selected member becomes a map
        // holding only its ContactID, and the list is saved for the row remembered in
        // TripCleanOrderTransDetID.
        if (requestCode == 100 && resultCode == 1) {
            LogUtils.e("ffffffffffffffffffffffffff", "fafdfd");
            List<SelectedMembers> selectedMemberses = (List<SelectedMembers>) data.getSerializableExtra("user");
            List<Map<String, Object>> lists = new ArrayList<>();

            for (SelectedMembers selectedMembers : selectedMemberses) {
                Map<String, Object> jsonParams = new HashMap<>();

                jsonParams.put("ContactID", selectedMembers.getContactID());
                lists.add(jsonParams);
            }
            getP().APP_TransDetSaveContacts(activity, lists, TripCleanOrderTransDetID);
        }
    }

    // APP_TransDetSaveContacts 保存联系人 成功回调
    public void successed() {
        // Saving contacts reloads the list so the member counts and names shown in the rows
        // refresh.
        getData();
    }


    /**
     * Built by getAllXIZuo; car_num clicks reuse it, while xizuotype clicks rebuild it.
     */
    XiZuoDialog xiZuoDialog;
    List<TripTransDetNameResponse> list;

    public void getAllXIZuo(List<TripTransDetNameResponse> list) {
    }

    public void getAllXIZuo() {
        // The choices come from a JSON string in AllResourceUtils parsed with Gson. A null or
        // empty result returns without showing a dialog, and each successful call builds a new
        // dialog.
        String str = AllResourceUtils.TripCleanTransDet;
        Gson gson = new Gson();
        list = gson.fromJson(str, new TypeToken<List<TripTransDetNameResponse>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            return;
        }
        this.list = list;
        xiZuoDialog = new XiZuoDialog(getContext(), this);
        xiZuoDialog.setRecyclerView(list);
        xiZuoDialog.show();

    }

    @Override
    public void ChooseTripTransDetNameItem(TripTransDetNameResponse tripTransDetNameResponse) {
        xiZuoDialog.dismiss();
        if (isFix) {
            // Rename: every run of digits in the row's name gets the chosen code as a prefix. For
            // example, name "X12" with code "B" sends "B12"; a name with two digit runs sends two
            // updates, and one with no digits sends nothing.
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(selectiondata.getTriptransDetName());

            while (m.find()) {
                String name = tripTransDetNameResponse.getTripTransDetCode() + m.group();
                getP().APP_UpdateTripCleanOrderTransDet(getContext(), TripCleanOrderID, name, selectiondata.getTripCleanOrderTransDetID());
            }
        } else {
            // Otherwise the code is only remembered for the next savaCard and shown on the type
            // button.
            xizuotype.setText(tripTransDetNameResponse.getTripTransDetCode());
            TripTransDetName = tripTransDetNameResponse.getTripTransDetCode();
        }
    }

    String carNum;
    String TripCleanOrderTransDetID;
    AddCarNumResponse selectiondata;
    /**
     * Chooses which branch ChooseTripTransDetNameItem takes: true after a row's name is clicked,
     * false after the type button.
     */
    private boolean isFix = false;

    // 修改成功 回调
    public void APP_UpdateTripCleanOrderTransDet() {
        LogUtils.e("修改成功 === ", " 111111111111111111");
        // A successful rename reloads the list so the new name appears.
        getData();
    }


}
