/*
 * Forms the inner request map that API methods serialize with Gson and then encrypt. Each
 * construction fills a standard header of identity and locale entries, and callers then add the
 * "SP" name and a "P" parameter map before passing it on.
 */
package com.midedex.network.Request;

import com.midedex.UserInfoManager;
import com.midedex.ui.MideDexApplication;
import com.midedex.utils.DeviceInfoUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class RequestVoid extends HashMap<String, Object> implements Serializable {
    public Object P;

    private static final long serialVersionUID = 1L;

    private String SP;

    public RequestVoid() {
        super();
        // A new random UUID is generated per instance, so two otherwise identical requests still
        // differ in this entry.
        put("UniqueID", UUID.randomUUID());
        put("UniqueKey", "");
        put("UserID", UserInfoManager.getInstance().getUserId());
        put("UserName", "admin");
        put("Password", "PASSWORD_PLACEHOLDER");
        put("Reference", "");
        put("Language", "zh");
        String ip = DeviceInfoUtils.getIPAddress(MideDexApplication.getInstance().getApplicationContext());
        // Unlike IParams, an empty IP is stored as is; only null is replaced by an empty string.
        put("UserIP", ip == null ? "" : ip);

    }



}
