/*
 * Shows a full-width dialog at the bottom of the screen with two linked wheels. The first wheel
 * lists top-level config items and the second lists the sub-items of whichever first-wheel item is
 * selected. Construction asks the presenter to load data for the given type, and setResult takes
 * the loaded list, fills the first wheel and then fills the second through setTwoResult. Selecting
 * on the first wheel rebuilds the second wheel. The confirm button sends both selected objects and
 * a space-joined label to SeletionNumListener.
 */
package com.midedex.ui.main.taskdetails.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.present.WheelViewSettingPresent;
import com.midedex.ui.main.taskdetails.response.OneWheelConfigPresent;
import com.midedex.utils.ToastUtils;
import com.midedex.view.wheel.OnItemSelectedListener;
import com.midedex.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TwoWheelView extends BaseDialog implements View.OnClickListener,OnItemSelectedListener {
    @BindView(R.id.wv_data)
    WheelView wv_data;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;
    @BindView(R.id.wv_data_2)
    WheelView wvData2;

    @Override
    protected WheelViewSettingPresent getP() {
        return (WheelViewSettingPresent) super.getP();
    }

    SeletionNumListener listener;
    private int type;
    private Activity activity;
    /**
     * Preselection labels: index 0 is matched against the first wheel and index 1 against the
     * second. Both stay null when the constructor without content is used.
     */
    private String[] ShowString = new String[2];

    /**
     * content must not be null. It is split on single spaces and only the first two tokens are
     * kept, so "A B C" gives {"A","B"} and "A" leaves index 1 null. initView runs last, so the
     * labels are stored before any result is applied.
     */
    public TwoWheelView(Activity activity, int type,SeletionNumListener getlistener,String content){
        super(activity);
        this.listener = getlistener;
        this.activity = activity;
        this.type = type;
        String []contents = content.split(" ");
        for(int i=0;i<contents.length;i++){
            if(i>1){
                break;
            }
            ShowString[i] = contents[i];
        }
        initView();
    }
    public TwoWheelView(Activity activity,int type,SeletionNumListener getlistener){
        super(activity);
        this.listener = getlistener;
        this.activity = activity;
        this.type = type;
        initView();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.two_wheelview;
    }

    @Override
    protected int getWidth() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
        // Only the first wheel reports selection changes. The second wheel's position is read only
        // when the user confirms.
        wv_data.setListener(this);
    }

    private void initView() {
        getP().GetBasicData(activity,type);
    }

    @Override
    public BasePresent newP() {
        return new WheelViewSettingPresent();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                this.dismiss();
            break;
            // One wheel index is used for both the label list and the object list. This works
            // because both lists are built from the same source in the same order. If the second
            // wheel is empty, the listener gets null for the sub-item and the label holds only the
            // first text.
            case R.id.sure_tv:
                this.dismiss();
                ShowString[0] = datas.get(wv_data.getSelectedItem());
                if(allDatas2.size()>0){
                    ShowString[1] = datas2.get(wvData2.getSelectedItem());
                    listener.refreshSeletionTwo(type, allDatas.get(wv_data.getSelectedItem()),allDatas2.get(wvData2.getSelectedItem()),ShowString[0]+" "+ShowString[1]);
                }else {
                    listener.refreshSeletionTwo(type, allDatas.get(wv_data.getSelectedItem()),null,ShowString[0]);
                }
                break;
        }
    }
    /**
     * datas and datas2 hold the displayed labels, and allDatas and allDatas2 hold the matching
     * objects at the same indexes.
     */
    private List<String> datas = new ArrayList<>();
    private List<String> datas2 = new ArrayList<>();
    private List<OneWheelConfigPresent> allDatas = new ArrayList<>();
    private List<OneWheelConfigPresent.SubListBean> allDatas2= new ArrayList<>();
    //选中一级条目时刷新二级列表
    @Override
    public void onItemSelected(int pos) {
        setTwoResult(allDatas.get(pos).getSubList());
    }
    /**
     * A null or empty result only shows a toast and leaves both wheels as they were. Otherwise the
     * lists are replaced and the first wheel is preselected. If ShowString[0] is not among the
     * names, indexOf gives -1 and Math.max turns it into 0.
     */
    public void setResult(List<OneWheelConfigPresent> result){
        if(result==null||result.size()==0){
            ToastUtils.toastShort(activity.getString(R.string.no_data_was_retrieved));
            return;
        }
        allDatas = new ArrayList<>();
        allDatas.addAll(result);
        datas = new ArrayList<>();
        for (OneWheelConfigPresent onelist : result){
            datas.add(onelist.getName());
        }
        wv_data.setItems(datas);
        if("".equals(ShowString[0])||ShowString[0]==null){
            wv_data.setInitPosition(0);
            setTwoResult(allDatas.get(0).getSubList());
        }else {
            int index = Math.max(datas.indexOf(ShowString[0]), 0);
            wv_data.setInitPosition(index);
            setTwoResult(allDatas.get(index).getSubList());
        }

    }
    /**
     * A null or empty sub-list gives an empty second wheel, and then no initial position is set.
     * Labels come from getTripCleanTypeName. This runs again on every first-wheel change, so
     * allDatas2 always matches the current first selection.
     */
    public void setTwoResult(List<OneWheelConfigPresent.SubListBean> onelist){
        allDatas2 = new ArrayList<>();
        if(onelist!=null&&onelist.size()!=0){
            allDatas2.addAll(onelist);
        }
        datas2 = new ArrayList<>();
        for (OneWheelConfigPresent.SubListBean sonelist : allDatas2){
            datas2.add(sonelist.getTripCleanTypeName());
        }
        wvData2.setItems(datas2);
        if(datas2.size()>0) {
            if("".equals(ShowString[1])||ShowString[1] ==null){
                wvData2.setInitPosition(0);
            }else {
                wvData2.setInitPosition(datas2.indexOf(ShowString[1]));
            }
        }
    }
    /**
     * Receives the dialog's type, the chosen top-level item, the chosen sub-item or null, and the
     * display text.
     */
    public  interface SeletionNumListener {
         void refreshSeletionTwo(int Id,OneWheelConfigPresent ConfigPresent,OneWheelConfigPresent.SubListBean subListBean,String first_text);

    }

}
