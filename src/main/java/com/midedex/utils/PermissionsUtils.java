/*
 * Wraps Android runtime permission checks and requests in static helpers. requestPermission asks
 * the system only for the permissions in a list that are not yet granted, always with request code
 * 1. The activity's onRequestPermissionsResult must then call onPermissionsResult, which turns the
 * system's answer into per-permission callbacks on a PremissionsCall. isHavePermission checks one
 * permission without requesting anything. The public string fields are the platform permission
 * names, for callers to put into the list.
 */
package com.midedex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {

    /**
     * 读日历
     */
    public static String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    /**
     * 写日历
     */
    public static String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    /**
     * 打电话
     */
    public static String CALL_PHONE = Manifest.permission.CALL_PHONE;
    /**
     * 读电话状态
     */
    public static String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    /**
     * 使用SIP服务
     */
    public static String USE_SIP = Manifest.permission.USE_SIP;
    /**
     * 返回系统中一个正在被呼叫的电话号码
     */
    public static String PROCESS_OUTGOING_CALLS = Manifest.permission.PROCESS_OUTGOING_CALLS;
    /**
     * 身体传感器（手环）
     */
    public static String SENSORS = Manifest.permission.BODY_SENSORS;
    /**
     * 定位
     **/
    public static String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * 定位
     **/
    public static String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * 发送短信
     */
    public static String SEND_SMS = Manifest.permission.SEND_SMS;
    /**
     * 读短信
     */
    public static String READ_SMS = Manifest.permission.READ_SMS;
    /**
     * 接收短信
     */
    public static String RECEIVE_SMS = Manifest.permission.RECEIVE_SMS;
    /**
     * 彩信
     */
    public static String RECEIVE_MMS = Manifest.permission.RECEIVE_MMS;
    /**
     * 收取wap push消息
     */
    public static String RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH;
    /**
     * 外部存储读权限
     **/
    public static String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * 外部存储写权限
     **/
    public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * 读取联系人
     */
    public static String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    /**
     * 写入联系人
     */
    public static String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    /**
     * 获取账户
     */
    public static String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    /**
     * 添加语音邮件
     */
    public static String ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL;
    /**
     * CAMERA
     **/
    public static String CAMERA = Manifest.permission.CAMERA;
    /**
     * 录音
     **/
    public static String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    /**
     * 通话记录
     **/
    public static String READ_CALL_LOG = Manifest.permission.READ_CALL_LOG;
    /**
     * 通话记录
     **/
    public static String WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG;


    /**
     * Receiver for onPermissionsResult: one success or error call for each permission in the
     * result, then one summary call.
     */
    public interface PremissionsCall {

        /**
         * Called once for each permission whose result is anything other than PERMISSION_DENIED.
         */
        public void onSuccessPremissions(String premission);

        /**
         * Called once for each permission the user refused.
         */
        public void onErrorPremissions(String premission);

        /**
         * Called after all per-permission calls; isAll is false if any permission in this result
         * was refused. Only permissions that were actually requested appear, so ones already
         * granted before the request are not counted.
         */
        public void onAllPremissionHava(boolean isAll);
    }

    /**
     * 请求权限
     *
     * @param activity
     * @return 全部权限已获取时返回true
     */
    public static boolean requestPermission(Activity activity, List<String> perList) {
        // Filtering first means the system dialog covers only what is still missing; a null list
        // filters to empty, so the method returns true.
        List<String> tmpList = havaPermissionList(activity, perList);
        if (!tmpList.isEmpty()) {//请求权限方法
            String[] premission = tmpList.toArray(new String[tmpList.size()]);//将List转为数组
            // Request code 1 must match the only case handled in onPermissionsResult. The answer
            // arrives later, so returning false here means the request is pending, not refused.
            ActivityCompat.requestPermissions(activity, premission, 1);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 返回尚未获取的权限集合
     *
     * @param activity
     * @param pre      权限字符串集合
     */
    private static List<String> havaPermissionList(Context activity, List<String> pre) {

        // Missing permissions keep the input order, and duplicates in the input stay duplicated.
        List<String> permissionList = new ArrayList<>();

        if (pre == null) return permissionList;

        //获取需要申请的运行时权限
        for (String s : pre) {
            // Anything not granted counts as missing and will be requested.
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {//表示为获取授权
                permissionList.add(s);
            }
        }
        return permissionList;
    }

    /**
     * 判断是否已获取权限
     *
     * @param activity
     * @param pre      权限字符串
     */
    public static boolean isHavePermission(Context activity, String pre) {

        if (ContextCompat.checkSelfPermission(activity, pre) != PackageManager.PERMISSION_GRANTED) {//表示为获取授权
            return false;
        }
        return true;
    }


    /**
     * 需要在权限申请的Activity中调用,处理请求结果
     * 重写onRequestPermissionsResult
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     * @param calll        PremissionsCall 监听
     */
    public static void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PremissionsCall calll) {
        // Results with any other request code are ignored and the listener is never called.
        switch (requestCode) {
            case 1:
                boolean isAll = true;
                // An empty grantResults array, which the platform delivers when the request was
                // cancelled, produces no callbacks at all, not even onAllPremissionHava.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {

                        int result = grantResults[i];

                        // permissions and grantResults are parallel arrays, so index i in one
                        // belongs to index i in the other.
                        String pre = permissions[i];

                        if (result == PackageManager.PERMISSION_DENIED) {//拒绝授权
                            calll.onErrorPremissions(pre);
                            isAll = false;
                        } else {
                            calll.onSuccessPremissions(pre);
                        }
                    }
                    // Example: a request for CAMERA and RECORD_AUDIO where audio is refused gives
                    // onSuccessPremissions(CAMERA), onErrorPremissions(RECORD_AUDIO), then
                    // onAllPremissionHava(false).
                    calll.onAllPremissionHava(isAll);
                }
                break;
        }
    }
}
