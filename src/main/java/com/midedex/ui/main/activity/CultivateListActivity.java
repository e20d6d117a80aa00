/*
 * Shows a folder tree of training entries fetched one folder at a time, with a breadcrumb bar
 * above a pull-to-refresh list. Users with release permission can create, rename, move and delete
 * entries. Requests go out through CultivateListPresent, and the public success and failure
 * methods here rebuild mAllCultivateList and filter it into mCultivateList, which the adapter
 * draws. The last breadcrumb entry names the folder on screen, and its ID is the target for
 * reloads, refreshes, new folders and moves. A long press starts selection mode; the cut button
 * then switches to move mode, which shows only folders while the user walks to a destination. Back
 * leaves move mode first, then selection mode, then goes up one folder, and finally closes the
 * screen.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appolica.flubber.utils.DimensionUtils;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.FielItemMode;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.CultivateListPresent;
import com.midedex.response.CultivateListFile;
import com.midedex.response.CultivateListFolder;
import com.midedex.ui.R;
import com.midedex.ui.adapter.CultivateListAdapter;
import com.midedex.ui.adapter.FielMenagerMuluAdapter;
import com.midedex.ui.dialog.DeleteDialog;
import com.midedex.ui.dialog.FolderDialog;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;
import com.midedex.view.HorizontalListView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One activity handles item clicks from both the list and the breadcrumb bar, and onItemClick
 * tells them apart by the parent view's ID; view clicks go through a single switch on view ID.
 */
