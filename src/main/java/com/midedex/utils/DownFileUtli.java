/*
 * Downloads a file over HTTP into a local directory in several parallel byte ranges, shows
 * progress in a modal dialog, and then opens the file. showDiologDownload shows the dialog and
 * starts a downloadTask thread. That thread splits the file across FileDownloadThread workers,
 * polls their byte counts every 10 ms and posts messages to a Handler built on the calling thread.
 * The Handler updates the dialog and reports succeed or Failure through IFileDownLoadStat. After
 * desDisDroid clears the activity and the callback, queued messages are ignored.
 */
package com.midedex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midedex.ui.dialog.SystemProgressDialog;
import com.midedex.ui.main.activity.PdfActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownFileUtli {
    /**
     * Root folder for downloads on shared external storage. downloadApk joins the save path and
     * the file name with no separator, so any save path passed in needs a trailing slash.
     */
    public static final String SAVA_PATH_SD = Environment.getExternalStorageDirectory().getAbsolutePath() + "/midedex";

    /**
     * Receives the outcome: succeed after the downloaded file is opened, Failure after a cancelled
     * or failed download, or when installApk finds no file.
     */
    public interface IFileDownLoadStat {
        void succeed();
        void Failure();
    }

    /**
     * Message codes that downloadTask sends to the Handler: no usable size, progress state, and
     * total size.
     */
    private static final int FEIL_NO_EXIST = 0;
    private static final int FEIL_DOWN_STATE = 1;
    private static final int FEIL_SIZE = 2;
    private Activity mContext;
    private SystemProgressDialog mProgressDialog;
    private IFileDownLoadStat iFileDownLoadStat;

    /**
     * The dialog is built once here and reused for each download. Touching outside it does not
     * dismiss it, so only the cancel view or the outcome closes it.
     */
    public DownFileUtli(Activity mContext, IFileDownLoadStat iFileDownLoadStat) {
        this.mContext = mContext;
        this.iFileDownLoadStat = iFileDownLoadStat;
        mProgressDialog = new SystemProgressDialog(this.mContext);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    private void showDownLoadDialog() {
        if(mProgressDialog != null){
            mProgressDialog.show();
        }else{
            mProgressDialog = new SystemProgressDialog(mContext);
            mProgressDialog.show();
        }
    }

    /**
     * 取消dialog
     */
    public void clearDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    /**
     * Must be called on a thread with a Looper, normally the main thread, because downloadApk
     * creates a Handler bound to the current thread.
     */
    public void showDiologDownload(String mSavePath, String mDownUrl, String feilName, int resId,String houZhui) {
        showDownLoadDialog();
        downloadApk(mSavePath, mDownUrl, feilName, resId, houZhui);
    }

    /**
     * 下载文件
     */
    private void downloadApk(final String mSavePath, final String mFileUrl, final String mFeilName, int rsId, final String houzhui) {
        if(mProgressDialog == null)
            return;
        // The stored name is the MD5 of the URL plus the given extension. Downloading the same URL
        // again therefore targets the same file, and any existing copy is deleted before the new
        // download starts.
        final String saveFileName = MD5Util.getMD5Str(mFileUrl, false) + "." + houzhui;
        final ProgressBar mProgressbar = mProgressDialog.getUpdateProgress();
        final TextView AllProgress = mProgressDialog.getTvAllProgress();
        final TextView TvDownProgress = mProgressDialog.getTvDownProgress();
        mProgressDialog.getIvDownIcon().setImageResource(rsId);
        mProgressDialog.getTvFeilName().setText(mFeilName);
        // Runs on the thread that called downloadApk and does every dialog update. It returns
        // early once desDisDroid has cleared the activity or the callback.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mContext == null || iFileDownLoadStat == null) return;
                switch (msg.what) {
                    case FEIL_NO_EXIST:
                        Bundle bundle = msg.getData();
                        int type = bundle.getInt("type");
                        if (type == 1) {
                            ToastUtils.toastShort("文件不存在！");
                            clearDialog();
                            return;
                        }

                        break;
                    // The bar's max is the file size, so p is a percentage. For example, 512000 of
                    // 1024000 bytes gives a result of 0.5 and p of 50.
                    case FEIL_DOWN_STATE:
                        int size = msg.getData().getInt("size");
                        boolean isfinished = msg.getData().getBoolean("isfinished", false);
                        mProgressbar.setProgress(size);
                        TvDownProgress.setText(size / 1024 + " kb");
                        float result = (float) mProgressbar.getProgress() / (float) mProgressbar.getMax();
                        int p = (int) (result * 100);
                        // Finished at 100 percent means every byte range was written. Finished
                        // below 100 means a cancel or a failed part. A sendFailed message carries
                        // no size, so size reads 0 and the message lands in the failure branch.
                        if (p == 100 && isfinished) {
                            clearDialog();
                            final File apkfile = new File(mSavePath + saveFileName);
                            OpenFileUtils.openFile(mContext,apkfile);
                            iFileDownLoadStat.succeed();
                            break;
                        }
                        if (p != 100 && isfinished) {//取消
                            clearDialog();
                            deleatFile(mSavePath, saveFileName);//删除文件
                            iFileDownLoadStat.Failure();
                            break;
                        }
                        break;
                    case FEIL_SIZE:
                        // Arrives once, before any progress, with the total length in kilobytes by
                        // integer division; 1500 bytes shows as 1 kb.
                        int fileSizeMsg = msg.getData().getInt("fileSizeMsg");
                        AllProgress.setText(fileSizeMsg / 1024 + " kb");
                }

            }

        };
        // If storage is not mounted, no thread starts and no callback runs; only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(mSavePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String fileFullPath = mSavePath + saveFileName;
            File file = new File(fileFullPath);
            if (file.exists()) {
                file.delete();

            }
            // Three worker threads share the file.
            final downloadTask task = new downloadTask(mFileUrl, 3, fileFullPath, mProgressbar, handler);
            task.start();
            // Cancel marks every worker completed. The polling loop then reports finished with
            // fewer bytes than the total, so the Handler deletes the partial file and calls
            // Failure.
            mProgressDialog.getTvClearDown().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    task.clearDownload();
                    clearDialog();

                }
            });
        } else {
            clearDialog();
            ToastUtils.toastShort("SD卡不存在");
        }

    }

    /**
     * Opens the given path in PdfActivity and reports success right away, with no download.
     */
    public void openPDF(String filePath) {
        PdfActivity.invoke(mContext,filePath);
        iFileDownLoadStat.succeed();
    }


    /**
     * Builds a VIEW intent for the file with type application/pdf and grants read permission on
     * the URI from OpenFileUtils. A missing file gives a toast and Failure. If no app handles the
     * intent, a toast is shown and succeed is still called.
     */
    public void installApk(Activity activity, String apkDir, String apkName) {
        File file = new File(apkDir, apkName);
        if (!file.exists()) {
            ToastUtils.toastShort("文件丢失，稍后重试!");
            if (iFileDownLoadStat != null)
                iFileDownLoadStat.Failure();
            return;
        }
        Uri path = OpenFileUtils.uriForFile(activity, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(path, "application/pdf");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.toastShort("No Application Available to View PDF");
        }
        iFileDownLoadStat.succeed();
    }

    /**
     * 删除下载的文件
     *
     * @param savePath     文件所在目录
     * @param saveFilename 文件名
     */
    private void deleatFile(String savePath, String saveFilename) {
        // Does nothing when the file is absent.
        File file = new File(savePath, saveFilename);
        if (!file.exists()) {
            return;
        }
        file.delete();
    }

    /**
     * 对象销毁，释放资源
     */
    public void desDisDroid() {
        // Call this when the activity goes away. With the context and callback null, the Handler
        // drops later messages, but running threads keep downloading because nothing cancels them
        // here.
        clearDialog();
        mContext = null;
        iFileDownLoadStat = null;
    }

    /**
     * 多线程下载
     */
    static class downloadTask extends Thread {
        /**
         * Filled at the start of run. Each slot stays null until its worker is created, and
         * clearDownload skips null slots.
         */
        private FileDownloadThread[] threads;
        private String downloadUrl;
        private int threadNum;
        private String filePath;
        private Handler mHandler;
        private ProgressBar mProgressbar;
        /**
         * Written by clearDownload on the main thread and read by run, hence volatile.
         */
        private volatile boolean cancelled;

        public downloadTask(String downloadUrl, int threadNum, String filePath, ProgressBar mprogressBar, Handler mHandler) {
            this.downloadUrl = downloadUrl;
            this.threadNum = threadNum;
            this.filePath = filePath;
            this.mProgressbar = mprogressBar;
            this.mHandler = mHandler;
        }

        /**
         * 取消下载
         */
        public void clearDownload() {
            // The flag covers a cancel that arrives before run has created the workers; run checks
            // it again after starting them.
            cancelled = true;
            if (threads != null)
                for (int i = 0; i < threads.length; i++) {
                    if (threads[i] == null) continue;
                    threads[i].setCompleted(true);
                }
        }

        @Override
        public void run() {

            threads = new FileDownloadThread[threadNum];

            try {
                URL url = new URL(downloadUrl);
                Log.d("devlog", "download file http path:" + downloadUrl);

                // This first connection only reads Content-Length and is then closed; each worker
                // opens its own connection.
                URLConnection conn = url.openConnection();
                conn.getHeaderField("Content-Disposition");
                int fileSize = conn.getContentLength();//根据响应获取文件大小
                if (conn instanceof HttpURLConnection) ((HttpURLConnection) conn).disconnect();

                // A length of zero or below, including -1 when the server sends none, is treated
                // as no file.
                if (fileSize <= 0) {
                    Message ms = new Message();
                    ms.what = FEIL_NO_EXIST;
                    ms.getData().putInt("type", 1);
                    mHandler.sendMessage(ms);
                    return;
                }
                // Setting max to the file size in bytes lets progress messages carry raw byte
                // counts.
                mProgressbar.setMax(fileSize);
                Message msg=new Message();
                msg.what=FEIL_SIZE;
                msg.getData().putInt("fileSizeMsg",fileSize);
                mHandler.sendMessage(msg);
                Log.i("devlog", "fileSize==" + fileSize);
                File file = new File(filePath);
                for (int i = 0; i < threads.length; i++) {
                    // Worker ids run from 1 to threadNum, and FileDownloadThread derives each byte
                    // range from its id.
                    threads[i] = new FileDownloadThread(url, file, threadNum, (i + 1), fileSize);
                    threads[i].setName("Thread:" + i);
                    threads[i].start();
                }
                // Catches a cancel that arrived while workers were being created, since
                // clearDownload skipped the null slots then.
                if (cancelled) clearDownload();
                boolean bfinish = false;
                int downloadedAllSize = 0;
                // Repeats until every worker reports completed, summing their byte counts and
                // posting one state message per pass. Only the last message has isfinished true.
                while (!bfinish) {
                    downloadedAllSize = 0;
                    bfinish = true;
                    //循环判断是否有线程还没有完成，没有完成当线程继续休眠
                    for (int i = 0; i < threads.length; i++) {
                        downloadedAllSize += threads[i].getDownloadLength();
                        if (!threads[i].isCompleted()) {//如果有线程没有完成 继续循环时休眠
                            bfinish = false;
                        }

                    }
                    Message ms = new Message();
                    ms.what = FEIL_DOWN_STATE;
                    ms.getData().putInt("size", downloadedAllSize);
                    ms.getData().putBoolean("isfinished", bfinish);
                    mHandler.sendMessage(ms);
                    Log.d("devlog", "current downloadSize:" + downloadedAllSize);
                    Thread.sleep(10L);

                }


            } catch (MalformedURLException e) {
                e.printStackTrace();
                sendFailed();
            } catch (IOException e) {
                e.printStackTrace();
                sendFailed();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reports the download as finished but incomplete, so the dialog closes and Failure runs.
         */
        private void sendFailed() {
            Message ms = new Message();
            ms.what = FEIL_DOWN_STATE;
            ms.getData().putBoolean("isfinished", true);
            mHandler.sendMessage(ms);
        }

    }


}
