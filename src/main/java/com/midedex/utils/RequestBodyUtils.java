/*
 * Prepares request data. getHttpParams puts a fixed set of login fields, the current user's ID and
 * a caller-given Type into JSON. It encrypts that JSON with the shared AES instance and sends the
 * result as the "reg" parameter. encodeBase64File turns a file's bytes into one Base64 line.
 */
package com.midedex.utils;

import com.google.gson.Gson;
import com.midedex.UserInfoManager;
import com.midedex.aes.AES;
import com.midedex.aes.Base64Encoder;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RequestBodyUtils {

    public static HttpParams getHttpParams(String type) {

        Map<String, Object> map = new HashMap();
        // A new random UUID on every call, so no two parameter sets are alike.
        map.put("UniqueID", UUID.randomUUID());
        map.put("UserName", "admin");
        map.put("Password", "YOUR_PASSWORD");
        map.put("SiteID", "1");
        map.put("ID", UserInfoManager.getInstance().getUserId());
        map.put("Type", type);
        map.put("TPP", "");

        Gson gson = new Gson();
        String json = gson.toJson(map);

        String data = AES.getInstance().encrypt(json.getBytes());
        HttpParams params = new HttpParams();
        params.put("reg", data.replaceAll("\n", ""));
        params.put("s", "256");
        params.put("k", "");
        params.put("l", "");

        return params == null ? new HttpParams() : params;
    }


    public static final String FILE_TYPE_PHOTO = "TrainingPhoto";
    public static final String FILE_TYPE_VIDEO = "TrainingVideo";
    public static final String FILE_TYPE_WORD = "TrainingWord";
    public static final String FILE_TYPE_PDF = "TrainingPDF";
    public static final String FILE_TYPE_EXCEL = "TrainingExcel";

    public static String encodeBase64File(String path) throws Exception {

        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The whole file goes into one array sized from file.length(); a missing file makes
        // FileInputStream throw FileNotFoundException.
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // Any line breaks from the encoder are stripped so the result is a single line.
        return Base64Encoder.encode(buffer).replaceAll("\n", "");

    }
}
