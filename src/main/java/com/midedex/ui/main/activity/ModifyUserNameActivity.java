/*
 * Lets the user edit a nickname. init sets up the action bar and an input filter, and the finish
 * button sends the text, with spaces and newlines stripped, to UserPresent.modifyUserName.
 * modifySucceed stores that same stripped text in UserInfoManager, returns it to the caller as the
 * "name" extra with RESULT_OK, and closes the screen. On a debuggable build, one specific input
 * opens a dialog instead that switches the server base URL and logs the user out.
 */
package com.midedex.ui.main.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.UserPresent;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SystemListDialog;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;

public class ModifyUserNameActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Built on the first showDialog call and reused, so the list and its listener are set up only
     * once.
     */
    SystemListDialog dialog;

    @Override
    protected void init() {
        actionBar.setTitleText("昵称");
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        actionBar.addRightTextView(R.string.finish);
        actionBar.setRightTextListener(this);
        // Attached in init, before any typing, so the first keystroke is already filtered.
        setEditTextInputSpace(editText);
    }

    @Override
    public UserPresent newP() {
        return new UserPresent();
    }

    @Override
    protected UserPresent getP() {
        // This cast holds because newP creates a UserPresent, which gives access to
        // modifyUserName.
        return (UserPresent) super.getP();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_modify_username;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.actionbar_right_text_click:
                // 测试用：输入特定内容时弹出服务器地址选择
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        && editText.getText().toString().equals("bbgmm88")) {
                    showDialog();
                } else {
                    // Both replace calls remove every space and line feed, so " Tom Lee\n" is sent
                    // as "TomLee".
                    getP().modifyUserName(editText.getText().toString().replace(" ", "").replace("\n", ""));
                }


                break;
        }

    }

    public void modifySucceed() {
        ToastUtils.toastShort("修改成功");
        // Stores the same stripped form that onClick sent, recomputed from the field.
        UserInfoManager.getInstance().setNickName(editText.getText().toString().replace(" ", "").replace("\n", ""));// 存储昵称
        Intent intent = getIntent();
        // The result goes back on the intent that started this screen. PersonalDataActivity
        // rereads UserInfoManager rather than this extra.
        intent.putExtra("name", editText.getText().toString().replace(" ", "").replace("\n", ""));
        setResult(RESULT_OK, intent);
        finish();
    }


    public void showDialog() {
        if (dialog == null) {
            dialog = new SystemListDialog(activity);
            dialog.setTitle("选择服务器地址");


            // The entries follow the order of the positions in the switch below, so a new address
            // needs both a list entry and a matching case.
            dialog.setRecyclerView(ConstantsUtils.TakeAphotoAblum("http://192.168.1.147/", "http://203.0.113.10/", "http://203.0.113.20/"));
            dialog.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A position outside 0 to 2 matches no case and leaves the dialog open.
                    switch (position) {
                        case 0:
                            setServiceAddress("http://192.168.1.147/");
                            dialog.dismiss();
                            break;

                        case 1:
                            setServiceAddress("http://203.0.113.10/");
                            dialog.dismiss();
                            break;

                        case 2:
                            setServiceAddress("http://203.0.113.20/");
                            dialog.dismiss();
                            break;
                    }
                }
            });


        }
        dialog.show();

    }


    /**
     * Assigns the new base address before calling setUrl, clears the cached level and contact id,
     * and logs the user out.
     */
    public void setServiceAddress(String ceshi) {
        HttpUrlUtils.ceshi = ceshi;
        ConstantsUtils.UserInfo.LEVEL = 0;
        ConstantsUtils.UserInfo.contantsId = null;
        UserInfoManager.getInstance().exitLogin();
        MideDexApplication.getInstance().setUrl();
    }


    /**
     * 禁止EditText输入空格
     *
     * @param editText
     */
    public static void setEditTextInputSpace(EditText editText) {

        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Rejects an insertion only when it is exactly one space or one newline, by
                // returning an empty replacement. A pasted "a b" passes unchanged and is stripped
                // later in onClick. Returning null keeps the input as typed.
                if (source.equals(" ") || source.toString().contentEquals("\n"))

                    return "";

                return null;

            }

        };

        // setFilters replaces every filter already on the view, including a length limit set in
        // the layout.
        editText.setFilters(new InputFilter[]{filter});

    }
}
