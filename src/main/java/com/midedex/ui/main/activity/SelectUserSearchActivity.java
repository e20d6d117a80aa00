/*
 * Lets the user search a list of members passed in by the caller and pick one to return.
 * invokeForResult stores the list as JSON in ACache under a fixed key and starts this screen for a
 * result; init reads that key back into noSelects. Every text change strips spaces from the query
 * and rebuilds showDatas, the list the adapter was built over, from members whose name or phone
 * contains the query. Tapping a row returns that member with result code 1 and finishes, and
 * onDestroy empties the cached key.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.adapter.SelectUserSearchAdapter;
import com.midedex.utils.ACache;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索可添加成员界面
 */

public class SelectUserSearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.ed_search_text)
    EditText edSearchText;
    @BindView(R.id.iv_select_search_clear)
    ImageView ivSelectSearchClear;
    @BindView(R.id.lv_noselect_user)
    ListView lvNoselectUser;

    /**
     * The same list object is handed to the adapter, so it must be cleared and refilled in place,
     * never replaced.
     */
    private List<SelectedMembers> showDatas = new ArrayList<>();//需要展示的数据，因为有搜索功能
    private SelectUserSearchAdapter mNoselectAdapter;//未选择人员适配器
    /**
     * Never null after init; falls back to an empty list when the cache holds nothing.
     */
    private List<SelectedMembers> noSelects;//所有未选择的成员
    private Gson mGson;


    @Override
    protected int layoutViewId() {
        return R.layout.activity_select_user_search;
    }

    @Override
    protected void init() {
        mGson = new Gson();

        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        actionBar.setTitleText("搜索成员");
        // A missing or empty entry leaves noSelects null, which the next check turns into an empty
        // list, so the screen just shows no rows.
        String selectUserSearchActivity = ACache.getInstance().getAsString("SelectUserSearchActivity");
        if (selectUserSearchActivity != null && !"".equals(selectUserSearchActivity)) {
            noSelects = mGson.fromJson(selectUserSearchActivity, new TypeToken<List<SelectedMembers>>() {}.getType());
        }
        if (noSelects == null) {
            noSelects = new ArrayList<>();
        }
        mNoselectAdapter = new SelectUserSearchAdapter(this, showDatas);
        lvNoselectUser.setAdapter(mNoselectAdapter);
        ivSelectSearchClear.setOnClickListener(this);
        edSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All spaces are removed, so "a b" searches for "ab", matching how names and
                // phones are compared.
                String s = edSearchText.getText().toString().replaceAll(" ", "");
                ivSelectSearchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                initShowListData(s);
            }
        });
        // The empty query shows the full list before the user types.
        initShowListData("");//进行初始化数据
        lvNoselectUser.setOnItemClickListener(this);
    }

    /**
     * 初始化需要展示的数据
     *
     * @param search 输入框变化之后的数据
     */
    private void initShowListData(String search) {
        showDatas.clear();
        // An empty query copies every member instead of filtering, since every string contains "".
        if ("".equals(search)) {
            showDatas.addAll(noSelects);
            mNoselectAdapter.notifyDataSetChanged();
            return;
        }
        for (SelectedMembers data : noSelects) {
            // Both sides are compared with spaces stripped and case kept, so "12 3" matches a
            // phone stored as "1 23".
            if (data.getUserName().replaceAll(" ", "").contains(search) || data.getMobilePhone().replaceAll(" ", "").contains(search)) {
                showDatas.add(data);
            }
        }
        mNoselectAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }

    /**
     * The list goes through the shared cache, not the intent; a second call before this screen
     * reads it replaces the first list.
     */
    public static void invokeForResult(Activity context, int requestCode, List<SelectedMembers> NoSelectedMembers) {
        try {
            Gson gson = new Gson();
            String stringInfo = gson.toJson(NoSelectedMembers);
            ACache.getInstance().put("SelectUserSearchActivity", stringInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, SelectUserSearchActivity.class);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_search_clear:
                edSearchText.setText("");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes showDatas, the filtered list behind the adapter, not the full
        // noSelects list.
        finished( showDatas.get(i));
    }

    /**
     * 完成并且进行回调
     */
    private void finished( SelectedMembers member) {
        // The launching intent is reused as the result carrier, so the caller gets its own extras
        // back plus "SelectedMember".
        Intent intent = getIntent();
        intent.putExtra("SelectedMember", member);
        // Result code 1 is used, not RESULT_OK, so the caller must test for 1.
        setResult(1, intent);
        finish();

    }

    @Override
    protected void onDestroy() {
        // Emptying the key on finish stops a later open from showing this list; a recreated
        // screen still reads it. init treats an empty string as no data.
        if (isFinishing()) {
            ACache.getInstance().put("SelectUserSearchActivity", "");
        }
        super.onDestroy();
    }
}
