/*
 * Holds a version record: text fields Msg, PathAddress, Type and VersionNumber plus three int
 * parts, each passed through its accessors with no check.
 */
package com.midedex.response;

public class UpdateVersionResonse {

    private String Msg;
    private String PathAddress;
    /**
     * Major, Minor and Rev are stored apart from VersionNumber and nothing keeps them in step;
     * comparing by the ints orders 1.10 after 1.9, whereas comparing dotted text as Strings puts
     * "1.10" first.
     */
    private int Major;
    private int Minor;
    private int Rev;
    private String Type;
    private String VersionNumber;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getPathAddress() {
        return PathAddress;
    }

    public void setPathAddress(String pathAddress) {
        PathAddress = pathAddress;
    }

    public int getMajor() {
        return Major;
    }

    public void setMajor(int major) {
        Major = major;
    }

    public int getMinor() {
        return Minor;
    }

    public void setMinor(int minor) {
        Minor = minor;
    }

    public int getRev() {
        return Rev;
    }

    public void setRev(int rev) {
        Rev = rev;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        VersionNumber = versionNumber;
    }
}
