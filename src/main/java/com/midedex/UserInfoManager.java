/*
 * Keeps the signed-in user's profile as a process-wide singleton backed by the ACache store.
 * init() must run before getInstance(), which otherwise returns null. The constructor loads the
 * "USERINFO" JSON into a LoginResponse, or falls back to a blank one. Getters read that object and
 * substitute "", "0" or 0 for missing values, while setters change one field and go through
 * setLoginInfo, which rewrites the cached JSON. A separate "LOGINUSER" entry holds a JSON list of
 * SelectedMembers keyed by user name, and each change reads and rewrites that list in full.
 */
package com.midedex;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midedex.response.LoginResponse;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.utils.ACache;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManager {


    /**
     * Assigned only by init(). The public constructor builds separate instances that are not
     * stored here.
     */
    private static UserInfoManager sInstance;
    private LoginResponse loginInfo;
    /**
     * Raw "LOGINUSER" text captured once at construction. The list methods below read the cache
     * again rather than this field.
     */
    private String loginLists;
    public static UserInfoManager getInstance() {
        return sInstance;
    }

    /**
     * Login is judged by a non-empty contact ID on the singleton, not on this instance, so this
     * throws a NullPointerException if init() has not run.
     */
    public boolean isLogin()
    {
        if(getInstance().getContactID()!=null&&!getInstance().getContactID().equals("")){
            return true;
        }
        return false;
    }
    /**
     * A second call keeps the existing instance, so cache changes made elsewhere are not reloaded.
     */
    public static void init() {
        LogUtils.d("UserInfoManager", "UserInfoManager init");
        if (sInstance == null) {
            sInstance = new UserInfoManager();
        }
    }

    /**
     * Any parse or cache exception is printed and swallowed, which leaves loginInfo null until the
     * check below replaces it.
     */
    public UserInfoManager() {
        try {
            String userInfo = ACache.getInstance().getAsString("USERINFO");
            loginInfo = new Gson().fromJson(userInfo, LoginResponse.class);
            loginLists = ACache.getInstance().getAsString("LOGINUSER");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A record without a user ID is discarded, so every instance starts with a non-null
        // loginInfo.
        if (EmptyUtils.isEmpty(loginInfo) || EmptyUtils.isEmpty(loginInfo.getUserID())) {
            loginInfo = new LoginResponse();
        }
    }

    /**
     * Returns the string "0" rather than an empty string when no user ID is stored.
     */
    public String getUserId() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getUserID())) {
            return loginInfo.getUserID();
        } else {
            return "0";
        }
    }
    public String getUserName() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getUserName())) {
            return loginInfo.getUserName();
        } else {
            return "";
        }
    }
    /**
     * The guard tests the user name, not the login name, so a stored login name is hidden when the
     * user name is empty. getIsHaveReport uses the same guard.
     */
    public String getLoginName() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getUserName())) {
            return loginInfo.getLoginName();
        } else {
            return "";
        }
    }
    public int  getIsHaveReport() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getUserName())) {
            return loginInfo.getIsHaveReport();
        } else {
            return 0;
        }
    }
    public int  getIsHaveStation() {
        if (!EmptyUtils.isEmpty(loginInfo)){
            return loginInfo.getIsHaveStation();
        }
        return 0;
    }

    public void setUserName(String name) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(name)) {
            loginInfo.setUserName(name);
            setLoginInfo(loginInfo);
        }
    }

    public String getCityName() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getCityName())) {
            return loginInfo.getCityName();
        } else {
            return "";
        }
    }

    public void setCityName(String name) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(name)) {
            loginInfo.setCityName(name);
            setLoginInfo(loginInfo);
        }
    }


    /**
     * This method and getAreaId both return 0 whenever no city name is stored, even if an ID is
     * set.
     */
    public int getCityId() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getCityName())) {
            return loginInfo.getCityID();
        } else {
            return 0;
        }
    }

    public void setCityId(int cityId) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(cityId)) {
            loginInfo.setCityID(cityId);
            setLoginInfo(loginInfo);
        }
    }


    public int getAreaId() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getCityName())) {
            return loginInfo.getAreaID();
        } else {
            return 0;
        }
    }
    /**
     * Maps role codes to labels: 300 to crew, 400 to leader and 500 to charge. Any other code, for
     * example 600, also yields the crew label.
     */
    public static String getUsetTypeName(int type, Context context) {
        switch (type) {
            case 300:
                return context.getString(R.string.crew);
            case 400:
                return context.getString(R.string.leader);
            case 500:
                return context.getString(R.string.charge);
        }
        return context.getString(R.string.crew);
    }

    public int getIsReleaseTraining() {
        if (!EmptyUtils.isEmpty(loginInfo)){
            return loginInfo.getIsReleaseTraining();
        }
        return 0;
    }


    public void setAreaId(int areaId) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(areaId)) {
            loginInfo.setAreaID(areaId);
            setLoginInfo(loginInfo);
        }
    }


    /**
     * With no area name, returns the raw stored city name, without the empty-string fallback that
     * getCityName applies.
     */
    public String getAreaName() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getAreaName())) {
            return loginInfo.getAreaName();
        } else {
            return loginInfo.getCityName();
        }
    }

    public void setAreaName(String name) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(name)) {
        loginInfo.setAreaName(name);
            setLoginInfo(loginInfo);
        }
    }

    public String getNickName() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getNickName())) {
            return loginInfo.getNickName();
        } else {
            return "";
        }
    }

    public void setNickName(String nickName) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(nickName)) {
            loginInfo.setNickName(nickName);
            setLoginInfo(loginInfo);
        }
    }
    public String getPhotoPath() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getPhotoPath())) {
            return loginInfo.getPhotoPath();
        } else {
            return "";
        }
    }

    public void setPhotoPath(String photoPath) {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(photoPath)) {
            loginInfo.setPhotoPath(photoPath);
            setLoginInfo(loginInfo);
        }
    }

    /**
     * Every setter goes through here, so the change is kept in memory and written back to
     * "USERINFO" as Gson JSON in one step.
     */
    public void setLoginInfo(LoginResponse loginInfo) {
        // A record without a contact ID is replaced by a blank LoginResponse before saving. So a
        // setter called while the stored record has no contact ID wipes the profile and saves the
        // empty one.
        if (EmptyUtils.isEmpty(loginInfo) || EmptyUtils.isEmpty(loginInfo.getContactID())) {
            loginInfo = new LoginResponse();
        }
        this.loginInfo = loginInfo;
        String userInfo = new Gson().toJson(loginInfo);
        ACache.getInstance().put("USERINFO", userInfo);

    }

    public String getContactID() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getContactID())) {
            return loginInfo.getContactID();
        } else {
            return "";
        }
    }

    public int getLevel() {
        if (!EmptyUtils.isEmpty(loginInfo) && !EmptyUtils.isEmpty(loginInfo.getLevel())) {
            return loginInfo.getLevel();
        } else {
            return 0;
        }
    }

    /**
     * Logging out passes null, which the rule above turns into a blank profile that is saved over
     * the cached one.
     */
    public void exitUserInfo() {
        setLoginInfo(null);
    }

    public void exitLogin() {
        exitUserInfo();
    }
    /**
     * Keeps one entry per user name and moves the given member to the end. An existing match is
     * removed and the new object appended; for example, [a, b] plus a new b gives [a, b-new].
     */
    public void setLoginLists(SelectedMembers selectedMembers) {
        List<SelectedMembers> loginLists = getLoginLists();
        if (loginLists != null && loginLists.size()!=0) {
            for (SelectedMembers selectedMember : loginLists) {
                // Breaking right after remove stops the for-each from running over a changed list.
                // Only the first match is removed.
                if (selectedMember.getUserName().equals(selectedMembers.getUserName())) {
                    loginLists.remove(selectedMember);
                    break;
                }
            }
        }
        // Covers the case where nothing is stored and Gson yields null.
        if(loginLists==null){
            loginLists = new ArrayList<>();
        }
        loginLists.add(selectedMembers);
        String listsName = new Gson().toJson(loginLists).toString();
        ACache.getInstance().put("LOGINUSER", listsName);
    }

    /**
     * Gson's result overwrites the initial ArrayList, so callers can receive null when the cache
     * holds no list.
     */
    public List<SelectedMembers> getLoginLists() {
        List<SelectedMembers> selectedMembers = new ArrayList<>();
        String loginLists = ACache.getInstance().getAsString("LOGINUSER");
        selectedMembers = new Gson().fromJson(loginLists, new TypeToken<List<SelectedMembers>>() {}.getType());
        return selectedMembers;
    }

    /**
     * Removes the first entry with the same user name and rewrites the whole list. If the member
     * is not found, the list is saved unchanged.
     */
    public void removeLoginSelect(SelectedMembers member) {
        List<SelectedMembers> loginLists = getLoginLists();
        if (loginLists != null && loginLists.size()!=0) {
            for (SelectedMembers selectedMember : loginLists) {
                if (selectedMember.getUserName().equals(member.getUserName())) {
                    loginLists.remove(selectedMember);
                    break;
                }
            }
        }

        // If no list was stored, Gson turns null into the text "null", and that text is what gets
        // written.
        String listsName = new Gson().toJson(loginLists).toString();
        ACache.getInstance().put("LOGINUSER", listsName);
    }
}
