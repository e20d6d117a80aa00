/*
 * Bottom-anchored, full-width dialog with two wheels, one of years from 2014 and one of the months
 * "01" to "12". setdata splits a string such as "2016-03" on "-" and preselects both wheels.
 * Confirm reads both wheel indexes and sends the year and the month to the listener, joined by
 * "-". setdata fills the wheels' items, so it must be called before confirm can read any
 * selection.
 */
package com.midedex.ui.main.taskdetails.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.present.WheelViewSettingPresent;
import com.midedex.view.wheel.OnItemSelectedListener;
import com.midedex.view.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 显示时间选择器
 */
public class TwoWheelDataView extends BaseDialog implements View.OnClickListener, OnItemSelectedListener {

    @BindView(R.id.wv_data)
    WheelView wv_data;

    @BindView(R.id.wv_data_2)
    WheelView wvData2;
    private String[] ShowString = new String[2];
    private Activity activity;
    /**
     * The year range runs from 2014 to the current year. A year outside it is never matched by setdata.
     */
    private String[] datas = buildYears();

    /**
     * The length is last - 2014 + 1; when the clock reads a year before 2021, last stays 2021,
     * giving 8 entries from "2014" to "2021".
     */
    private static String[] buildYears() {
        int last = Math.max(Calendar.getInstance().get(Calendar.YEAR), 2021);
        String[] years = new String[last - 2014 + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(2014 + i);
        }
        return years;
    }

    /**
     * Months are zero-padded, so a month passed to setdata must be padded too: "03" matches but
     * "3" does not.
     */
    private String[] datas2 = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;

    SeletionNumListener listener;

    public interface SeletionNumListener {
        void refreshSeletionTwo(String value);
    }

    public TwoWheelDataView(Activity activity, SeletionNumListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        initView();
    }

    /**
     * Only the first two space-separated pieces are kept; the loop returns when a third piece
     * appears, so initView runs only for at most two pieces.
     */
    public TwoWheelDataView(Activity activity, SeletionNumListener listener, String ShowString) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        String[] strings = ShowString.split(" ");
        for (int i = 0; i < strings.length; i++) {
            if (i > 1) {
                return;
            }
            this.ShowString[i] = strings[i];
        }
        initView();
    }

    @Override
    protected WheelViewSettingPresent getP() {
        return (WheelViewSettingPresent) super.getP();
    }


    @Override
    protected int layoutViewId() {
        return R.layout.two_wheelview;
    }


    @Override
    protected void init() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
        // Only the year wheel gets the selection listener, and onItemSelected does nothing.
        wv_data.setListener(this);
    }

    /**
     * For "2016-03", one is "2016" and two is "03". For "2016", two stays empty, so the month
     * wheel starts at "01". For an empty string, both wheels start at index 0.
     */
    public void setdata(String data) {
        String[] arr = data.split("-");
        String one = "";
        String two = "";
        if (arr != null) {
            one = arr[0];
            if (arr.length == 2) {
                two = arr[1];
            }
        }
        setResult(one);
        setTwoResult(two);
    }

    private void initView() {
    }

    @Override
    public BasePresent newP() {
        return new WheelViewSettingPresent();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                dismiss();
                // Both indexes are read after dismiss; a year index of 2 and a month index of 2
                // give "2016-03".
                ShowString[1] = datas2[wvData2.getSelectedItem()];
                ShowString[0] = datas[wv_data.getSelectedItem()];
                listener.refreshSeletionTwo(ShowString[0]+"-"+ShowString[1]);
                break;
        }
    }


    /**
     * Rebuilds the year wheel's items on every call. An empty result starts at the first year;
     * otherwise the wheel starts at the index of that year string.
     */
    public void setResult(String result) {
        List list = Arrays.asList(datas);
        wv_data.setItems(list);
        if ("".equals(result)) {
            wv_data.setInitPosition(0);
        } else {
            wv_data.setInitPosition(list.indexOf(result));
        }
    }


    /**
     * Same as setResult, but for the month wheel and the padded month strings.
     */
    public void setTwoResult(String result) {
        List list = Arrays.asList(datas2);
        wvData2.setItems(list);
        if ("".equals(result)) {
            wvData2.setInitPosition(0);
        } else {
            wvData2.setInitPosition(list.indexOf(result));
        }
    }

    @Override
    public void onItemSelected(int index) {
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
