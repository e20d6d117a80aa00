/*
 * Pairs an asset type code with an asset value, such as a file name; both stay strings, so the
 * type must be parsed to compare numerically.
 */
package com.midedex.response;

public class GetAllBasicDataResponse {


    /**
     * assetsType : 1
     * assetsValue : 201908191648012lxyle.mp3
     */

    private String assetsType;
    private String assetsValue;

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public String getAssetsValue() {
        return assetsValue;
    }

    public void setAssetsValue(String assetsValue) {
        this.assetsValue = assetsValue;
    }
}
