/*
 * Holds server base addresses and endpoint paths; the active base, ceshi, comes from the
 * midedex.server system property, or Real_url if that property is unset.
 */
package com.midedex.network.http;

public class HttpUrlUtils {
    public static final String Test_url = "http://203.0.113.2/";
    public static final String Real_url = "http://203.0.113.1/";
    public static final String Local_url = "http://192.168.1.147/";
    public static final String Xyh_local_url = "http://192.168.1.181/";
    public static String ceshi = System.getProperty("midedex.server", Real_url);

    public static final String url = "WS/ws/ws.asmx/WSTJ";//首页提交参数
    public static final String urlSms = " WS/ws/ws.asmx/WSSendSMS";//发短信
    /**
     * Built from ceshi during static initialization, so assigning ceshi later changes neither this
     * nor the URLs below.
     */
    public static final String urlH5 = ceshi + "WS";
    public static final String photosUrl = ceshi + "WS/ws/ws.asmx/WSPhoto";
    public static final String loadProblemsPhotosUrl = ceshi + "PHOTOSPATH/";
    public static final String loadUserPhotosUrl = ceshi + "PHOTOSPATH/";
}
