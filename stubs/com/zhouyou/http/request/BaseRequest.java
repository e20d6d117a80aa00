// Stand-in for the RxEasyHttp library (com.zhouyou.http): common part of GET/POST builders. The call runs on
// OkHttp's threads, the callback on the main thread; the returned Disposable cancels it.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.util.LinkedHashMap;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    R self() {
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.putAll(httpParams.urlParamsMap);
        }
        return self();
    }

    /** In the library a flag read by dynamic interceptors; the app registers none. */
    public R timeStamp(boolean timeStamp) {
        return self();
    }

    /** Absolute URLs as given, others against the base URL; a leading space is dropped and runs of "/" collapse. */
    HttpUrl httpUrl() {
        String u = url.trim();
        HttpUrl parsed = HttpUrl.parse(u);
        if (parsed == null) {
            parsed = HttpUrl.get(EasyHttp.getBaseUrl()).resolve(u.replaceFirst("^/+", ""));
        }
        return parsed.newBuilder().encodedPath(parsed.encodedPath().replaceAll("/{2,}", "/")).build();
    }

    abstract Request buildRequest();

    @SuppressWarnings("unchecked")
    public <T> Disposable execute(final CallBack<T> callBack) {
        final CallDisposable disposable = new CallDisposable();
        if (callBack instanceof ProgressDialogCallBack) {
            ((ProgressDialogCallBack<T>) callBack).setDisposable(disposable);
        }
        callBack.onStart();
        try {
            disposable.call = EasyHttp.getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            deliverError(disposable, callBack, e);
            return disposable;
        }
        disposable.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(disposable, callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    deliverError(disposable, callBack, e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliverError(disposable, callBack, new ApiException("HTTP " + response.code() + " " + response.message(), null));
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!disposable.isDisposed()) {
                            // In this stub the raw response text goes to onSuccess unparsed, cast
                            // to T. RxEasyHttp instead parses the body into the callback's type,
                            // by default expecting JSON wrapped in an ApiResult.
                            callBack.onSuccess((T) body);
                            callBack.onCompleted();
                        }
                    }
                });
            }
        });
        return disposable;
    }

    private static void deliverError(final CallDisposable disposable, final CallBack<?> callBack, final Throwable e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!disposable.isDisposed()) {
                    callBack.onError(ApiException.handleException(e));
                }
            }
        });
    }

    private static final class CallDisposable implements Disposable {
        volatile Call call;
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
