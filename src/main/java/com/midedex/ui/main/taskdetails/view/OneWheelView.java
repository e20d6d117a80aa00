/*
 * Bottom-anchored, full-width dialog that shows one wheel of names and returns the chosen
 * OneWheelConfigPresent to a listener along with the type it was opened with. The type picks the
 * data source: type 1 parses the JSON in AllResourceUtils.TripCleanTypes and fills the wheel at
 * once. Types 2 and 3 hand loading to WheelViewSettingPresent.GetBasicData, and the wheel stays
 * empty until setResult is called. setResult keeps two lists in step, one of names for display and
 * one of the full items. On confirm, the wheel index is read from both.
 */
package com.midedex.ui.main.taskdetails.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midedex.AllResourceUtils;
import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.present.WheelViewSettingPresent;
import com.midedex.ui.main.taskdetails.response.OneWheelConfigPresent;
import com.midedex.utils.ToastUtils;
import com.midedex.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OneWheelView extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.wv_data)
    WheelView wv_data;
    private int type;
    private String ShowString="";
    List<OneWheelConfigPresent> list ;
    private Activity activity;
    /**
     * datas and allDatas hold the same items in the same order, so an index into one is valid for
     * the other.
     */
    private List<String> datas =new ArrayList<>();
    private List<OneWheelConfigPresent> allDatas =new ArrayList<>();

    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;

    SeletionNumListener listener;
    public interface SeletionNumListener{
        void refreshSeletion(int type,OneWheelConfigPresent value);
    }

    public OneWheelView(Activity activity,int type,SeletionNumListener listener) {
        super(activity);
        this.listener=listener;
        this.activity=activity;
        this.type=type;
        initView();
    }

    public OneWheelView(Activity activity,int type,SeletionNumListener listener,String ShowString) {
        super(activity);
        this.listener=listener;
        this.activity=activity;
        this.type=type;
        // Assigned before initView so that, for type 1, setResult can already preselect this name.
        this.ShowString=ShowString;
        initView();
    }

    @Override
    protected WheelViewSettingPresent getP() {
        return (WheelViewSettingPresent) super.getP();
    }


    @Override
    protected int layoutViewId() {
        return R.layout.one_wheelview;
    }



    @Override
    protected void init() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    private void initView(){
        list = new ArrayList<>();
        Gson gson = new Gson();
        switch (type){
            case 1:
                list=gson.fromJson(AllResourceUtils.TripCleanTypes, new TypeToken<List<OneWheelConfigPresent>>() {
                }.getType());
                setResult(list);
                break;
            case 2:
                // The type is passed through so the presenter can fetch the matching basic data
                // for type 2 or 3.
                getP().GetBasicData(activity,type);
                break;
            case 3:
                getP().GetBasicData(activity,type);
                break;
            // Any other type loads nothing, so confirm later returns early because datas is empty.
            default:break;
        }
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
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // The dialog closes before the checks, so confirm dismisses it even when nothing
                // is reported.
                dismiss();
                if(datas.size()==0){
                    return;
                }
                int num =wv_data.getSelectedItem();
                // Guards against an index past the end: with 3 items, index 3 returns without
                // calling the listener.
                if(num>(datas.size()-1)){
                    return;
                }
                // The chosen name is stored so a later setResult on this instance preselects it.
                ShowString= datas.get(num);
                listener.refreshSeletion(type,allDatas.get(num));

                break;
        }
    }


    /**
     * Null or empty input only shows a toast and leaves the existing lists and wheel untouched.
     */
    public void setResult(List<OneWheelConfigPresent> result) {
        if(result==null||result.size()==0){
            ToastUtils.toastShort(activity.getString(R.string.no_data_was_retrieved));//未检索到数据
            return;
        }
        // Fresh lists replace the old ones, so items from an earlier call never mix with the new
        // ones.
        allDatas=new ArrayList<>();
        allDatas.addAll(result);
        datas=new ArrayList<>();
        for (OneWheelConfigPresent building : result) {
            datas.add(building.getName());
        }
        wv_data.setItems(datas);
        // An empty ShowString starts at the first entry; otherwise the wheel starts at that name,
        // so names A, B, C with ShowString B start at index 1.
        if("".equals(ShowString)){
            wv_data.setInitPosition(0);
        }else {
            wv_data.setInitPosition(datas.indexOf(ShowString));
        }

    }
}
