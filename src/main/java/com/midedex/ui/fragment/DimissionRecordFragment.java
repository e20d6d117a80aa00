/*
 * Lists the current user's DimissionRecord entries in a ListView with pull-to-refresh and shows an
 * empty-state panel when there are none. init sets refresh-only mode, builds the adapter over
 * mRecordList and requests the data once, and each pull sets isClear and requests again.
 * DimissionDataSuccess and DimissionDataFeiled receive the results. Each merges the records into
 * mRecordList, ends the refresh animation and toggles the empty panel.
 */
package com.midedex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.base.BasePresent;
import com.midedex.entity.DimissionRecord;
import com.midedex.present.DimissionPresenter;
import com.midedex.ui.R;
import com.midedex.ui.adapter.DimissionRecordAdapter;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionRecordFragment extends BaseFragment {
    @BindView(R.id.lv_dimission_record)
    ListView lvDimissionRecord;
    @BindView(R.id.ptr_dimission)
    MyPtrClassicFrameLayout ptrDimission;
    @BindView(R.id.iv_tishi_icon)
    ImageView ivTishiIcon;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    Unbinder unbinder;
    private List<DimissionRecord> mRecordList;
    private DimissionRecordAdapter mAdapter;
    /**
     * Set only by a pull-to-refresh and never reset here, so the first load appends to the empty
     * list and every load after the first pull replaces it.
     */
    private boolean isClear;

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_dimission_record;
    }

    @Override
    protected void init() {
        // REFRESH mode allows only pull-down refresh; the load-more callback is left empty.
        ptrDimission.setMode(PtrFrameLayout.Mode.REFRESH);
        ptrDimission.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isClear = true;
                getDimissionData();
            }
        });

        // The adapter is built over this same list, so the callbacks only change the list and call
        // notifyDataSetChanged.
        mRecordList = new ArrayList<>();
        mAdapter = new DimissionRecordAdapter(activity, mRecordList);
        lvDimissionRecord.setAdapter(mAdapter);
        // The first load runs with isClear still false and appends to the new empty list.
        getDimissionData();
    }

    @Override
    public BasePresent newP() {
        return new DimissionPresenter();
    }

    @Override
    protected DimissionPresenter getP() {
        return (DimissionPresenter)super.getP();
    }

    /**
     * Sends only the signed-in user's ContactID; the result comes back through the two callbacks
     * below.
     */
    private void  getDimissionData(){
        HashMap<String,Object> maps=new HashMap<>();
        maps.put("ContactID", UserInfoManager.getInstance().getContactID());
        getP().getDimissionData(activity,maps);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, onView);
        return onView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Example: after a pull, 4 stored records and 2 received leave 2; on the first load, 0 stored
     * and 3 received give 3. mRecord must be non-null, since addAll on null throws
     * NullPointerException.
     */
    public void  DimissionDataSuccess(List<DimissionRecord> mRecord){
        if(isClear){
            mRecordList.clear();
        }
        mRecordList.addAll(mRecord);
        mAdapter.notifyDataSetChanged();
        ptrDimission.refreshComplete();
        // The empty panel shows only when the merged list is empty.
        setNodata(mRecordList.size()==0?true:false);
    }

    /**
     * Treats a failed load the same as a success, merging the given list, so the refresh indicator
     * is stopped on this path too.
     */
    public void DimissionDataFeiled(List<DimissionRecord> mRecord){
        if(isClear){
            mRecordList.clear();
        }
        mRecordList.addAll(mRecord);
        mAdapter.notifyDataSetChanged();
        ptrDimission.refreshComplete();
        setNodata(mRecordList.size()==0?true:false);
    }


    /**
     * true sets the no-record text and icon and shows the panel; false only hides the panel.
     */
    private void setNodata(boolean isviser) {
        if (isviser) {
            tvTishi.setText(R.string.no_record_of_leaving_office);
            ivTishiIcon.setImageResource(R.drawable.qingjia_nodata_icon);
            rlNodata.setVisibility(View.VISIBLE);
        } else {
            rlNodata.setVisibility(View.GONE);
        }
    }
}
