/*
 * Shows and edits a cleaning order's feedback: before and after photos, free-text notes, and a
 * list of on-the-way stations, all keyed by TripCleanOrderID. On each resume, unless the user has
 * just come back from picking stations, it asks GroupLeaderPresent for the order's data, and
 * resultsSuccess rebuilds every list from that response. User actions go out as presenter or
 * HttpUtils requests. Afterwards, public methods such as successNote, deleNote, addCitySuccess and
 * DeleteCitySuccess refresh the lists and the host's bubble data. The host must be a
 * GroupLearderTaskDetailsActivity, because several methods cast the activity to that type.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.base.BaseResponse;
import com.midedex.entity.CityStationResponse;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.MyProgressDialog;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.PhotoPathResponse;
import com.midedex.response.TaskNoteList;
import com.midedex.ui.InputPopupWindow;
import com.midedex.ui.R;
import com.midedex.ui.adapter.LiecheJieJiluAdapter;
import com.midedex.ui.main.activity.CityMoerSelectActivity;
import com.midedex.ui.main.activity.ShowPhotoActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.taskdetails.response.BeforePhotosResponse;
import com.midedex.ui.main.taskdetails.response.FeedbackResponse;
import com.midedex.ui.main.taskdetails.response.OrderNotesResponse;
import com.midedex.ui.main.taskdetails.response.OrderWayStationsResponse;
import com.midedex.ui.main.view.PhotosListView;
import com.midedex.ui.main.view.TaskNoteListView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.LogUtils;
import com.midedex.view.NoScrollListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackFragment extends BaseFragment implements InputPopupWindow.PriorityListener,
        TaskNoteListView.SeleNoteItemInterface, PhotosListView.SelectionPhotoInterface,
        PhotosListView.onPhotoClick, View.OnClickListener, LiecheJieJiluAdapter.onDeleteClickListener {

    /**
     * Photo strips for the before and after photos; init builds them with 0 and 1, the same values
     * BeforeAfter takes when an upload result is routed.
     */
    private PhotosListView photosListView, photosPicListView;

    private TaskNoteListView taskNoteListView;
    @BindView(R.id.tv_add_city)
    TextView tvAddCity;
    @BindView(R.id.nlv_city)
    NoScrollListView nlvCity;
    @BindView(R.id.sc_feed)
    ScrollView scFeed;

    @BindView(R.id.choose_pic_nestedScrollView)
    NestedScrollView choose_pic_nestedScrollView;

    @BindView(R.id.pic_nestedScrollView)
    NestedScrollView pic_nestedScrollView;

    @BindView(R.id.task_note_layout)
    NestedScrollView task_note_layout;

    @BindView(R.id.tv_addTaskNote)
    TextView tv_addTaskNote;
    Unbinder unbinder;

    /**
     * Given as the initial list to both photo strips; resultsSuccess later works through each
     * strip's own lists field instead.
     */
    public List<PhotoPathResponse> lists = new ArrayList<>();
    public List<TaskNoteList> notelists = new ArrayList<>();
    private LiecheJieJiluAdapter mJieshuAdapter;
    /**
     * Backing list for mJieshuAdapter; every change to it is followed by notifyDataSetChanged so
     * the station list redraws.
     */
    private List<OrderWayStationsResponse> mLiecheJieNums;


    @Override
    protected int layoutViewId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void init() {
        mLiecheJieNums = new ArrayList<>();
        photosListView = new PhotosListView(this, 0, true, activity, lists, 3);
        photosListView.setPhotoClick(this);
        choose_pic_nestedScrollView.addView(photosListView.view);

        photosPicListView = new PhotosListView(this, 1, true, activity, lists, 3);
        photosPicListView.setPhotoClick(this);

        tvAddCity.setOnClickListener(this);


        pic_nestedScrollView.addView(photosPicListView.view);

        taskNoteListView = new TaskNoteListView(activity, notelists, this);

        task_note_layout.addView(taskNoteListView.view);


        mJieshuAdapter = new LiecheJieJiluAdapter(getActivity(), mLiecheJieNums);
        mJieshuAdapter.setmOnDeleteClickListener(this);
        nlvCity.setAdapter(mJieshuAdapter);

    }

    /**
     * Set to false just before the station picker opens, so the onResume that follows the picker's
     * return skips the reload; onResume then sets it back to true.
     */
    private boolean isOnresum = true;

    @Override
    public void onResume() {

        super.onResume();
        if (isOnresum) {
            // Reloads photos, notes and stations; the answer arrives through resultsSuccess.
            getP().GetSiteAndRemarkByTaskID(activity, TripCleanOrderID);
        }
        isOnresum = true;
    }

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }


    /**
     * Must be set through setTripCleanOrderID before the fragment resumes, because the reload and
     * every request read it.
     */
    private String TripCleanOrderID;

    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Photo-picker result. Only the first selected item's compressed path is uploaded,
                // and the progress dialog is cancelled on every exit path.
                case 188:
                    final MyProgressDialog dialog = new MyProgressDialog(activity, getString(R.string.loading));
                    dialog.show();
                    if (data == null || data.equals("")) {
                        dialog.cancel();
                        return;
                    }

                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() >= 1) {
                        String compressPath = selectList.get(0).getCompressPath();
                        //上传照片
                        HttpUtils.getInstance().uploadingPhotosApi.postUpLoadingFeedbackPhotos(activity,
                                TripCleanOrderID, BeforeAfter,
                                ConstantsUtils.UserInfo.UPLOADPHOTOSTripCleanOrders, compressPath,
                                new SimpleCallBack<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<String> response) {
                                        dialog.cancel();
                                        LogUtils.e("返回添加图片====", response);

                                        ((GroupLearderTaskDetailsActivity) getActivity()).GetBubbleData();
                                        if (response.status == 1) {
                                            // BeforeAfter was set by choosePhotoType when the pick
                                            // began: 0 puts the path in the before strip, any
                                            // other value in the after strip.
                                            if (BeforeAfter == 0) {
                                                photosListView.setPhotoPath(response.results);
                                            } else {
                                                photosPicListView.setPhotoPath(response.results);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        dialog.cancel();
                                    }
                                });
                    } else {
                        dialog.cancel();
                    }
                    break;
                // Station-picker result started from onClick with request code 1008; the extra
                // "data" is cast unchecked to a station list.
                case 1008:
                    List<CityStationResponse> list = (List<CityStationResponse>) data.getSerializableExtra("data");
                    getAddCity(list);
                    break;

            }
        }
    }

    /**
     * Sends the picked stations together with the contact and order IDs; the refreshed list comes
     * back through addCitySuccess.
     */
    private void getAddCity(List<CityStationResponse> list) {
        HashMap DataPacket = new HashMap();
        DataPacket.put("ContactID", UserInfoManager.getInstance().getContactID());
        DataPacket.put("TripCleanOrderID", TripCleanOrderID);
        DataPacket.put("StationsIDList", getAddCityData(list));
        getP().addCity(getActivity(), DataPacket);
    }

    /**
     * Maps each station to a CityID/AreaID pair, with AreaID taken from getStationID. For example,
     * two picked stations give two maps, and an empty pick sends an empty list.
     */
    private List<HashMap> getAddCityData(List<CityStationResponse> list) {
        List<HashMap> mapList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HashMap hashMap = new HashMap();
            hashMap.put("CityID", list.get(i).getCityId());
            hashMap.put("AreaID", list.get(i).getStationID());
            mapList.add(hashMap);
        }
        return mapList;
    }

    private List<LocalMedia> selectList;

    @OnClick({R.id.tv_addTaskNote})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addTaskNote:
                // "0" marks the next popup text as a new note, while seleItem stores a real ID for
                // edits and deletes.
                TripCleanOrderNoteID = "0";
                new InputPopupWindow(activity, this).show();
                break;


        }
    }

    String TripCleanOrderNoteID = "0";

    @Override
    public void seleItem(TaskNoteList noteList, int i) {
        // The ID is stored before the switch, so an edit popup opened here sends its text under
        // this note's ID.
        TripCleanOrderNoteID = noteList.getTaskNoteID();
        switch (i) {
            case 2:
                //修改
                new InputPopupWindow(activity, this).show();
                break;
            case 1:
                //删除
                getP().DeleteTripCleanOrderNote(noteList.getTaskNoteID(), activity, TripCleanOrderID, TripCleanOrderNoteID);
                break;
        }

    }

    /**
     * Text returned from InputPopupWindow; null or empty text is ignored.
     */
    @Override
    public void refreshPriorityUI(String priority) {
        if (priority != null) {
            if (!priority.equals("")) {
                getP().AddTripCleanOrderNote(activity, TripCleanOrderID, TripCleanOrderNoteID, priority);
                // A placeholder with ID "-1" is appended so the text appears at once; the reload
                // in successNote or failedNote later replaces the whole note list.
                TaskNoteList taskNoteList = new TaskNoteList();
                taskNoteList.setNoteText(priority);
                taskNoteList.setTaskNoteID("-1");
                notelists.add(taskNoteList);
                taskNoteListView.setData(notelists);
            }
        }
    }

    /**
     * Both arguments go unused; the method refreshes bubble data and reloads the order, which
     * rebuilds the notes from the server.
     */
    public void successNote(String results, String tripCleanOrderNoteID) {

        GroupLearderTaskDetailsActivity activity = (GroupLearderTaskDetailsActivity) getActivity();
        activity.GetBubbleData();
        getP().GetSiteAndRemarkByTaskID(activity, TripCleanOrderID);
    }

    public void failedNote(String message) {

        getP().GetSiteAndRemarkByTaskID(activity, TripCleanOrderID);

    }

    public void deleNote(String results) {

        GroupLearderTaskDetailsActivity activity = (GroupLearderTaskDetailsActivity) getActivity();
        activity.GetBubbleData();
        getP().GetSiteAndRemarkByTaskID(activity, TripCleanOrderID);
    }

    /**
     * Which photo strip (0 before, otherwise after) gets the path of the next upload.
     */
    int BeforeAfter = 0;


    @Override
    public void choosePhotoType(int BeforeAfter) {
        this.BeforeAfter = BeforeAfter;
    }

    /**
     * Rebuilds all sections from one response. The photo and note arrays may be null and then give
     * empty lists, but getOnTheWayStations must be non-null for addAll.
     */
    public void resultsSuccess(FeedbackResponse response) {

        //前
        List<PhotoPathResponse> lists = new ArrayList<>();
        if (response.getBeforePhotos() != null) {
            for (BeforePhotosResponse before : response.getBeforePhotos()) {
                PhotoPathResponse photoPathResponse = new PhotoPathResponse();
                photoPathResponse.setPhotoPath(before.getPhotoPath());
                photoPathResponse.setId(before.getTripCleanOrderPhotoID());
                lists.add(photoPathResponse);
            }
        }


        //更新前
        List<PhotoPathResponse> listsaaa = photosListView.lists;
        // The strip's list is reset to a single entry with selection type 0 before setPhotoPaths
        // gets the mapped server photos.
        listsaaa.clear();
        PhotoPathResponse photoPathResponse = new PhotoPathResponse();
        photoPathResponse.setSeletionType(0);
        listsaaa.add(photoPathResponse);
        photosListView.setPhotoPaths(lists);

        //后
        List<PhotoPathResponse> listsabc = new ArrayList<>();
        if (response.getAfterPhotos() != null) {
            for (BeforePhotosResponse before : response.getAfterPhotos()) {
                PhotoPathResponse photoPath = new PhotoPathResponse();
                photoPath.setPhotoPath(before.getPhotoPath());
                photoPath.setId(before.getTripCleanOrderPhotoID());
                listsabc.add(photoPath);
            }

        }

        //更新后
        List<PhotoPathResponse> listsCDE = photosPicListView.lists;
        // The same reset for the after strip, where the single entry has selection type 1.
        listsCDE.clear();
        PhotoPathResponse responsePhoto = new PhotoPathResponse();
        responsePhoto.setSeletionType(1);
        listsCDE.add(responsePhoto);
        photosPicListView.setPhotoPaths(listsabc);
        List<TaskNoteList> notelist = new ArrayList<>();
        if (response.getOrderNotes() != null) {
            for (OrderNotesResponse noteList : response.getOrderNotes()) {
                TaskNoteList taskNoteList = new TaskNoteList();

                taskNoteList.setTaskNoteID(noteList.getTripCleanOrderNoteID());

                taskNoteList.setNoteText(noteList.getNoteText());

                notelist.add(taskNoteList);

            }
        }
        mLiecheJieNums.clear();
        mLiecheJieNums.addAll(response.getOnTheWayStations());
        mJieshuAdapter.notifyDataSetChanged();


        taskNoteListView.setData(notelist);
        // Returns the scroll view to the top once every section is rebuilt.
        scFeed.scrollTo(0, 0);
        GroupLearderTaskDetailsActivity activity = (GroupLearderTaskDetailsActivity) getActivity();
        activity.GetBubbleData();
    }


    @Override
    public void photoClick(PhotoPathResponse response) {
        GroupLearderTaskDetailsActivity activity1 = (GroupLearderTaskDetailsActivity) this.activity;
        // Opens the full-size photo together with the host's task state and order ID, so the host
        // must be a GroupLearderTaskDetailsActivity.
        ShowPhotoActivity.invoke(activity, 1, response.getPhotoPath(), activity1.getmTarkState(), activity1.getTripCleanOrderID());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views after the layout is inflated; onDestroyView releases them
        // through unbinder.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_city:
                // Stops the onResume that follows the picker's return from reloading over the
                // result handled by the 1008 case.
                isOnresum = false;
                // Starts with an empty preselection; the result comes back in onActivityResult
                // under 1008.
                CityMoerSelectActivity.invokeForResult(getActivity(), 1008, new ArrayList<CityStationResponse>(),
                        getString(R.string.append_record));
                break;
        }
    }

    /**
     * Replaces the whole station list with the server's list rather than merging.
     */
    public void addCitySuccess(ArrayList<OrderWayStationsResponse> data) {
        mLiecheJieNums.clear();
        mLiecheJieNums.addAll(data);
        mJieshuAdapter.notifyDataSetChanged();
        ((GroupLearderTaskDetailsActivity) getActivity()).GetBubbleData();
    }

    @Override
    public void onDeleteClickListener(OrderWayStationsResponse data, int position) {
        getDeleteJilu(data);
    }

    /**
     * Asks for one station to be removed by its TripCleanStationsID; the removed ID comes back
     * through DeleteCitySuccess.
     */
    private void getDeleteJilu(OrderWayStationsResponse data) {
        HashMap DataPacket = new HashMap();
        DataPacket.put("ContactID", UserInfoManager.getInstance().getContactID());
        DataPacket.put("TripCleanOrderID", TripCleanOrderID);
        DataPacket.put("TripCleanStationsID", data.getTripCleanStationsID());
        getP().getDeleteCity(getActivity(), DataPacket);
    }

    public void DeleteCitySuccess(Integer data) {
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException. Every entry with the returned ID is
        // removed.
        List<OrderWayStationsResponse> list = new ArrayList<>();
        for (OrderWayStationsResponse response : mLiecheJieNums) {
            if (response.getTripCleanStationsID() == data.intValue()) {
                list.add(response);
            }
        }
        mLiecheJieNums.removeAll(list);
        mJieshuAdapter.notifyDataSetChanged();
        ((GroupLearderTaskDetailsActivity) getActivity()).GetBubbleData();
    }
}
