/*
 * Fetches task details from taskTimeDetailsApi and uploads a deep-cleaning report, handing each
 * Disposable to addDisposable. The four fetches all return a TaskTimeDetailsResponse that is
 * passed to succeed. Three of them target TaskTimeDetailsActivity, and getGetOtherTaskDetail
 * targets TaskTimeOtherDetailsActivity. The target is picked by exact class, so a reply for the
 * other activity is dropped. Every onError body is empty, so transport failures reach no view.
 */
package com.midedex.present;

import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.TaskTimeDetailsResponse;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.ui.main.activity.TaskTimeOtherDetailsActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

public class TaskTimeDetailsPresent extends BasePresent {

    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }

    /**
     * 获取组员任务详情
     */
    public void getGetTaskDetail(int typeId, String MemberId) {
        // A member's own task detail, keyed by an int id and the member id; forwarded only on
        // status 1.
        addDisposable(HttpUtils.getInstance().taskTimeDetailsApi.postGetTaskDetail(typeId, MemberId,
                new SimpleCallBack<BaseResponse<TaskTimeDetailsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskTimeDetailsResponse> t) {
                        if (t.status == 1) {
                            if (getV().getClass().equals(TaskTimeDetailsActivity.class)) {
                                ((TaskTimeDetailsActivity) getV()).succeed(t.results);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

    /**
     * 组长获取其他任务详情。
     */

    public void getGetOtherTaskDetail(int typeId, String MemberId) {
        // Details of another task for a team leader; only TaskTimeOtherDetailsActivity receives
        // them, so calling this from TaskTimeDetailsActivity produces no callback.
        addDisposable(HttpUtils.getInstance().taskTimeDetailsApi.postGetOtherTaskDetail(typeId, MemberId,
                new SimpleCallBack<BaseResponse<TaskTimeDetailsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskTimeDetailsResponse> t) {
                        if (t.status == 1) {
                            if (getV().getClass().equals(TaskTimeOtherDetailsActivity.class)) {
                                ((TaskTimeOtherDetailsActivity) getV()).succeed(t.results);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

    /**
     * 员工录像视频：用此接口
     * @param typeId
     */

    public void getDeepClean(String typeId) {
        // Deep-cleaning detail keyed by a string id alone, without a member id; it goes to the
        // same succeed method as getGetTaskDetail, so that activity shows either kind of detail.
        addDisposable(HttpUtils.getInstance().taskTimeDetailsApi.postGetCleanDeepTaskDetailByBoss(typeId,
                new SimpleCallBack<BaseResponse<TaskTimeDetailsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskTimeDetailsResponse> t) {
                        if (t.status == 1) {
                            if (getV().getClass().equals(TaskTimeDetailsActivity.class)) {
                                ((TaskTimeDetailsActivity) getV()).succeed(t.results);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

    /*******
     *组员获取深度保洁详情
     * @param typeId
     */
    public void postCleanDeepTaskDetailByBossTripID(String typeId){

        // Deep-cleaning detail looked up by trip id, delivered to TaskTimeDetailsActivity.succeed
        // like the other detail fetches.
        addDisposable(HttpUtils.getInstance().taskTimeDetailsApi.postCleanDeepTaskDetailByBossTripID(typeId,
                new SimpleCallBack<BaseResponse<TaskTimeDetailsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskTimeDetailsResponse> t) {
                        if (getV().getClass().equals(TaskTimeDetailsActivity.class)) {
                            ((TaskTimeDetailsActivity) getV()).succeed(t.results);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));

    }

    /**
     * 上传深度保洁任务【领导端调用】
     *
     * @param content    汇报内容
     * @param ImgItems
     * @param Remark     备注
     * @param Signature 签名
     */
    public void SaveCleanDeepTaskByBoss(String TripId,String content,
                                        List<Map<String, String>> ImgItems, String Remark, String Signature) {
        // Uploads the deep-cleaning report for a trip; the content, images (a list of string
        // maps), remark and signature are passed straight to SaveCleanDeepTaskByBoss.
        addDisposable(HttpUtils.getInstance().taskTimeDetailsApi.SaveCleanDeepTaskByBoss(TripId,content,
                ImgItems, Remark, Signature,
                new SimpleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // On status 1, TaskTimeDetailsActivity is told through the argument-free
                        // saveSucceed; any other status shows nothing to the user.
                        if (t.status == 1) {
                            if (getV().getClass().equals(TaskTimeDetailsActivity.class)) {
                                ((TaskTimeDetailsActivity) getV()).saveSucceed();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

}
