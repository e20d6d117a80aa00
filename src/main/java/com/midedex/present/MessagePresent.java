/*
 * Fetches one page of notifications from one of three messageApi endpoints and passes status-1
 * results to MessageListActivity.successed. All three methods handle replies the same way. The
 * page number is the only input. A reply with any other status is dropped without a toast. The
 * view must be exactly MessageListActivity.
 */
package com.midedex.present;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.MessageListResponse;
import com.midedex.ui.main.activity.MessageListActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class MessagePresent extends BasePresent {

   @Override
   protected <T extends IView> T getV() {
       return super.getV();
   }


   /**
    * page is forwarded as given. All three methods deliver to the same successed, so nothing in
    * the call tells the view which endpoint the list came from.
    */
   public void GetNotifyByLeader(int page) {
       addDisposable(HttpUtils.getInstance().messageApi.postGetNotifyByLeader(page,new SimpleCallBack<BaseListResponse<MessageListResponse>>() {
           @Override
           public void onError(ApiException e) {

           }

           @Override
           public void onSuccess(BaseListResponse<MessageListResponse> response) {

               // A non-1 status falls through silently, unlike the other presenters in this
               // package, which toast the server message.
               if(response.status==1){
                   ArrayList<MessageListResponse> results = response.results;
                   if(getV().getClass().equals(MessageListActivity.class)){
                       ((MessageListActivity)getV()).successed(results);
                   }
               }
           }
       }));
   }


   /**
    * Same handling as GetNotifyByLeader; only the endpoint is postGetNotifyByMember.
    */
   public void GetNotifyByMember(int page) {
       addDisposable(HttpUtils.getInstance().messageApi.postGetNotifyByMember(page,new SimpleCallBack<BaseListResponse<MessageListResponse>>() {
           @Override
           public void onError(ApiException e) {

           }

           @Override
           public void onSuccess(BaseListResponse<MessageListResponse> response) {

                if(response.status==1){
                    ArrayList<MessageListResponse> results = response.results;
                    if(getV().getClass().equals(MessageListActivity.class)){
                        ((MessageListActivity)getV()).successed(results);
                    }
                }
           }
       }));
   }


    /**
     * Same handling again, using the posGetNotifyByBoss endpoint.
     */
    public void GetNotifyByBoss(int page) {
        addDisposable(HttpUtils.getInstance().messageApi.posGetNotifyByBoss(page,new SimpleCallBack<BaseListResponse<MessageListResponse>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BaseListResponse<MessageListResponse> response) {

                if(response.status==1){
                    ArrayList<MessageListResponse> results = response.results;
                    if(getV().getClass().equals(MessageListActivity.class)){
                        ((MessageListActivity)getV()).successed(results);
                    }
                }
            }
        }));
    }
}
