/*
 * Builds the outer parameter set that goes with each encrypted call. It holds a fixed group of
 * string entries plus the device IP under "c", encrypted with the shared AES instance. API's
 * body-taking methods create one per request and add the encrypted body under "reg".
 */
package com.midedex.network.Request;

import com.midedex.aes.AES;
import com.midedex.ui.MideDexApplication;
import com.midedex.utils.DeviceInfoUtils;
import com.midedex.utils.LogUtils;
import com.zhouyou.http.model.HttpParams;

import java.io.Serializable;

public class IParams extends HttpParams implements Serializable {

    private static final long serialVersionUID = 1L;


    public IParams(){

        put("l","nopass");
        put("s","256");
        put("t","JSON");
        put("k","");

        String ip = DeviceInfoUtils.getIPAddress(MideDexApplication.getInstance().getApplicationContext());
        // A null or empty IP is sent as an empty "c" entry rather than encrypted, so the key is
        // present either way.
        if (ip == null || ip.equals("")){
            put("c","");
        }else {
            put("c", AES.getInstance().encrypt(ip.getBytes()));
        }

        put("r","noencrypt");
        put("ref","app");

        LogUtils.e("返回手机的IP", DeviceInfoUtils.getIPAddress(MideDexApplication.getInstance().getApplicationContext()));

    }
}
