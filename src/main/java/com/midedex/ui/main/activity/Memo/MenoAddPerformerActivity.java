/*
 * Shows who a memo is assigned to, for one of three kinds of entry chosen by the "type" extra:
 * users (1), departments (2) or contact types (3). Entries are split into performers (not
 * read-only) and viewers (read-only). A caller opens the screen through a static invoke method,
 * which puts the list under "data"; init reads it into the matching field and renders it. Each add
 * button passes that list to a selection screen with request code 1001 to 1003, and the list that
 * comes back replaces the field before the view is redrawn. Leaving through the back key or the
 * action bar icon returns the current list with RESULT_OK.
 */
package com.midedex.ui.main.activity.Memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.MemoDetailsModel;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 备忘录添加执行者
 */
public class MenoAddPerformerActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_user_see_more)
    TextView tvUserSeeMore;//查看人更多
    @BindView(R.id.add_look_tv)
    TextView addLookTv;
    @BindView(R.id.ll_user_see)
    LinearLayout llUserSee;
    @BindView(R.id.look_context_tv)
    TextView mLookContextTv;
    @BindView(R.id.tv_user_do_more)
    TextView tvUserDoMore;//执行人更多
    @BindView(R.id.ll_user_do)
    LinearLayout llUserDo;
    @BindView(R.id.add_edit_tv)
    TextView addEditTv;
    @BindView(R.id.edit_context_tv)
    TextView mEditContextTv;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    /**
     * Init collects the six photo and name pairs for performers, and the six below for viewers,
     * into arrays. Six is therefore the most entries drawn one by one per group; past that, only
     * the "more" label signals the rest.
     */
    @BindView(R.id.iv_do_user_photo_1)
    ImageView ivDoUserPhoto1;
    @BindView(R.id.tv_do_user_photo_1)
    TextView tvDoUserPhoto1;
    @BindView(R.id.iv_do_user_photo_2)
    ImageView ivDoUserPhoto2;
    @BindView(R.id.tv_do_user_photo_2)
    TextView tvDoUserPhoto2;
    @BindView(R.id.iv_do_user_photo_3)
    ImageView ivDoUserPhoto3;
    @BindView(R.id.tv_do_user_photo_3)
    TextView tvDoUserPhoto3;
    @BindView(R.id.iv_do_user_photo_4)
    ImageView ivDoUserPhoto4;
    @BindView(R.id.tv_do_user_photo_4)
    TextView tvDoUserPhoto4;
    @BindView(R.id.iv_do_user_photo_5)
    ImageView ivDoUserPhoto5;
    @BindView(R.id.tv_do_user_photo_5)
    TextView tvDoUserPhoto5;
    @BindView(R.id.iv_do_user_photo_6)
    ImageView ivDoUserPhoto6;
    @BindView(R.id.tv_do_user_photo_6)
    TextView tvDoUserPhoto6;
    @BindView(R.id.arrow_right_edit)
    ImageView arrowRightEdit;
    @BindView(R.id.iv_see_user_photo_1)
    ImageView ivSeeUserPhoto1;
    @BindView(R.id.tv_see_user_photo_1)
    TextView tvSeeUserPhoto1;
    @BindView(R.id.iv_see_user_photo_2)
    ImageView ivSeeUserPhoto2;
    @BindView(R.id.tv_see_user_photo_2)
    TextView tvSeeUserPhoto2;
    @BindView(R.id.iv_see_user_photo_3)
    ImageView ivSeeUserPhoto3;
    @BindView(R.id.tv_see_user_photo_3)
    TextView tvSeeUserPhoto3;
    @BindView(R.id.iv_see_user_photo_4)
    ImageView ivSeeUserPhoto4;
    @BindView(R.id.tv_see_user_photo_4)
    TextView tvSeeUserPhoto4;
    @BindView(R.id.iv_see_user_photo_5)
    ImageView ivSeeUserPhoto5;
    @BindView(R.id.tv_see_user_photo_5)
    TextView tvSeeUserPhoto5;
    @BindView(R.id.iv_see_user_photo_6)
    ImageView ivSeeUserPhoto6;
    @BindView(R.id.tv_see_user_photo_6)
    TextView tvSeeUserPhoto6;
    @BindView(R.id.arrow_look_edit)
    ImageView arrowLookEdit;

    /**
     * Only the list matching type is filled from the intent in init; the other two stay as these
     * empty lists. The results of the selection screen are cleared and refilled into these same
     * objects.
     */
    private ArrayList<MemoDetailsModel.UserListBean> userDatas = new ArrayList<>();
    private ArrayList<MemoDetailsModel.DepartmentListBean> deparDatas = new ArrayList<>();
    private ArrayList<MemoDetailsModel.ContactTypeListBean> mcontactDatas = new ArrayList<>();
    /**
     * Index i of each image array goes with index i of the matching text array. Slot i shows the
     * entry at list position i.
     */
    private ImageView[] userDoIv, userSeeIv;
    private TextView[] userDotv, userSeetv;
    @BindView(R.id.actionBar)
    ActionBar mActionBar;


    @Override
    protected void init() {
        // Array order decides which slot shows which entry: element 0 gets the first performer or
        // viewer, element 5 the sixth.
        userDoIv = new ImageView[]{ivDoUserPhoto1, ivDoUserPhoto2, ivDoUserPhoto3, ivDoUserPhoto4, ivDoUserPhoto5, ivDoUserPhoto6};
        userDotv = new TextView[]{tvDoUserPhoto1, tvDoUserPhoto2, tvDoUserPhoto3, tvDoUserPhoto4, tvDoUserPhoto5, tvDoUserPhoto6};
        userSeeIv = new ImageView[]{ivSeeUserPhoto1, ivSeeUserPhoto2, ivSeeUserPhoto3, ivSeeUserPhoto4, ivSeeUserPhoto5, ivSeeUserPhoto6};
        userSeetv = new TextView[]{tvSeeUserPhoto1, tvSeeUserPhoto2, tvSeeUserPhoto3, tvSeeUserPhoto4, tvSeeUserPhoto5, tvSeeUserPhoto6};
        mActionBar.addLeftImageView(R.drawable.return_icon);
        mActionBar.setTitleText(R.string.add_performer);
        mActionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same path as the back key, so the current list is returned to the
                // caller either way.
                finished();
            }
        });
        Intent intent = getIntent();
        // Stored for the later switches in initUi, finished and onClick. A missing extra gives -1,
        // which matches no case, so no list is loaded and nothing is drawn.
        type = intent.getIntExtra("type", -1);
        switch (intent.getIntExtra("type", -1)) {
            case 1:
                // Unchecked cast: the list in "data" must be of the bean type that matches the
                // number in "type", as the invoke methods arrange when called with the right
                // listType.
                userDatas = (ArrayList<MemoDetailsModel.UserListBean>) intent.getSerializableExtra("data");
                break;
            case 2:
                deparDatas = (ArrayList<MemoDetailsModel.DepartmentListBean>) intent.getSerializableExtra("data");
                break;
            case 3:
                mcontactDatas = (ArrayList<MemoDetailsModel.ContactTypeListBean>) intent.getSerializableExtra("data");
                break;
        }
        // Listeners are attached before the first render; each render method only changes
        // visibility and text.
        iniListener();
        initUi();

    }

    private void iniListener() {
        addEditTv.setOnClickListener(this);
        addLookTv.setOnClickListener(this);

    }

    /**
     * 1 for users, 2 for departments, 3 for contact types. It picks the render method, the
     * selection screen and which list goes back as the result.
     */
    private int type;

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }


    private void initUi() {
        switch (type) {
            case 1:
                initUserUi();
                break;
            case 2:
                initDeparUi();
                break;
            case 3:
                initContactUi();
                break;
        }
    }

    /**
     * Builds one comma-joined line of contact type names per group, each prefixed with the post
     * label. For example, performers "A" and "B" with no viewers show the post label plus "A,B" on
     * the edit line and hide the look line.
     */
    private void initContactUi() {
        // Both lines start hidden, so a group with no entries stays hidden. Each line is shown
        // again below only when its text is non-empty.
        mLookContextTv.setVisibility(View.GONE);
        mEditContextTv.setVisibility(View.GONE);
        ArrayList<MemoDetailsModel.ContactTypeListBean> doList = new ArrayList<>();
        ArrayList<MemoDetailsModel.ContactTypeListBean> seeList = new ArrayList<>();
        for (MemoDetailsModel.ContactTypeListBean bean : mcontactDatas) {
            if (bean.isReadOnly()) {
                seeList.add(bean);//查看人
            } else {
                doList.add(bean);//执行人
            }
        }
        String doText = "";
        for (int i = 0; i < doList.size(); i++) {
            // The last name gets no trailing comma. For three names A, B and C the loop builds
            // "A," then "A,B," then "A,B,C".
            if (i == doList.size() - 1) {
                doText += doList.get(i).getContactTypeName();
            } else {
                doText += (doList.get(i).getContactTypeName() + ",");
            }
        }
        // The text is empty when there are no performers, or when every name is an empty string.
        // Both cases hide the line.
        if (doText.isEmpty()) {
            mEditContextTv.setVisibility(View.GONE);
        } else {
            mEditContextTv.setVisibility(View.VISIBLE);
            mEditContextTv.setText(getString(R.string.post) + doText);
        }

        String seeText = "";
        for (int i = 0; i < seeList.size(); i++) {
            if (i == seeList.size() - 1) {
                seeText += seeList.get(i).getContactTypeName();
            } else {
                seeText += (seeList.get(i).getContactTypeName() + ",");
            }
        }
        if (seeText.isEmpty()) {
            mLookContextTv.setVisibility(View.GONE);
        } else {
            mLookContextTv.setVisibility(View.VISIBLE);
            mLookContextTv.setText(getString(R.string.post) + seeText);
        }
    }

    /**
     * Same steps as initContactUi, but it uses department names and the department label as the
     * prefix.
     */
    private void initDeparUi() {
        // Hidden first so that an empty group does not keep text from an earlier render after a
        // reselection.
        mLookContextTv.setVisibility(View.GONE);
        mEditContextTv.setVisibility(View.GONE);
        ArrayList<MemoDetailsModel.DepartmentListBean> doList = new ArrayList<>();
        ArrayList<MemoDetailsModel.DepartmentListBean> seeList = new ArrayList<>();
        for (MemoDetailsModel.DepartmentListBean bean : deparDatas) {
            if (bean.isReadOnly()) {
                seeList.add(bean);//查看人
            } else {
                doList.add(bean);//执行人
            }
        }
        // Joined with commas and no trailing separator. For departments X and Y the result is
        // "X,Y".
        String doText = "";
        for (int i = 0; i < doList.size(); i++) {
            if (i == doList.size() - 1) {
                doText += doList.get(i).getDepartmentName();
            } else {
                doText += (doList.get(i).getDepartmentName() + ",");
            }
        }
        if (doText.isEmpty()) {
            mEditContextTv.setVisibility(View.GONE);
        } else {
            mEditContextTv.setVisibility(View.VISIBLE);
            mEditContextTv.setText(getString(R.string.department) + doText);
        }

        String seeText = "";
        for (int i = 0; i < seeList.size(); i++) {
            if (i == seeList.size() - 1) {
                seeText += seeList.get(i).getDepartmentName();
            } else {
                seeText += (seeList.get(i).getDepartmentName() + ",");
            }
        }
        if (seeText.isEmpty()) {
            mLookContextTv.setVisibility(View.GONE);
        } else {
            mLookContextTv.setVisibility(View.VISIBLE);
            mLookContextTv.setText(getString(R.string.department) + seeText);
        }
    }

    /**
     * Draws performers and viewers as photo and name slots instead of text lines, at most six per
     * group.
     */
    private void initUserUi() {
        // Both rows start hidden and are then shown or kept hidden by list size, so a redraw after
        // reselection reflects the new counts.
        llUserDo.setVisibility(View.GONE);
        llUserSee.setVisibility(View.GONE);
        ArrayList<MemoDetailsModel.UserListBean> doList = new ArrayList<>();
        ArrayList<MemoDetailsModel.UserListBean> seeList = new ArrayList<>();
        for (MemoDetailsModel.UserListBean bean : userDatas) {
            if (bean.isReadOnly()) {
                seeList.add(bean);//查看人
            } else {
                doList.add(bean);//执行人
            }
        }
        if (doList.size() == 0) {
            llUserDo.setVisibility(View.GONE);
        } else {
            llUserDo.setVisibility(View.VISIBLE);
        }
        // For example, eight performers show all six slots plus the "more" label. The seventh and
        // eighth are not drawn one by one.
        if (doList.size() > userDoIv.length) {
            tvUserDoMore.setVisibility(View.VISIBLE);
        } else {
            tvUserDoMore.setVisibility(View.GONE);
        }
        for (int i = 0; i < userDoIv.length; i++) {
            // Slots past the list size are hidden, so a shorter list after reselection does not
            // leave old photos or names behind.
            if (i < doList.size()) {
                userDoIv[i].setVisibility(View.VISIBLE);
                userDotv[i].setVisibility(View.VISIBLE);
                // The photo URL is the shared base plus the bean's photo value; default_icon is
                // passed along to ImageUtils.loadImageCircle.
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + doList.get(i).getPhoto(), userDoIv[i], R.drawable.default_icon);
                userDotv[i].setText(doList.get(i).getUserName());
            } else {
                userDoIv[i].setVisibility(View.GONE);
                userDotv[i].setVisibility(View.GONE);
            }
        }


        // The viewer group follows the same rules as performers, using the see arrays and the see
        // row.
        if (seeList.size() == 0) {
            llUserSee.setVisibility(View.GONE);
        } else {
            llUserSee.setVisibility(View.VISIBLE);
        }
        if (seeList.size() > userSeeIv.length) {
            tvUserSeeMore.setVisibility(View.VISIBLE);
        } else {
            tvUserSeeMore.setVisibility(View.GONE);
        }
        for (int i = 0; i < userSeeIv.length; i++) {
            if (i < seeList.size()) {
                userSeeIv[i].setVisibility(View.VISIBLE);
                userSeetv[i].setVisibility(View.VISIBLE);
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + seeList.get(i).getPhoto(), userSeeIv[i], R.drawable.default_icon);
                userSeetv[i].setText(seeList.get(i).getUserName());
            } else {
                userSeeIv[i].setVisibility(View.GONE);
                userSeetv[i].setVisibility(View.GONE);
            }
        }
    }


    /**
     * Joins the strings with commas and returns "" for a null or empty list. For example,
     * ["3","7"] builds "3,7," and the substring drops the last comma to give "3,7".
     */
    private String toStrData(List<String> list) {
        if (list != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String id : list) {
                builder.append(id).append(",");
            }
            return builder.toString().substring(0, builder.toString().length() - 1);
        }
        return "";
    }


    /**
     * listType becomes the "type" extra, so it must be 1 for this user list to be read and drawn.
     * The result comes back to the caller's onActivityResult under the given request code.
     */
    public static void invokeUserListBean(Activity activity, int request, int listType, ArrayList<MemoDetailsModel.UserListBean> listBeans) {
        Intent intent = new Intent(activity, MenoAddPerformerActivity.class);
        intent.putExtra("type", listType);
        intent.putExtra("data", listBeans);
        activity.startActivityForResult(intent, request);

    }

    /**
     * listType must be 2 here for the department list to be read in init.
     */
    public static void invokeDepartmentListBean(Activity activity, int request, int listType, ArrayList<MemoDetailsModel.DepartmentListBean> listBeans) {
        Intent intent = new Intent(activity, MenoAddPerformerActivity.class);
        intent.putExtra("type", listType);
        intent.putExtra("data", listBeans);
        activity.startActivityForResult(intent, request);

    }

    /**
     * listType must be 3 here for the contact type list to be read in init.
     */
    public static void invokeContactTypeListBean(Activity activity, int request, int listType, ArrayList<MemoDetailsModel.ContactTypeListBean> listBeans) {
        Intent intent = new Intent(activity, MenoAddPerformerActivity.class);
        intent.putExtra("type", listType);
        intent.putExtra("data", listBeans);
        activity.startActivityForResult(intent, request);
    }

    /**
     * Puts the list for the current type under "data" and always reports RESULT_OK. With an
     * unknown type the result intent carries no data.
     */
    private void finished() {
        Intent intent = new Intent();
        switch (type) {
            case 1:
                intent.putExtra("data", userDatas);
                break;
            case 2:
                intent.putExtra("data", deparDatas);
                break;
            case 3:
                intent.putExtra("data", mcontactDatas);
                break;
        }
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_meno_appendant;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that finished sets the result before closing. Other keys are
        // reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finished();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity after the superclass onCreate has run.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are applied. The request codes match those used in onClick, one
        // for each type.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Cleared before refilling, so the returned list fully replaces the old one. A
                    // null list leaves the field empty, and the redraw hides both groups.
                    userDatas.clear();
                    ArrayList<MemoDetailsModel.UserListBean> list = (ArrayList<MemoDetailsModel.UserListBean>) data.getSerializableExtra("data");
                    if (list != null) {
                        userDatas.addAll(list);
                    }
                    initUserUi();
                    break;
                case 1002:
                    deparDatas.clear();
                    // The department result replaces deparDatas in place, the same way as for
                    // users, and is then redrawn.
                    ArrayList<MemoDetailsModel.DepartmentListBean> list1 = (ArrayList<MemoDetailsModel.DepartmentListBean>) data.getSerializableExtra("data");
                    if (list1 != null) {
                        deparDatas.addAll(list1);
                    }
                    initDeparUi();
                    break;
                case 1003:
                    mcontactDatas.clear();
                    // The contact type result replaces mcontactDatas in place and is then redrawn.
                    ArrayList<MemoDetailsModel.ContactTypeListBean> list2 = (ArrayList<MemoDetailsModel.ContactTypeListBean>) data.getSerializableExtra("data");
                    if (list2 != null) {
                        mcontactDatas.addAll(list2);
                    }
                    initContactUi();
                    break;
            }
        }
    }

    /**
     * Both buttons open the same selection screen for the current type with the full list. They
     * differ only in the last argument: 0 from the performer button, 1 from the viewer button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_edit_tv) {
            switch (type) {
                case 1:

                    // Request code 1001 sends the result to the user case in onActivityResult. The
                    // codes 1002 and 1003 below route departments and contact types in the same
                    // way.
                    MemoSelectUserActivity.startMemoSelectUserActivity(this, 1, userDatas, 1001, 0);
                    break;
                case 2:
                    MemoSelectDepartmentActivity.startMemoSelectUserActivity(this, 2, deparDatas, 1002, 0);
                    break;
                case 3:
                    MemoSelectZhiweiActivity.startMemoSelectUserActivity(this, 3, mcontactDatas, 1003, 0);
                    break;
            }
        } else if (id == R.id.add_look_tv) {

            switch (type) {
                case 1:

                    // Same screen and request code as the performer button, so one result case
                    // handles both buttons for this type.
                    MemoSelectUserActivity.startMemoSelectUserActivity(this, 1, userDatas, 1001, 1);
                    break;
                case 2:
                    MemoSelectDepartmentActivity.startMemoSelectUserActivity(this, 2, deparDatas, 1002, 1);
                    break;
                case 3:
                    MemoSelectZhiweiActivity.startMemoSelectUserActivity(this, 3, mcontactDatas, 1003, 1);
                    break;
            }
        }
    }


}
