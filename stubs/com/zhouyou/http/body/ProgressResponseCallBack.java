// Stand-in for the RxEasyHttp library (com.zhouyou.http): upload progress of a file part (called off the main thread).
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
