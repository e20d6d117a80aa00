/*
 * Uploads photos in two stages. The file is read, Base64-encoded and wrapped in a JSON object.
 * That object is AES-encrypted and form-posted with OkHttp to HttpUrlUtils.photosUrl on a thread
 * from MideDexApplication.executors. When the reply's status is "1", the returned URL is
 * registered through a second backend call for a quality-check photo, a feedback photo or the
 * user's own photo. Callback and toast work is posted to the main thread with a Handler, because
 * OkHttp replies arrive on its own threads.
 */
package com.midedex.network.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.midedex.UserInfoManager;
import com.midedex.aes.AES;
import com.midedex.aes.Base64Encoder;
import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.UpdataPhoto;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.main.taskdetails.interfaceUtils.UploadPhotoInterface;
import com.midedex.utils.JsonUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadingApi extends API {

    /**
     * This is the second stage for user photos: postUpLoading calls it with the uploaded URL when
     * photosType is "USER". UUserID is read from UserInfoManager at call time.
     */
    public Disposable postUploadingPath(String PhotoPath, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("PhotoPath", PhotoPath);
        parmas.put("UUserID", UserInfoManager.getInstance().getUserId());
        requestVoid.put("SP", "APP_UpdateUserPhoto");
        requestVoid.put("P", parmas);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * Uploads the file at path. On status "1", it passes the returned URL with TripCleanOrderID to
     * groupLeaderTaskDetailsApi.postAddTripCleanOrderQualityCheckPhoto, which receives
     * simpleCallBack. The upload step itself only reaches simpleCallBack on a network failure,
     * through uploadFailed.
     */
    public void postUpLoadingQualityCheckPhotos(final Activity activity, final String TripCleanOrderID, final String type, final String path, final SimpleCallBack simpleCallBack) {
        // Building the body reads and encrypts the whole file, and that work runs on the executor
        // thread rather than the calling thread.
        MideDexApplication.executors.submit(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                final Request request = new Request.Builder()
                        .url(HttpUrlUtils.photosUrl)
                        .post(getRequestBody(path, type))
                        .build();
                Call call = okHttpClient.newCall(request);
                // enqueue returns at once. OkHttp then runs onFailure or onResponse on its own
                // dispatcher thread, so any UI work must be posted to the main looper.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        uploadFailed(simpleCallBack, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // string() reads the entire reply into memory and closes the response
                        // body.
                        String json = response.body().string();
                        // A reply rejected by JsonUtils.isBadJson ends handling here, without
                        // calling simpleCallBack and without a toast.
                        if (JsonUtils.isBadJson(json)) {
                            return;
                        }
                        Gson gson = new Gson();
                        UpdataPhoto updataPhoto = gson.fromJson(json, UpdataPhoto.class);
                        // Only a status of "1" continues to the registration call. Any other
                        // status ends silently.
                        if (updataPhoto.status.equals("1")) {
                            HttpUtils.getInstance().groupLeaderTaskDetailsApi.
                                    postAddTripCleanOrderQualityCheckPhoto(TripCleanOrderID,
                                            updataPhoto.getResults().url,
                                            simpleCallBack);
                        }
                    }
                });
            }
        });


    }


    /**
     * Follows the same flow as the quality-check upload. The difference is that the URL is
     * registered by AddTripCleanOrderPhotos, with the BeforeAfter int passed through unchanged.
     */
    public void postUpLoadingFeedbackPhotos(final Activity activity,
                                             final String TripCleanOrderID,
                                             final int BeforeAfter, final String type,
                                             final String path, final SimpleCallBack simpleCallBack) {
        MideDexApplication.executors.submit(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                final Request request = new Request.Builder()
                        .url(HttpUrlUtils.photosUrl)
                        .post(getRequestBody(path, type))
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        uploadFailed(simpleCallBack, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String json = response.body().string();
                        if (JsonUtils.isBadJson(json)) {
                            return;
                        }
                        Gson gson = new Gson();
                        UpdataPhoto updataPhoto = gson.fromJson(json, UpdataPhoto.class);
                        // The null check and the constant-first equals make an empty or
                        // status-less reply fall through quietly instead of throwing.
                        if (updataPhoto != null && "1".equals(updataPhoto.status)) {
                            HttpUtils.getInstance().groupLeaderTaskDetailsApi.
                                    AddTripCleanOrderPhotos(TripCleanOrderID, BeforeAfter,
                                            updataPhoto.getResults().url,
                                            simpleCallBack);
                        }
                    }
                });
            }
        });


    }

    /**
     * Every failure shows the "upload failed" toast and never calls simpleCallBack. That covers a
     * network error, JSON that isBadJson rejects, a null parse and a status other than "1". A
     * follow-up only happens for photosType "USER", through postUploadingPath. Any other type ends
     * after the success log.
     */
    public void postUpLoading(final UploadPhotoInterface upi, final String photosType, final String type, final String path, final SimpleCallBack simpleCallBack) {
        MideDexApplication.executors.submit(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                final Request request = new Request.Builder()
                        .url(HttpUrlUtils.photosUrl)
                        .post(getRequestBody(path, type))
                        .build();
                LogUtils.e("上传图片的地址", request.toString());
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        toastUploadFailed();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String json = response.body().string();
                        Gson gson = new Gson();
                        // The reply is checked before parsing, so Gson only sees text that
                        // JsonUtils accepts.
                        if (JsonUtils.isBadJson(json)) {
                            toastUploadFailed();
                            return;
                        }
                        UpdataPhoto updataPhoto = gson.fromJson(json, UpdataPhoto.class);
                        if (updataPhoto == null || !"1".equals(updataPhoto.status)) {
                            toastUploadFailed();
                            return;
                        }
                        LogUtils.e("上传图片成功", updataPhoto.getResults().url);
                        if (photosType.equals("USER")) {
                            HttpUtils.getInstance().uploadingPhotosApi.postUploadingPath(updataPhoto.getResults().url, simpleCallBack);
                        }
                    }
                });
            }
        });

    }

    /**
     * OkHttp calls back on its own thread, so the toast is posted to the main thread.
     */
    private static void toastUploadFailed() {
        // A new Handler on the main Looper is created per call. The toast then runs whenever the
        // main queue reaches it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.toastShort("上传图片失败");
            }
        });
    }

    /**
     * A failed upload is handed to the caller's onError on the main thread, then toasted (the main
     * queue runs the two in that order).
     */
    private static void uploadFailed(final SimpleCallBack simpleCallBack, final IOException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // ApiException.handleException converts the raw IOException into the exception
                // type that onError accepts.
                simpleCallBack.onError(ApiException.handleException(e));
            }
        });
        toastUploadFailed();
    }

    /**
     * Builds the form posted to photosUrl. A JSON map is filled with a fresh UniqueID, fixed
     * UserName, Password and SiteID values, the user ID, the Base64 photo, the caller's type and
     * an empty TPP. That map is encrypted into "reg", and fixed "s", "k" and "l" fields sit beside
     * it.
     */
    public RequestBody getRequestBody(String filePath, String type) {
        Map<String, Object> uploadingPhotoBody = new HashMap<>();
        // A new random UUID is made per body, so two uploads of the same file carry different
        // UniqueID values. Gson writes the UUID in its standard string form.
        uploadingPhotoBody.put("UniqueID", UUID.randomUUID());
        uploadingPhotoBody.put("UserName", "admin");
        uploadingPhotoBody.put("Password", "PASSWORD_PLACEHOLDER");
        uploadingPhotoBody.put("SiteID", "1");
        uploadingPhotoBody.put("ID", UserInfoManager.getInstance().getUserId());
        // If reading or encoding the file fails, the stack trace is printed and the upload still
        // proceeds, with no "Photo" key in the JSON.
        try {
            uploadingPhotoBody.put("Photo", encodeBase64File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadingPhotoBody.put("Type", type);
        uploadingPhotoBody.put("TPP", "");


        String jsonBody = new Gson().toJson(uploadingPhotoBody);
        LogUtils.e("上传图片的reg", jsonBody);

        // The JSON text is turned into bytes and encrypted by the shared AES instance, which
        // returns a String.
        String data = AES.getInstance().encrypt(jsonBody.getBytes());

        Map<String, Object> params = new HashMap<>();
        // Newlines are removed from the encrypted text so that the value goes out as a single line
        // in the "reg" form field.
        params.put("reg", data.replaceAll("\n", ""));
        params.put("s", "256");
        params.put("k", "");
        params.put("l", "");


        if (params == null) {
            params = new HashMap<>();
        }
        FormBody.Builder build = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Every value put into params above is a String, so the cast holds. A null value would
            // be sent as an empty field. FormBody URL-encodes each pair.
            build.add(entry.getKey().toString(), entry.getValue() == null ? "" : (String) entry.getValue());
        }

        return build.build();
    }

    /**
     * Reads the whole file into one array sized by file.length() and Base64-encodes it with the
     * newlines stripped. A missing path throws FileNotFoundException, which getRequestBody
     * catches.
     */
    public String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64Encoder.encode(buffer).replaceAll("\n", "");
    }

}
