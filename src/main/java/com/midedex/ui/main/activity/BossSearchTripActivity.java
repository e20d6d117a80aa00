/*
 * A searchable list screen. initList sets up the action bar's back arrow, the title and a
 * RecyclerView whose adapter starts empty, and init adds the search box and a right-hand search
 * button. Pressing search asks the presenter for page 0 with the trimmed text, and setResult(List)
 * replaces the adapter's data. A tap on any row ends the screen the same way, whichever row it is.
 * The station subclass reuses initList with its own title and hides the box.
 */
package com.midedex.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midedex.base.BaseActivity;
import com.midedex.present.BossSearchTipPresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.response.BossSearchTipResponse;
import com.midedex.ui.R;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Boss search by text: the first page of results is listed. Tapping a result returns, like the
 * date pickers of the boss task list, result code 1 with the list's date (yyyy-MM-dd) as "time".
 */
public class BossSearchTripActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initList, so it stays null until initList has run.
     */
    ActionBar actionBar;
    /**
     * Set in init only, and read only when the search button that init adds is pressed.
     */
    EditText etSearch;
    BaseRecyclerAdapter<BossSearchTipResponse> mAdapter;

    @Override
    protected int layoutViewId() {
        return R.layout.s_activity_boss_search_trip;
    }

    @Override
    protected int bgColor() {
        return R.color.cf5f5f5;
    }

    @Override
    protected void init() {
        // Must run first because it assigns actionBar, which the next lines use.
        initList(R.string.s_search_trip);
        etSearch = findViewById(R.id.s_et_search);
        actionBar.addRightTextView(R.string.s_search);
        actionBar.setRightTextListener(this);
    }

    protected void initList(int title) {
        actionBar = findViewById(R.id.actionBar);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        actionBar.setTitleText(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(activity));
        // Starts with an empty list; rows appear only after setResult(List) is called.
        mAdapter = new BaseRecyclerAdapter<BossSearchTipResponse>(activity, new ArrayList<BossSearchTipResponse>()) {
            @Override
            public ViewHolderItme<BossSearchTipResponse> setItme(int viewType) {
                return new ResultItem();
            }
        };
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the shared date if one is set; null or "" falls back to today's date in
                // yyyy-MM-dd form.
                String time = ConstantsUtils.dataTime;
                if (time == null || time.equals("")) {
                    time = DateUtils.getNowDateFormat("yyyy-MM-dd");
                }
                // The launching intent is reused as the result data, so its extras go back as
                // well, with "time" added or overwritten.
                Intent intent = getIntent();
                intent.putExtra("time", time);
                setResult(1, intent);
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected BossSearchTipPresent getP() {
        return (BossSearchTipPresent) super.getP();
    }

    @Override
    public BossSearchTipPresent newP() {
        return new BossSearchTipPresent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click:
                // Always asks for page 0; an empty box sends an empty string.
                getP().postGetQueryResult(0, etSearch.getText().toString().trim());
                break;
        }
    }

    /** Shows the results; null (failed or empty search) clears the list. */
    public void setResult(List<BossSearchTipResponse> list) {
        // A null list shows the no-data toast and is swapped for an empty list, so the adapter is
        // cleared rather than handed null.
        if (list == null) {
            ToastUtils.toastShort(R.string.no_data_found);
            list = new ArrayList<>();
        }
        mAdapter.setData(list);
    }

    /**
     * Row view: a single text line showing the result's display name.
     */
    static class ResultItem extends ViewHolderItme<BossSearchTipResponse> {
        TextView tvName;

        @Override
        public void bindViews(View container) {
            tvName = container.findViewById(R.id.tv_item_dialog_list);
        }

        @Override
        public int getContentViewId() {
            return R.layout.item_dialog_list;
        }

        @Override
        public void handleData(BossSearchTipResponse data, int position, int count) {
            tvName.setText(data.getShowName());
        }
    }
}
