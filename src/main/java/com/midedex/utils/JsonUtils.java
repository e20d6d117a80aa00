/*
 * Checks whether a string parses as JSON with Gson's JsonParser, and isBadJson is simply the
 * negation of isGoodJson.
 */
package com.midedex.utils;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;


public class JsonUtils {
    public static boolean isBadJson(String json) {
        return !isGoodJson(json);
    }

    public static boolean isGoodJson(String json) {
        // Null or empty input counts as not good JSON before any parsing is tried.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonSyntaxException e) {
            // JsonSyntaxException extends JsonParseException, so the next catch would also cover
            // it; both end in false.
            return false;
        } catch (JsonParseException e) {
            return false;
        }
    }
}