public class CultivateListActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_issue_cultivate)
    TextView tvIssueCultivate;
    @BindView(R.id.tv_move_cultivate)
    TextView tvMoveCultivate;
    @BindView(R.id.tv_rechristen)
    TextView tvRechristen;
    @BindView(R.id.tv_add_folder)
    TextView tvAddFolder;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.hlv_catalogue)
    HorizontalListView hlvCatalogue;
    @BindView(R.id.elv_cultivate_list)
    ListView elvCultivateList;
    @BindView(R.id.mprm_cultivate)
    MyPtrClassicFrameLayout mprmCultivate;
    @BindView(R.id.ll_operation_1)
    LinearLayout llOperation1;
    @BindView(R.id.tv_shear)
    TextView tvShear;
    @BindView(R.id.ll_operation_2)
    LinearLayout llOperation2;
    /**
     * Folders come first and files after them; the code that adds a new or moved folder relies on
     * this order to put it before the first file.
     */
    private List mAllCultivateList;//当前目录下所有的数据
    /**
     * This is the same list instance handed to CultivateListAdapter, so it is cleared and refilled
     * in place rather than reassigned; in move mode it holds only the folders of
     * mAllCultivateList.
     */
    private List mCultivateList;//当前显示的列表
    /**
     * Breadcrumb path from the root entry "0" down to the folder on screen; many methods parse the
     * last element's ID, so the list has to keep at least the root entry.
     */
    private List<FielItemMode> mCatalogueDatas;
    private CultivateListAdapter mCultivateAdapter;
    private FielMenagerMuluAdapter mCatalogueAdapter;
    /**
     * True while the user picks a move destination: the list shows folders only, and the selection
     * is kept across folder changes.
     */
    private boolean isOnlyFolder=false;
    private boolean isEditStat=false;//是否是编辑状态
    /**
     * Items selected for move, delete or rename; taps in selection mode compare entries by
     * reference, while reloads match them again by ID.
     */
    private List mEditLsit;//当前编辑的数据列表
    private DeleteDialog deleteDialog;
    private FolderDialog foldereDialog;
    /**
     * Taken when move mode starts and put back by finishEd if the user backs out of the move.
     */
    private List<FielItemMode> mCopyMulu = new ArrayList<>();//备份的面包屑
    /**
     * Holds the entries of the folder where the cut began, so backing out shows them again without
     * a network call.
     */
    private List mCopyAllCultivate = new ArrayList<>();//所有的数据 备份

    @Override
    protected int layoutViewId() {
        return R.layout.activity_cultivate_list;
    }

    /**
     * Both animations slide a bar up from 88dp below its resting place. Having two instances lets
     * each one carry its own listener, which makes its own bar visible.
     */
    TranslateAnimation animation1 = new TranslateAnimation(0, 0, DimensionUtils.dp2px
            (88), 0);
    TranslateAnimation animation2 = new TranslateAnimation(0, 0, DimensionUtils.dp2px
            (88), 0);

    @Override
    protected void init() {
        // Each slide takes 300 ms.
        animation1.setDuration(300);
        animation2.setDuration(300);
        mEditLsit=new ArrayList();
        // Only pull-down refresh is enabled; a refresh reloads the folder named by the last
        // breadcrumb entry.
        mprmCultivate.setMode(PtrFrameLayout.Mode.REFRESH);
        mprmCultivate.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //获取课程数据
                getCultivateFristDatas(Integer.valueOf(mCatalogueDatas.get(mCatalogueDatas.size()-1).getDocumentationID()) );
            }
        });
        mAllCultivateList = new ArrayList();
        mCultivateList = new ArrayList();
        mCatalogueDatas = new ArrayList<>();
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.addRightImageView(R.drawable.add_folder_icon);
        actionBar.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating a folder needs a logged-in user whose IsReleaseTraining value is
                // non-zero; the same check guards long-press editing and publishing.
                if(!UserInfoManager.getInstance().isLogin()||UserInfoManager
                        .getInstance().getIsReleaseTraining()==0){
                    ToastUtils.toastShort(getString(R.string.no_operation_permission));
                    return;
                }
                //新建文件夹
                showFolderDialog(null);
            }
        });
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText(getString(R.string.train));
        mCultivateAdapter = new CultivateListAdapter(this, mCultivateList);
        elvCultivateList.setAdapter(mCultivateAdapter);
        mCatalogueAdapter = new FielMenagerMuluAdapter(this, mCatalogueDatas);
        hlvCatalogue.setAdapter(mCatalogueAdapter);

        // Root breadcrumb with ID "0", which getCultivateFristDatas sends as the top level;
        // finishEd closes the screen instead of removing this last entry.
        mCatalogueDatas.add(new FielItemMode("0",getString(R.string.train)));
        mCatalogueAdapter.notifyDataSetChanged();

        elvCultivateList.setOnItemClickListener(this);
        elvCultivateList.setOnItemLongClickListener(this);
        hlvCatalogue.setOnItemClickListener(this);
        tvShear.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvIssueCultivate.setOnClickListener(this);
        llOperation2.setOnClickListener(this);
        tvRechristen.setOnClickListener(this);
        tvAddFolder.setOnClickListener(this);
        tvMoveCultivate.setOnClickListener(this);
        // The bars stay GONE between uses, so each is made visible when its animation starts;
        // restoreStart and the other exit paths hide them again.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                llOperation1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                llOperation2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current folder every time the screen comes back to the foreground, so the
        // list is fetched again after returning from any screen it opened.
        getCultivateFristDatas(Integer.valueOf(mCatalogueDatas.get(mCatalogueDatas.size()-1).getDocumentationID()) );
    }

    /**
     * 获取课程数据
     *  group_training_id 课程列表id 0为第一级
     */
    private void getCultivateFristDatas(int group_training_id) {
        // When logged out, IsLogin, Level and UserID are all sent as 0; a user ID that does not
        // parse as an integer also leaves UserID at 0, because the exception is swallowed.
        int islogin=0;
        int level=0;
        int userId=0;
        if(UserInfoManager.getInstance().isLogin()){
            islogin=1;
            level=UserInfoManager.getInstance().getLevel();
            try {
                userId=Integer.valueOf(UserInfoManager.getInstance().getUserId());
            }catch (Exception e){

            }
        }
        HashMap map=new HashMap();
        map.put("IsLogin",islogin);
        map.put("Level",level);
        map.put("UserID",userId);
        map.put("GroupTrainingID",group_training_id);
        getP().getCultivateFristListData(this,0,map);
    }
    /**
     * Narrows the base presenter to CultivateListPresent, which newP supplies, so the request
     * methods used here can be called on it.
     */
    @Override
    protected CultivateListPresent getP() {
        return (CultivateListPresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new CultivateListPresent();
    }

    /**
     * Starts this screen without extras, so it always opens at the root breadcrumb.
     */
    public static void invoke(Activity activity){
        activity.startActivity(new Intent(activity,CultivateListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the first element of the response is read; an empty response leaves the folder empty.
     * The folder-then-file order built here is what getCreatSuccse and getMoveDataSuccse rely on.
     */
    public void getCultivateFristDataSuccse(ArrayList<CultivateData> datas) {
        mprmCultivate.refreshComplete();
        mAllCultivateList.clear();
        //先添加文件夹再添加文件 之后过滤是否只显示文件夹
        CultivateData data=null;
        if(datas.size()>0){
            data=datas.get(0);
        }
        if(data!=null){
            mAllCultivateList.addAll(data.getFolderList());
            mAllCultivateList.addAll(data.getFileList());
        }
        // initEditData runs before filtering so the new objects carry their edited flags before
        // the adapter draws them.
        initEditData();
        FiltrationData(mAllCultivateList);
    }

    /**
     * 重新筛选编辑数据
     */
    private void initEditData() {
        // Objects from the server are new instances, so the selection is carried over by ID: a
        // folder matches on TrainingID and a file on TrainingDetailID, and each match is flagged
        // edited and collected. Example: with folder 5 selected, a reload that returns folder 5
        // marks the new instance edited, and that instance replaces the old one in mEditLsit.
        List listw=new ArrayList();
        for(Object object:mAllCultivateList){
            for(Object editobject:mEditLsit){
                if(object instanceof CultivateListFolder&&editobject instanceof CultivateListFolder){
                    CultivateListFolder folder= (CultivateListFolder) object;
                    CultivateListFolder editFolder= (CultivateListFolder) editobject;
                    if(folder.getTrainingID()==editFolder.getTrainingID()){
                        folder.setEdited(true);
                        listw.add(folder);
                    }
                }
                if(object instanceof CultivateListFile&&editobject instanceof CultivateListFile){
                    CultivateListFile file= (CultivateListFile) object;
                    CultivateListFile editFile= (CultivateListFile) editobject;
                    if(file.getTrainingDetailID()==editFile.getTrainingDetailID()){
                        file.setEdited(true);
                        listw.add(file);
                    }
                }
            }
        }
        // In move mode the selection has to keep the items picked in the source folder, which
        // usually are not in the folder now listed, so the selection is not replaced.
        if(isOnlyFolder){//如果是复制数据状态 直接返回
            return;
        }
        mEditLsit.clear();
        mEditLsit.addAll(listw);
        // If none of the selected items came back in the reload, selection mode ends and the
        // publish button shows again.
        if(mEditLsit.size()==0){
            //没有被选中的数据  表明不是编辑中
            isEditStat=false;
            mCultivateAdapter.setEditStat(isEditStat);
            tvIssueCultivate.setVisibility(View.VISIBLE);
            animation1.cancel();
            llOperation1.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the list is emptied but still goes through the same selection and filter steps as
     * a success, so selection mode ends when nothing selected remains.
     */
    public void getCultivateFristDataFiled() {
        mprmCultivate.refreshComplete();
        mAllCultivateList.clear();
        initEditData();
        FiltrationData(mAllCultivateList);
    }

    /**
     * 通过是否只显示文件夹状态 过滤出来要显示的数据
     * @param mAllCultivateList
     */
    private void FiltrationData(List mAllCultivateList) {
        mCultivateList.clear();
        for(Object object:mAllCultivateList){
            if(isOnlyFolder){//如果只显示文件夹数据
                if(object instanceof CultivateListFolder){
                    mCultivateList.add(object);
                }
            }else {
                mCultivateList.add(object);
            }
        }
        mCultivateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.hlv_catalogue:
                // Tapping the last crumb, which is the folder already shown, does nothing.
                if (position == mCatalogueDatas.size() - 1) {
                    return;
                }
                // Collects every crumb after the tapped one. Example: with crumbs [root, A, B, C],
                // tapping A at position 1 removes B and C, then A's ID is reloaded.
                List datas = new ArrayList();
                for (int i = 0; i < mCatalogueDatas.size(); i++) {
                    if (i <= position) {

                    } else {
                        datas.add(mCatalogueDatas.get(i));
                    }
                }
                mCatalogueDatas.removeAll(datas);
                mCatalogueAdapter.notifyDataSetChanged();
                //重新获取课程数据
                getCultivateFristDatas(Integer.valueOf(mCatalogueDatas.get(mCatalogueDatas.size()-1).getDocumentationID()) );
                break;
            case R.id.elv_cultivate_list:
                // Plain mode and move mode both navigate on a tap; only selection mode outside
                // move mode toggles the selection.
                if (!isEditStat||isOnlyFolder) {//不是编辑状态
                    final Object object=mCultivateList.get(position);
                    if(isOnlyFolder){
                        // A tapped item is refused as a destination if it is one of the items
                        // being moved: a file matches by TrainingDetailID and a folder by
                        // TrainingID.
                        for (Object object1:mEditLsit){
                            if(object1 instanceof CultivateListFile&&object instanceof CultivateListFile
                                    &&((CultivateListFile) object1).getTrainingDetailID()==((CultivateListFile) object).getTrainingDetailID()){
                                ToastUtils.toastShort(getString(R.string.you_cannot_select_a_folder_to_move));
                                return;//选中的是正在移动的项 不能作为目标
                            }else if(object1 instanceof CultivateListFolder&&object instanceof CultivateListFolder
                                    &&((CultivateListFolder) object1).getTrainingID()==((CultivateListFolder) object).getTrainingID()){
                                ToastUtils.toastShort(getString(R.string.you_cannot_select_a_folder_to_move));
                                return;//选中的是正在移动的项 不能作为目标
                            }
                        }
                    }
                    if(object instanceof CultivateListFolder){
                        CultivateListFolder folder= (CultivateListFolder) object;
                        // Entering a folder pushes its ID and name as a new crumb, then loads it;
                        // in move mode the selection survives because initEditData returns early.
                        mCatalogueDatas.add(new FielItemMode(""+folder.getTrainingID(),folder.getTrainingName()));
                        mCatalogueAdapter.notifyDataSetChanged();
                        getCultivateFristDatas(folder.getTrainingID());
                    }else {
                        CultivateListFile file= (CultivateListFile) object;
                        //文件详情  根据详情链接 加载H5页面
                        CulrivateWebActivity.invoke(this,HttpUrlUtils.urlH5 + file.getTrainingDetailLink()
                        ,file.getDetailName(),file.getGroupTrainingID(),file.getTrainingDetailID(),file.getIsEdit()==1);
                    }
                } else {//是编辑状态
                    Object object=mCultivateList.get(position);
                    boolean isContain = false;
                    // Membership is tested by reference, so only the exact instance held in
                    // mEditLsit counts; the matching in initEditData keeps those instances in step
                    // with the list after reloads.
                    for (Object object1:mEditLsit){
                        if(object1==object){
                            //说明已处于编辑状态  点击是取消编辑状态
                            isContain=true;
                        }
                    }
                    if(isContain){//如果已编辑  取消编辑
                        if(object instanceof CultivateListFolder){
                            CultivateListFolder folder= (CultivateListFolder) object;
                            folder.setEdited(false);
                        }else {
                            CultivateListFile file= (CultivateListFile) object;
                            file.setEdited(false);
                        }
                        mEditLsit.remove(object);
                        // Removing the last selected item ends selection mode, hides the operation
                        // bar and shows the publish button again.
                        if(mEditLsit.size()==0){
                            //没有被选中的数据  表明不是编辑中
                            isEditStat=false;
                            mCultivateAdapter.setEditStat(isEditStat);
                            tvIssueCultivate.setVisibility(View.VISIBLE);
                            animation1.cancel();
                            llOperation1.setVisibility(View.GONE);
                        }
                        mCultivateAdapter.notifyDataSetChanged();
                    }else {//如果未编辑  添加编辑
                        if(object instanceof CultivateListFolder){
                            CultivateListFolder folder= (CultivateListFolder) object;
                            folder.setEdited(true);
                        }else {
                            CultivateListFile file= (CultivateListFile) object;
                            file.setEdited(true);
                        }
                        mEditLsit.add(object);
                        mCultivateAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.elv_cultivate_list://长按长列表
                // Same permission check as folder creation; the long press is still consumed when
                // it fails.
                if(!UserInfoManager.getInstance().isLogin()||UserInfoManager
                        .getInstance().getIsReleaseTraining()==0){
                    ToastUtils.toastShort(getString(R.string.no_operation_permission));
                    return true;
                }
                if(isEditStat){//如果已处于编辑状态  直接return
                    return true;
                }
                // A long press starts selection mode with the pressed item as the first selection.
                isEditStat=true;
                Object obj=mCultivateList.get(position);
                if(obj instanceof CultivateListFolder){
                    CultivateListFolder folder= (CultivateListFolder) obj;
                    folder.setEdited(true);
                }else {//文件列表
                    CultivateListFile file= (CultivateListFile) obj;
                    file.setEdited(true);
                }
                mEditLsit.add(mCultivateList.get(position));//添加该位置的数据到编辑记录列表
                mCultivateAdapter.setEditStat(isEditStat);
                mCultivateAdapter.notifyDataSetChanged();
                tvIssueCultivate.setVisibility(View.GONE);
                // Rename is offered only when exactly one folder is selected; a single file hides
                // it.
                if(mEditLsit.size()!=1){
                    tvRechristen.setVisibility(View.GONE);
                }else {
                    if(mEditLsit.get(0) instanceof CultivateListFile){
                        tvRechristen.setVisibility(View.GONE);
                    }else {
                        tvRechristen.setVisibility(View.VISIBLE);
                    }

                }
                // Slides the operation bar up; its listener makes the bar visible as the slide
                // starts.
                llOperation1.startAnimation(animation1);
                break;
        }
        // Returning true consumes the long press, so no item click is delivered after it.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shear:
                // Cut starts move mode: the second bar slides in, the title changes, the list is
                // filtered to folders, and the current crumbs and entries are copied so finishEd
                // can restore them if the move is abandoned.
                llOperation2.startAnimation(animation2);
                isOnlyFolder = true;
                actionBar.setTitleText(R.string.move_location);
                //控制是否只显示文件夹列表
                mCultivateAdapter.setOnlyFolder(isOnlyFolder);
                FiltrationData(mAllCultivateList);
                //复制原数据
                mCopyMulu.clear();
                mCopyMulu.addAll(mCatalogueDatas);
                mCopyAllCultivate.clear();
                mCopyAllCultivate.addAll(mAllCultivateList);
                break;
            case R.id.tv_add_folder://添加文件夹
                showFolderDialog(null);
                break;
            case R.id.tv_issue_cultivate://发布训练
                if(!UserInfoManager.getInstance().isLogin()||UserInfoManager
                        .getInstance().getIsReleaseTraining()==0){
                    ToastUtils.toastShort(getString(R.string.no_operation_permission));
                    return;
                }
                // The new training is created under the folder shown, whose ID comes from the last
                // crumb.
                CreatCultivateActivity.invoke(this,Integer.valueOf(mCatalogueDatas.get(mCatalogueDatas.size() - 1).getDocumentationID()),-1);
                break;
            case R.id.tv_move_cultivate://移动文件
                //判断是否是移动到当前列表目录 如果是移动到当前目录 提示不能移动到当前目录
                Object objectk = mEditLsit.get(mEditLsit.size() - 1);
                if (objectk instanceof CultivateListFolder) {
                    CultivateListFolder folder = (CultivateListFolder) objectk;
                    if (mCatalogueDatas.get(mCatalogueDatas.size() - 1).getDocumentationID().equals(folder.getGroupTrainingID() + "")) {
                        ToastUtils.toastShort(getString(R.string.already_in_the_directory));
                        return;
                    }
                }
                if (objectk instanceof CultivateListFile) {
                    CultivateListFile file = (CultivateListFile) objectk;
                    if (mCatalogueDatas.get(mCatalogueDatas.size() - 1).getDocumentationID().equals(file.getGroupTrainingID() + "")) {
                        ToastUtils.toastShort(getString(R.string.already_in_the_directory));
                        return;
                    }
                }
                getMoveFolderFiel();
                break;
            case R.id.tv_rechristen://重命名文件夹
                // Rename needs exactly one selected item, and that item must be a folder.
                if(mEditLsit.size()>1){
                    ToastUtils.toastShort(getString(R.string.only_a_single_folder_can_be_renamed));
                    return;
                }
                Object object=mEditLsit.get(0);
                if(object instanceof CultivateListFile){
                    ToastUtils.toastShort(getString(R.string.only_a_single_folder_can_be_renamed));
                    return;
                }
                showFolderDialog((CultivateListFolder) object);
                break;
            case R.id.tv_delete://删除文件夹
                // Nothing is deleted until the dialog's confirm button is pressed.
                showDelateDialog();
                break;
        }
    }

    /**
     * 网络请求移动文件夹
     */
    private void getMoveFolderFiel() {
        // The destination is the folder now shown, sent as the crumb's string ID; the selected
        // folder IDs and file IDs go as two separate lists of one-key maps built by getMoveDatas.
        int level=0;
        int userId=0;
        if(UserInfoManager.getInstance().isLogin()){
            level=UserInfoManager.getInstance().getLevel();
            try {
                userId=Integer.valueOf(UserInfoManager.getInstance().getUserId());
            }catch (Exception e){

            }
        }
        List[] lists = getMoveDatas();
        HashMap map=new HashMap();
        map.put("Level",level);
        map.put("UserID",userId);
        //移动到这里面
        map.put("GroupTrainingID",mCatalogueDatas.get(mCatalogueDatas.size()-1).getDocumentationID());
        map.put("TrainingIDList",lists[0]);
        map.put("TrainingDetailIDList",lists[1]);
        getP().getmoveFolderFiel(this,map);

    }

    /**
     * 逻辑处理 删除列表 不管是勾选的文件还是文件夹
     */
    private void deleteCultivate() {
        // Delete sends only UserID and the two ID lists, with no Level.
        int userId=0;
        if(UserInfoManager.getInstance().isLogin()){

            try {
                userId=Integer.valueOf(UserInfoManager.getInstance().getUserId());
            }catch (Exception e){

            }
        }
        List[] lists = getMoveDatas();
        HashMap map=new HashMap();
        map.put("UserID",userId);
        map.put("TrainingIDList",lists[0]);
        map.put("TrainingDetailIDList",lists[1]);
        getP().getDelateData(this,map);
    }

    private void showDelateDialog() {
        // The dialog is created once and reused; its button listeners are set again on each show
        // and replace the earlier ones, and confirm dismisses the dialog before sending the
        // request.
        if(deleteDialog==null){
            deleteDialog=new DeleteDialog(this);
        }
        deleteDialog.show();
        deleteDialog.findViewById(R.id.tv_delete_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                deleteCultivate();
            }
        });
        deleteDialog.findViewById(R.id.tv_delete_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * 显示新建文件、重命名文件弹窗
     * @param object 重命名时  当前在编辑列表中的选中状态的文件夹 不选中时为null
     */
    private void showFolderDialog(final CultivateListFolder object) {
        // The dialog is reused, so the text field is cleared first; for a rename it is then filled
        // with the current name and the cursor is placed after it.
        if(foldereDialog==null){
            foldereDialog=new FolderDialog(this);
        }
        foldereDialog.show();
        TextView title= (TextView) foldereDialog.findViewById(R.id.tv_folder_title);
        final EditText editText= (EditText) foldereDialog.findViewById(R.id.ed_folder_name);
        editText.setText("");
        if(object==null){//为null时  说明是新建文件夹
            title.setText(R.string.new_folder);
        }else {
            title.setText(R.string.rename_folder);
            editText.setText(object.getTrainingName());
            editText.setSelection(editText.getText().toString().length());
        }
        foldereDialog.findViewById(R.id.tv_folder_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                foldereDialog.dismiss();
            }
        });
        foldereDialog.findViewById(R.id.tv_folder_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name=editText.getText().toString();
                // Only an empty string is refused; the dialog stays open so the user can type a
                // name.
                if("".equals(name)){
                    ToastUtils.toastShort(getString(R.string.please_enter_a_file_name));
                    return;
                }
                foldereDialog.dismiss();
                if(object==null){//文件夹为空时 为新建文件夹
                    getCreatFolder(name);
                    return;
                }
                getRechristenFolder(object,name);
            }
        });
    }

    /**
     * 网络请求重命名文件夹
     * @param object
     * @param name
     */
    private void getRechristenFolder(CultivateListFolder object, String name) {
        // Sends the folder's TrainingID with the new name and fixed SiteID and SkillLevel values;
        // the folder object on screen is changed only later, in getRechristenSuccse.
        int level=0;
        int userId=0;
        if(UserInfoManager.getInstance().isLogin()){
            level=UserInfoManager.getInstance().getLevel();
            try {
                userId=Integer.valueOf(UserInfoManager.getInstance().getUserId());
            }catch (Exception e){

            }
        }
        HashMap map=new HashMap();
        map.put("Level",level);
        map.put("UserID",userId);
        map.put("TrainingID",object.getTrainingID());
        map.put("SiteID",1);
        map.put("TrainingName",name);
        map.put("SkillLevel",0);
        getP().getRechristenFolder(this,map);
    }

    /**
     * 网络请求新建文件夹
     * @param name  文件夹名称
     */
    private void getCreatFolder(String name) {
        // The new folder goes inside the folder named by the last crumb; the list is updated from
        // the response in getCreatSuccse.
        int level=0;
        int userId=0;
        if(UserInfoManager.getInstance().isLogin()){
            level=UserInfoManager.getInstance().getLevel();
            try {
                userId=Integer.valueOf(UserInfoManager.getInstance().getUserId());
            }catch (Exception e){

            }
        }
        HashMap map=new HashMap();
        map.put("Level",level);
        map.put("UserID",userId);
        //当前面包屑最后一条数据的id
        map.put("GroupTrainingID",mCatalogueDatas.get(mCatalogueDatas.size()-1).getDocumentationID());
        map.put("SiteID",1);
        map.put("TrainingName",name);
        map.put("SkillLevel",0);
        getP().getCreatFolder(this,map);

    }

    /**
     * Inserts the first returned folder before the first file so that folders stay ahead of files.
     * Example: [F1, F2, File1] gives position 2 and becomes [F1, F2, New, File1]; with no files,
     * position stays at the list size and the folder is appended. An empty response only shows the
     * creation-failed message.
     */
    public void getCreatSuccse(List<CultivateListFolder> data) {
        if(data.size()!=0){
            CultivateListFolder folder=data.get(0);
            int position = mAllCultivateList.size();
            for(int i=0;i<mAllCultivateList.size();i++) {
                if (mAllCultivateList.get(i) instanceof CultivateListFile) {
                    position = i;
                    break;
                }
            }
            mAllCultivateList.add(position,folder);
            FiltrationData(mAllCultivateList);
        }else {
            ToastUtils.toastShort(getString(R.string.creation_failed_please_try_again_later));
        }
    }
    /**
     * Shows a network error message only; the list and the dialog input are left as they are.
     */
    public void getCreatFiled() {
        ToastUtils.toastShort(getString(R.string.the_network_is_out_of_order_please_try_again_later));
    }

    /**
     * 获取要移动的文件 和 文件夹的ID
     *
     * @return the list [ list folder ,list detail]
     */
    public List<Map>[] getMoveDatas() {
        List[] muls=new List[2];
        List folderList=new ArrayList();
        List detailList=new ArrayList();
        for (Object object:mEditLsit){
            if(object instanceof CultivateListFolder){
                CultivateListFolder folder= (CultivateListFolder) object;
                Map map=new HashMap();
                map.put("TrainingID",folder.getTrainingID());
                folderList.add(map);
            }
            if(object instanceof CultivateListFile){
                CultivateListFile file= (CultivateListFile) object;
                Map map=new HashMap();
                map.put("TrainingDetailID",file.getTrainingDetailID());
                detailList.add(map);
            }
        }
        muls[0]=folderList;
        muls[1]=detailList;
        return muls;
    }

    /**
     * After a move succeeds, the moved items are added to the destination folder now shown, with
     * no reload: folders go at the index of the first file and files go at the end. That index is
     * worked out once, so several folders land in reverse selection order. Example: [F1, File1]
     * with folders A then B selected becomes [F1, B, A, File1].
     */
    public void getMoveDataSuccse() {
        int position = mAllCultivateList.size();
        for(int i=0;i<mAllCultivateList.size();i++) {
            if (mAllCultivateList.get(i) instanceof CultivateListFile) {
                position = i;
                break;
            }
        }
        for (Object object:mEditLsit){
            if(object instanceof CultivateListFolder){
                mAllCultivateList.add(position,object);
            }else if(object instanceof CultivateListFile){
                mAllCultivateList.add(mAllCultivateList.size(),object);
            }
        }
        mEditLsit.clear();
        // restoreStart then leaves move and selection modes and filters again so files show.
        restoreStart();
    }


    /**
     * On failure the selection is dropped and both modes end, leaving the folder the user
     * navigated to on screen.
     */
    public void getMoveDataFiel() {
        mEditLsit.clear();
        restoreStart();
    }
    /**
     * Shared exit from selection and move modes: hides both bars, shows publish, resets the title
     * and the adapter flags, and filters the full list again so files reappear.
     */
    private void restoreStart() {
        llOperation1.setVisibility(View.GONE);
        llOperation2.setVisibility(View.GONE);
        tvIssueCultivate.setVisibility(View.VISIBLE);
        isOnlyFolder = false;
        actionBar.setTitleText(getString(R.string.train));
        isEditStat=false;
        mCultivateAdapter.setOnlyFolder(isOnlyFolder);
        mCultivateAdapter.setEditStat(isEditStat);
        FiltrationData(mAllCultivateList);
    }

    /**
     * Copies the returned fields onto the selected folder instance, so the new name shows without
     * a reload, then ends selection mode. Only the first selected item is updated, which is the
     * single folder rename allows.
     */
    public void getRechristenSuccse(CultivateListFolder data) {
        if(mEditLsit.size()>0){
            Object object=mEditLsit.get(0);
            if(object instanceof CultivateListFolder){
                CultivateListFolder folder= (CultivateListFolder) object;
                folder.setEdited(false);
                folder.setTrainingName(data.getTrainingName());
                folder.setTrainingID(data.getTrainingID());
                folder.setGroupTrainingID(data.getGroupTrainingID());
                folder.setSiteID(data.getSiteID());
                folder.setSkillLevel(data.getSkillLevel());
            }
        }
        mEditLsit.clear();
        isEditStat=false;
        llOperation1.setVisibility(View.GONE);
        tvIssueCultivate.setVisibility(View.VISIBLE);
        mCultivateAdapter.setEditStat(false);
        mCultivateAdapter.notifyDataSetChanged();
    }
    /**
     * On rename failure every selected item loses its edited flag and selection mode ends; names
     * stay unchanged.
     */
    public void getRechristenFiel() {
        for(Object object:mEditLsit){
            if(object instanceof CultivateListFolder){
                CultivateListFolder folder= (CultivateListFolder) object;
                folder.setEdited(false);
            }
            if(object instanceof CultivateListFile){
                CultivateListFile file= (CultivateListFile) object;
                file.setEdited(false);
            }
        }
        mEditLsit.clear();
        isEditStat=false;
        llOperation1.setVisibility(View.GONE);
        tvIssueCultivate.setVisibility(View.VISIBLE);
        mCultivateAdapter.setEditStat(false);
        mCultivateAdapter.notifyDataSetChanged();
    }


    /**
     * Both lists are cut directly, so the adapter only needs a redraw and no new filtering.
     */
    public void getCultivateDelateDataSuccse() {
        // Deleted items are removed from the full and displayed lists by object identity.
        mAllCultivateList.removeAll(mEditLsit);
        mCultivateList.removeAll(mEditLsit);
        mEditLsit.clear();
        isEditStat=false;
        llOperation1.setVisibility(View.GONE);
        tvIssueCultivate.setVisibility(View.VISIBLE);
        mCultivateAdapter.setEditStat(false);
        mCultivateAdapter.notifyDataSetChanged();
    }

    /**
     * On delete failure every item stays; only the edited flags and the selection are cleared.
     */
    public void getCultivateDelateDataFiled() {
        for(Object object:mEditLsit){
            if(object instanceof CultivateListFolder){
                CultivateListFolder folder= (CultivateListFolder) object;
                folder.setEdited(false);
            }
            if(object instanceof CultivateListFile){
                CultivateListFile file= (CultivateListFile) object;
                file.setEdited(false);
            }
        }
        mEditLsit.clear();
        isEditStat=false;
        llOperation1.setVisibility(View.GONE);
        tvIssueCultivate.setVisibility(View.VISIBLE);
        mCultivateAdapter.setEditStat(false);
        mCultivateAdapter.notifyDataSetChanged();
    }



    /**
     * Back undoes one layer per press. Leaving move mode restores the crumbs and entries copied at
     * cut time but keeps the selection and selection mode. Leaving selection mode clears the
     * edited flags. Otherwise the last crumb is removed and its parent reloaded, or the screen
     * closes when only the root is left.
     */
    private void finishEd() {
        if (isOnlyFolder) {
            //如果是复制模式  返回
            isOnlyFolder = false;
            actionBar.setTitleText(getString(R.string.train));
            mCultivateAdapter.setOnlyFolder(isOnlyFolder);
            llOperation2.setVisibility(View.GONE);
            //还原数据
            mCatalogueDatas.clear();
            mCatalogueDatas.addAll(mCopyMulu);
            mCopyMulu.clear();
            mAllCultivateList.clear();
            mAllCultivateList.addAll(mCopyAllCultivate);
            mCopyAllCultivate.clear();

            mCatalogueAdapter.notifyDataSetChanged();
            FiltrationData(mAllCultivateList);
            return;
        }
        if(isEditStat){//如果是正在编辑文件
            isEditStat=false;
            for(Object object:mEditLsit){
                if(object instanceof CultivateListFolder){
                    CultivateListFolder folder= (CultivateListFolder) object;
                    folder.setEdited(false);
                }
                if(object instanceof CultivateListFile){
                    CultivateListFile file= (CultivateListFile) object;
                    file.setEdited(false);
                }
            }
            mEditLsit.clear();
            llOperation1.setVisibility(View.GONE);
            tvIssueCultivate.setVisibility(View.VISIBLE);
            mCultivateAdapter.setEditStat(false);
            mCultivateAdapter.notifyDataSetChanged();
            return;
        }
        //如果处于一级目录 则关闭当前页  否则返回上一级目录
        if(mCatalogueDatas.size()==1){
            finish();
        }else {
            mCatalogueDatas.remove(mCatalogueDatas.size()-1);
            mCatalogueAdapter.notifyDataSetChanged();
            //重新获取课程数据
            getCultivateFristDatas(Integer.valueOf(mCatalogueDatas.get(mCatalogueDatas.size()-1).getDocumentationID()) );
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so finishEd decides whether the screen closes.
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            finishEd();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Response shape for one folder listing, with folders and files in separate lists;
     * getCultivateFristDataSuccse reads both lists of the first element, folders first.
     */
    public static class CultivateData {
        private List<CultivateListFolder> FolderList;//文件夹列表
        private List<CultivateListFile> FileList;//文件列表

        public List<CultivateListFolder> getFolderList() {
            return FolderList;
        }

        public void setFolderList(List<CultivateListFolder> FolderList) {
            this.FolderList = FolderList;
        }

        public List<CultivateListFile> getFileList() {
            return FileList;
        }

        public void setFileList(List<CultivateListFile> FileList) {
            this.FileList = FileList;
        }

    }
}
