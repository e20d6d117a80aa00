/*
 * Provides one shared holder of API client objects that presenters reach as, for example,
 * HttpUtils.getInstance().bossSearchTripApi, passing a callback and registering the returned
 * disposable with addDisposable. The singleton is created lazily on the first call, and each API
 * object is constructed with it, so all callers share the same API instances.
 */
package com.midedex.network.http;

import com.midedex.network.api.BossSearchTripApi;
import com.midedex.network.api.CalenderProblemApi;
import com.midedex.network.api.ConfigApi;
import com.midedex.network.api.CultivateApi;
import com.midedex.network.api.DepthCleaningApi;
import com.midedex.network.api.DimissionApi;
import com.midedex.network.api.GroupLeaderTaskDetailsApi;
import com.midedex.network.api.HomeApi;
import com.midedex.network.api.LoginApi;
import com.midedex.network.api.MessageApi;
import com.midedex.network.api.ProblemsApi;
import com.midedex.network.api.QuestionnaireApi;
import com.midedex.network.api.TaskTimeApi;
import com.midedex.network.api.TaskTimeDetailsApi;
import com.midedex.network.api.TestApi;
import com.midedex.network.api.UploadingApi;
import com.midedex.network.api.UserApi;
import com.midedex.network.api.UserPersonalApi;
import com.midedex.network.api.VersionUpdatingApi;
import com.midedex.network.api.WokeApi;

public class HttpUtils {
    /**
     * Volatile so that a thread reading a non-null singleton outside the lock also sees the fully
     * constructed object with its API fields set.
     */
    private static volatile HttpUtils singleton;

    private HttpUtils() {}

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static HttpUtils getInstance () {
        if (singleton == null) {
            synchronized (HttpUtils.class) {
                if (singleton == null) {
                    singleton = new HttpUtils();
                }
            }
        }
        return singleton;
    }
    /**
     * These field initializers run as part of the private constructor, so every API object exists
     * as soon as getInstance returns.
     */
    public LoginApi loginApi = new LoginApi();

    public QuestionnaireApi mQuestionnaireApi = new QuestionnaireApi();

    public TaskTimeApi taskTimeApi = new TaskTimeApi();

    public HomeApi homeApi = new HomeApi();

    public WokeApi mWokeApi = new WokeApi();

    public CultivateApi cultivateApi = new CultivateApi();

    public TestApi mTestApi = new TestApi();

    public ProblemsApi problemsApi = new ProblemsApi();

    public TaskTimeDetailsApi taskTimeDetailsApi = new TaskTimeDetailsApi();

    public UserApi userApi = new UserApi();

    public CalenderProblemApi calenderProblemApi = new CalenderProblemApi();

    public BossSearchTripApi bossSearchTripApi = new BossSearchTripApi();

    public MessageApi messageApi = new MessageApi();

    public UploadingApi uploadingPhotosApi = new UploadingApi();

    public UserPersonalApi userPersonalApi = new UserPersonalApi();

    public VersionUpdatingApi versionUpdatingApi = new VersionUpdatingApi();

    public GroupLeaderTaskDetailsApi groupLeaderTaskDetailsApi = new GroupLeaderTaskDetailsApi();

    public ConfigApi configApi = new ConfigApi();

    public DimissionApi dimissionApi = new DimissionApi();

    public DepthCleaningApi mDepthCleaningApi = new DepthCleaningApi();
}
