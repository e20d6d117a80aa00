/*
 * Each public method sends one problem-related request through HttpUtils' problemsApi and hands
 * the returned Disposable to addDisposable. When the reply's status is 1, the results go to
 * whichever screen is attached, picked by comparing its exact class. A callback whose view is a
 * different class does nothing, which lets one presenter serve TaskTimeFragment,
 * TaskTimeThreeFragment, TaskTimeFourFragment and SubmitProblemActivity, each through its own
 * success method. Only getProblemDetatils reports a transport error to its view; every other
 * onError body is empty. Only subProblem and saveProblem react to a status other than 1.
 */
package com.midedex.present;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.MemberProblemMarks;
import com.midedex.response.ProblemDetailsResponse;
import com.midedex.response.ProblemMaskResponse;
import com.midedex.response.SubProblemMaskByPeopleResponse;
import com.midedex.response.SubProblemMaskResponse;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.ui.main.Fragment.TaskTimeFourFragment;
import com.midedex.ui.main.Fragment.TaskTimeFragment;
import com.midedex.ui.main.Fragment.TaskTimeThreeFragment;
import com.midedex.ui.main.activity.SubmitProblemActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProblemPresent extends BasePresent {

    /**
     * Only delegates to BasePresent; T is inferred at each call site, and the callbacks below
     * still cast explicitly after checking the class.
     */
    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }

    /**
     * Only delegates; every request in this class passes its Disposable through here to
     * BasePresent.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        super.addDisposable(disposable);
    }

    /**
     * Asks for the problem type marks of one city and member; a status-1 list goes to
     * TaskTimeFragment.success, and anything else is dropped.
     */
    public void getProblemTypeMark(int CityId, String memberId) {

        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsTypeMark(CityId, memberId, new SimpleCallBack<BaseListResponse<ProblemMaskResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<ProblemMaskResponse> t) {
                // Any status other than 1 ends the callback without telling the view.
                if (t.status == 1) {
                    ArrayList<ProblemMaskResponse> results = t.results;
                    // getClass().equals is an exact match, so a subclass of TaskTimeFragment would
                    // not receive the list.
                    if (getV().getClass().equals(TaskTimeFragment.class)) {
                        ((TaskTimeFragment) getV()).success(results);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));

    }

    /*********
     *获取问题分类列表 （组员调用）
     *  */
    public  void postGetProblemsTypeMarkByMember(int CityId, String memberId){
        // Same inputs as getProblemTypeMark, but this endpoint returns a single MemberProblemMarks
        // object rather than a list, so it goes to a separate successMember method.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsTypeMarkByMember(CityId, memberId, new SimpleCallBack<BaseResponse<MemberProblemMarks>>() {
            @Override
            public void onSuccess(BaseResponse<MemberProblemMarks> t) {
                if (t.status == 1) {
                    MemberProblemMarks results = t.results;
                    if (getV().getClass().equals(TaskTimeFragment.class)) {
                        ((TaskTimeFragment) getV()).successMember(results);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        }));
    }
    /***
     *问题列表（第二层级）
     */
    public void getProblemsList(int TypeId, String CityId, String MemberId) {
        // Second-level list for one problem type; the int TypeId comes first, followed by the city
        // and member ids as strings.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsList(TypeId, CityId, MemberId, new
                SimpleCallBack<BaseListResponse<SubProblemMaskByPeopleResponse>>() {
                    @Override
                    public void onSuccess(BaseListResponse<SubProblemMaskByPeopleResponse> t) {
                        if (t.status == 1) {
                            ArrayList<SubProblemMaskByPeopleResponse> results = t.results;
                            // Results reach TaskTimeFourFragment.successed only when that fragment
                            // is the attached view.
                            if (getV().getClass().equals(TaskTimeFourFragment.class)) {
                                ((TaskTimeFourFragment) getV()).successed(results);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }
    /***整改情况
     *
     */

    public void getProblemsActionList(int ProblemId, String CityId, String MemberId) {
        // Sends a ProblemId instead of a TypeId, but the response type and the successed sink
        // match getProblemsList, so the fragment receives both lists through the same method and
        // cannot tell them apart by the call.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemActionsList(ProblemId, CityId, MemberId,
                new SimpleCallBack<BaseListResponse<SubProblemMaskByPeopleResponse>>() {
                    @Override
                    public void onSuccess(BaseListResponse<SubProblemMaskByPeopleResponse> t) {
                        if (t.status == 1) {
                            ArrayList<SubProblemMaskByPeopleResponse> results = t.results;
                            if (getV().getClass().equals(TaskTimeFourFragment.class)) {
                                ((TaskTimeFourFragment) getV()).successed(results);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }

    /**
     * @param TypeId 问题类型id
     * @param CityId
     * @param MemberId
     */
    public void getSubProblem(int TypeId, String CityId, String MemberId) {
        // Sub-type marks under a problem type; t.results is passed straight through without being
        // copied into a local variable.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsSubTypeMark(TypeId, CityId, MemberId, new SimpleCallBack<BaseListResponse<SubProblemMaskResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<SubProblemMaskResponse> t) {
                if (t.status == 1) {
                    // Only TaskTimeThreeFragment receives these marks.
                    if (getV().getClass().equals(TaskTimeThreeFragment.class)) {
                        ((TaskTimeThreeFragment) getV()).successed(t.results);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * @param TypeId 问题类型id
     * @param CityId
     * @param MemberId
     */
    public void getSubProblemSubTypeMarkByMember(int TypeId, String CityId, String MemberId) {
        // Member endpoint with the same argument order, response type and TaskTimeThreeFragment
        // sink as getSubProblem, so the fragment handles both the same way.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsSubTypeMarkByMember(TypeId, CityId, MemberId,
                new SimpleCallBack<BaseListResponse<SubProblemMaskResponse>>() {
                    @Override
                    public void onSuccess(BaseListResponse<SubProblemMaskResponse> t) {
                        if (t.status == 1) {
                            if (getV().getClass().equals(TaskTimeThreeFragment.class)) {
                                ((TaskTimeThreeFragment) getV()).successed(t.results);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }


    /**
     * @param typeId 问题类id
     * @param MemberId
     */
    public void getProblemDetatils(int typeId, String MemberId) {
        // Loads the details of one problem for SubmitProblemActivity; a status-1 reply is
        // forwarded via successed.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsDetaile(typeId, MemberId, new SimpleCallBack<BaseResponse<ProblemDetailsResponse>>() {
            @Override
            public void onSuccess(BaseResponse<ProblemDetailsResponse> t) {
                if (t.status == 1) {
                    if (getV().getClass().equals(SubmitProblemActivity.class)) {
                        ((SubmitProblemActivity) getV()).successed(t.results);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A transport error calls noResults, while a reply with a status other than 1
                // calls nothing, so the activity hears only about the former.
                if (getV().getClass().equals(SubmitProblemActivity.class)) {
                    ((SubmitProblemActivity) getV()).noResults();
                }
            }
        }));
    }

    /**
     * 提交用意见
     *
     * @param typeId
     */
    public void subProblem(int typeId, String ActionText, String MemberId) {
        // Posts the entered action text for a problem; on success the same ActionText is passed
        // back to subSuccess, so the activity gets the text it submitted without reading it from
        // the response.
        addDisposable(HttpUtils.getInstance().problemsApi.postAddProblemActions(typeId, ActionText, MemberId,
                new SimpleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        if (t.status == 1) {
                            if (getV().getClass().equals(SubmitProblemActivity.class)) {
                                ((SubmitProblemActivity) getV()).subSuccess(ActionText);
                            }
                        } else {
                            // A status other than 1 is reported as a short toast, here and when
                            // saving a problem. Transport errors are toasted by the API layer.
                            ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.respond_to_failure));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }

    /**
     * Saves a member's problem report: the task id, a second user id, the content, images as a
     * list of string maps, a remark and a signature are all forwarded unchanged to
     * postSaveProblemByMember.
     */
    public void saveProblem(int TaskId, String AgainUserId, String Content,
                            List<Map<String, String>> ImgItems, String Remark, String Signature) {
        addDisposable(HttpUtils.getInstance().problemsApi.postSaveProblemByMember(TaskId, AgainUserId,
                Content, ImgItems, Remark, Signature,
                new SimpleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        if (t.status == 1) {
                            // saveSucessEd takes no arguments; the activity learns only that the
                            // save succeeded.
                            if (getV().getClass().equals(SubmitProblemActivity.class)) {
                                ((SubmitProblemActivity) getV()).saveSucessEd();
                            }
                        } else {
                            ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.respond_to_failure));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }
    /***
     *问题分类,组员查看的上级的
     */
    public void getSubProblemMemder(int CityId, String TemId, String memberId){
        // Uses the same postGetProblemsSubTypeMark endpoint and TaskTimeThreeFragment sink as
        // getSubProblem, with the int CityId in the first argument and TemId in the second.
        addDisposable(HttpUtils.getInstance().problemsApi.postGetProblemsSubTypeMark(CityId, TemId, memberId, new SimpleCallBack<BaseListResponse<SubProblemMaskResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<SubProblemMaskResponse> t) {
                if (t.status == 1) {
                    if (getV().getClass().equals(TaskTimeThreeFragment.class)) {
                        ((TaskTimeThreeFragment) getV()).successed(t.results);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        }));

    }

}
