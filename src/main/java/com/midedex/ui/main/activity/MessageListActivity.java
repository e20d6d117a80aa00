/*
 * Shows a paged list of notifications that grows by loading more at the bottom. loaData works out
 * a row-index cursor and asks a MessagePresent for the next page, choosing one of three calls by
 * the user level stored at login. successed appends each page to the local list and hands it to
 * the base list's setData. Each row is a TaskTimeItem that prints the date and, depending on the
 * message type, adds one of two message views to a scroll container.
 */
package com.midedex.ui.main.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseListActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.MessagePresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.MessageListResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.view.MessageTypeOneVIew;
import com.midedex.ui.main.view.MessageTypeTwoView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseListActivity<MessageListResponse> implements View.OnClickListener {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    /**
     * Row index sent with each request: 0 for a fresh load, otherwise the row index of the last
     * loaded item.
     */
    int currentIndex;
    /**
     * Every page received is appended here; it is read only to find the cursor for the next page.
     */
    ArrayList<MessageListResponse> list = new ArrayList();

    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.LOAD_MORE;
    }

    @Override
    protected void loaData(boolean isMore) {
        super.loaData(isMore);
        // Starts from 0 when refreshing or when nothing has loaded yet. When loading more, it
        // takes the item at the adapter's last position, so this list and the adapter must hold
        // the same items in the same order; a row index of "40" makes the next request start at
        // 40. A non-numeric row index throws NumberFormatException.
        if (!isMore || list.isEmpty()) {
            currentIndex = 0;
        } else {
            MessageListResponse msg = list.get(mAdapter.getCount() - 1);
            currentIndex = Integer.parseInt(msg.getRowindex());
        }

        // Level 500 calls GetNotifyByBoss, 400 calls GetNotifyByLeader and 300 calls
        // GetNotifyByMember. Any other level sends no request.
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 500:
                getP().GetNotifyByBoss(currentIndex);
                break;
            case 400:
                getP().GetNotifyByLeader(currentIndex);
                break;
            case 300:
                getP().GetNotifyByMember(currentIndex);
                break;

        }
    }

    /**
     * Sets up the action bar with a back arrow handled by onClick, then loads the first page.
     */
    @Override
    protected void init() {
        super.init();
        actionBar.setTitleText(R.string.message_notification);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        loaData(false);
    }

    /**
     * Every position uses the same row type.
     */
    @Override
    public ViewHolderItme<MessageListResponse> initItem(int i) {
        return new MessageListActivity.TaskTimeItem();
    }

    @Override
    public BasePresent newP() {
        return new MessagePresent();
    }

    protected MessagePresent getP() {
        return (MessagePresent) super.getP();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
        }
    }

    class TaskTimeItem extends ViewHolderItme<MessageListResponse> {


        @BindView(R.id.time_text)
        TextView time_text;
        @BindView(R.id.chexiang)
        TextView chexiang;
        @BindView(R.id.content)
        NestedScrollView content;


        @Override
        public int getContentViewId() {
            return R.layout.activity_message_item;
        }

        /**
         * Old child views are removed first, so a second call on the same row shows only the
         * current message. Type 0 uses MessageTypeOneVIew, types 1 and 2 both use
         * MessageTypeTwoView, and type 3 or any other type leaves the container empty under the
         * date.
         */
        @Override
        public void handleData(MessageListResponse response, int i, int i1) {
            content.removeAllViews();
            time_text.setText(DateUtils.formatDate(response.getOrderTime(), "yyyy-MM-dd"));
            if (response.getType() == 0){
                MessageTypeOneVIew view = new MessageTypeOneVIew(MessageListActivity.this.activity,response.getMainSourceDate(),response.getDetailSourceDate());
                content.addView(view.view);
            }
            if (response.getType() == 1){
                MessageTypeTwoView messageTypeTwoView = new MessageTypeTwoView(MessageListActivity.this.activity,response.getMainSourceDate(),response.getDetailSourceDate());
                content.addView(messageTypeTwoView.view);
            }
            if (response.getType() == 2){
                MessageTypeTwoView messageTypeTwoView = new MessageTypeTwoView(MessageListActivity.this.activity,response.getMainSourceDate(),response.getDetailSourceDate());
                content.addView(messageTypeTwoView.view);
            }
            if (response.getType() == 3){
            }
        }


    }

    /**
     * Appends to the local list before handing the page to setData, so the list is ready for
     * computing the next cursor.
     */
    public void successed(List<MessageListResponse> messageListResponse) {
        list.addAll(messageListResponse);
        setData(messageListResponse);
    }

    @Override
    protected int bgColor() {
        return R.color.c00000000;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_message;
    }
}
