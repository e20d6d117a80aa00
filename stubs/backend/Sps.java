// Stand-in backend: the stored procedures (SP) of WSTJ, answering from and writing to the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

final class Sps {

    /** SPs the app parses as BaseListResponse: their refusals still carry results []. */
    private static final String LISTS = "|APP_GetCityAndArea|APP_GetMemberListByLeaderContactIDList|APP_GetGroupLeaderListByDirector"
            + "|APP_SaveContactsSubs2|APP_GetMemberListByAll|APP_GetGroupLeaderMemberListByDirector|APP_GetTaskListByLeader"
            + "|APP_GetTaskListByMember|APP_GetTaskListByBoss|APP_GetDirectorTaskList|APP_GetLeaderTaskList|APP_GetQualityCheckTaskList"
            + "|APP_GetQueryResult|APP_GetQueryResultByStation|App_GetTaskDetailByTaskID|APP_GetLastTaskInfoByContactID"
            + "|APP_GetCompanyByVoyageNumber|APP_GetTaskDataByVoyageNumber|APP_GetTaskDetListByTaskID|APP_AddTripCleanTransDetList"
            + "|APP_SaveTaskDetListByHistoryData|APP_GetTripCleanTransDetList|APP_GetWorkerListByTask|APP_GetQualityCheckPhotosAndScore"
            + "|APP_GetSiteAndRemarkByTaskID|APP_AddTripCleanStations|APP_GetBubbleData|APP_GetDirectorTaskListByCopy"
            + "|APP_CopyTripCleanOrderTask|App_GetTaskstaffDetailByTaskID|APP_GetProblemsTypeMark|APP_GetProblemsList"
            + "|APP_GetProblemsListByMember|APP_GetProblemsSubTypeMark|APP_GetProblemsSubTypeMarkByMember|APP_GetProblemsDateMarkByLeader"
            + "|APP_GetProblemsDateMarkByMember|APP_GetProblemsDateMarkByBoss|APP_GetListProblemsDayByLeader|APP_GetListProblemsDayByMember"
            + "|APP_GetListProblemsDayByBoss|APP_GetCRMCalendarListByMonth|APP_GetCRMCalendarByID|APP_GetCalendarBasicData"
            + "|APP_GetNotifyByMember|APP_GetNotifyByLeader|APP_GetNotifyByBoss|APP_GetNewsList|APP_GetTrainingsList2"
            + "|APP_AddTrainingsFolder|APP_UPTrainingsFolder|APP_GetTrainingDetail|APP_GetTestHomePageList|APP_GetTestTwoLevelPageList"
            + "|APP_GetTrainingQuestionList|APP_GetTrainingsDetailScore|APP_GetCompaniesContactsList|APP_SaveContactSickLeave"
            + "|APP_GetContactSickLeaveList|APP_GetContactShiftTimeTablesOne2|APP_GetContactShiftTimeTablesList|APP_GetDeepCleanTaskList"
            + "|APP_GetNotesDateMarkByBoss|APP_GetWinningInformation|APP_GetGameCalendarList|APP_GetDocumentationList"
            + "|APP_GetAllBasicData|APP_GetBasicData|APP_GetHighSpeedRailwayStationList|";

    /** Plain record writes: SP, table, P keys copied (a time stamp is added). */
    private static final String[][] ADDS = {
            {"APP_AddUsersLocation", "locations", "UserID,MobileID,Latitude,Longitude"},
            {"APP_AddUsersLocationByGame", "locations", "UserID,MobileID,Latitude,Longitude"},
            {"APP_AddDocumentationsLogsByView", "docLogs", "DocumentationID,UserID,LogName"},
    };

    private final Store d;
    private final Random random = new Random();

    Sps(Store d) {
        this.d = d;
    }

    static JsonObject ok(Object results) {
        return J.obj("status", 1, "message", "success", "results", results);
    }

    static JsonObject fail(String message) {
        return J.obj("status", 0, "message", message, "results", new JsonObject());
    }

    private static JsonObject noData() {
        return J.obj("status", 1010, "message", "no data", "results", new JsonArray());
    }

    private static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(J.tree(o));
        return a;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    JsonObject call(String sp, JsonObject p, JsonObject env) {
        JsonObject r = dispatch(sp, p, env);
        if (LISTS.contains("|" + sp + "|") && !r.get("results").isJsonArray()) r.add("results", new JsonArray());
        return r;
    }

    private JsonObject dispatch(String sp, JsonObject p, JsonObject env) {
        for (String[] a : ADDS) {
            if (!a[0].equals(sp)) continue;
            JsonObject rec = J.obj("Time", J.now(), "SP", sp);
            for (String k : a[2].split(",")) rec.add(k, p.has(k) ? p.get(k) : new JsonPrimitive(""));
            d.add(a[1], rec);
            return ok(new JsonObject());
        }
        JsonObject r = users(sp, p);
        if (r == null) r = tasks(sp, p);
        if (r == null) r = taskDetails(sp, p);
        if (r == null) r = problems(sp, p);
        if (r == null) r = office(sp, p, env);
        if (r == null) r = learning(sp, p);
        if (r == null) r = game(sp, p);
        return r != null ? r : fail("unknown procedure " + sp);
    }

    // ---------------------------------------------------------------- users

    private static String id(JsonObject u) {
        return J.s(u, "ContactID");
    }

    private boolean active(JsonObject u) {
        return J.i(u, "Quit") == 0;
    }

    private JsonObject member(JsonObject u) {
        return J.obj("ContactID", id(u), "UserName", J.s(u, "UserName"), "ContactName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"),
                "MobilePhone", J.s(u, "MobileNumber"), "Level", J.s(u, "Level"), "leaderId", J.s(u, "LeaderID"));
    }

    private JsonArray members(List<JsonObject> us) {
        JsonArray a = new JsonArray();
        for (JsonObject u : us) a.add(member(u));
        return a;
    }

    private List<JsonObject> subs(String leader, int level) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : d.where("users", "LeaderID", leader)) if (active(u) && J.i(u, "Level") == level) r.add(u);
        return r;
    }

    private JsonObject city(int cityId) {
        return d.find("cities", "CityID", String.valueOf(cityId));
    }

    private String cityName(int cityId) {
        return J.s(city(cityId), "CityName");
    }

    private String areaName(int cityId, int areaId) {
        JsonObject c = city(cityId);
        if (c != null) for (JsonElement e : J.a(c, "AreaList")) if (J.i(e.getAsJsonObject(), "AreaID") == areaId) return J.s(e.getAsJsonObject(), "AreaName");
        return "";
    }

    private JsonObject station(int stationId) {
        for (JsonObject c : d.all("cities"))
            for (JsonElement e : J.a(c, "StationList"))
                if (J.i(e.getAsJsonObject(), "StationID") == stationId) return J.obj("StationName", J.s(e.getAsJsonObject(), "StationName"), "CityName", J.s(c, "CityName"));
        return J.obj("StationName", "", "CityName", "");
    }

    private JsonObject login(JsonObject u) {
        int c = J.i(u, "CityID");
        return J.obj("UserID", J.s(u, "UserID"), "ContactID", id(u), "UserName", J.s(u, "UserName"), "LoginName", J.s(u, "LoginName"),
                "NickName", J.s(u, "UserName"), "PhotoPath", J.s(u, "PhotoPath"), "Level", J.i(u, "Level"), "role", J.s(u, "Level"),
                "MobileNumber", J.s(u, "MobileNumber"), "CityID", c, "CityName", cityName(c), "AreaID", J.i(u, "AreaID"),
                "AreaName", areaName(c, J.i(u, "AreaID")), "IsHaveReport", J.i(u, "IsHaveReport"), "IsHaveStation", J.i(u, "IsHaveStation"),
                "IsReleaseTraining", J.i(u, "IsReleaseTraining"), "SiteID", 1, "Gender", J.i(u, "Gender"), "LanguageCode", "zh");
    }

    private JsonObject users(String sp, JsonObject p) {
        switch (sp) {
            case "APP_UserLogin": {
                JsonObject u = d.find("users", "LoginName", J.s(p, "LoginName"));
                if (u == null || !active(u) || !J.s(u, "Password").equals(J.s(p, "LoginPassword"))) return fail("wrong user name or password");
                return ok(login(u));
            }
            case "APP_UpdateUserPassword": {
                JsonObject u = d.user(J.s(p, "UUserID"));
                if (u == null || !J.s(u, "Password").equals(J.s(p, "OriginalPassword"))) return fail("the original password is wrong");
                u.addProperty("Password", J.s(p, "LoginPassword"));
                return ok(new JsonObject());
            }
            case "APP_UpdateUserPasswordByPhone": {
                JsonObject u = d.find("users", "MobileNumber", J.s(p, "MobileNumber"));
                String code = d.sms.get(J.s(p, "MobileNumber"));
                if (u == null) return fail("this phone number is not registered");
                if (code == null || !code.matches("\\d+") || Long.parseLong(code) != J.l(p, "Code")) return fail("wrong verification code");
                u.addProperty("Password", J.s(p, "LoginPassword"));
                d.sms.remove(J.s(p, "MobileNumber"));
                return ok(new JsonObject());
            }
            case "APP_UpdateContactName": {
                JsonObject u = d.user(J.s(p, "ConTactID"));
                if (u == null) return fail("no such user");
                u.addProperty("UserName", J.s(p, "ContactName"));
                return ok(new JsonObject());
            }
            case "APP_UpdateUserPhoto": {
                JsonObject u = d.user(J.s(p, "UUserID"));
                if (u == null) return fail("no such user");
                u.addProperty("PhotoPath", J.s(p, "PhotoPath"));
                return ok(J.obj("PhotoPath", J.s(p, "PhotoPath")));
            }
            case "APP_GetCityAndArea":
            case "APP_GetHighSpeedRailwayStationList":
                return ok(d.t("cities"));
            case "APP_UpdateCityAndArea": {
                JsonObject u = d.user(J.s(p, "contactID"));
                if (u == null || city(J.i(p, "CityID")) == null) return fail("no such user or city");
                u.addProperty("CityID", J.i(p, "CityID"));
                u.addProperty("AreaID", J.i(p, "AreaID"));
                return ok(new JsonObject());
            }
            case "APP_GetMemberListByLeaderContactIDList": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonElement e : J.a(p, "LeaderContactIDList")) r.addAll(subs(J.s(e.getAsJsonObject(), "LeaderContactID"), 300));
                return ok(members(r));
            }
            case "APP_GetGroupLeaderListByDirector":
                return ok(members(subs(J.s(p, "ContactID"), 400)));
            case "APP_SaveContactsSubs2": {
                String leader = J.s(p, "ConTactID");
                if (d.user(leader) == null) return fail("no such group leader");
                for (JsonObject u : subs(leader, 300)) u.addProperty("LeaderID", "");
                for (JsonElement e : J.a(p, "SubContactIDList")) {
                    JsonObject u = d.user(J.s(e.getAsJsonObject(), "SubContactID"));
                    if (u != null) u.addProperty("LeaderID", leader);
                }
                return ok(members(subs(leader, 300)));
            }
            case "APP_GetMemberListByAll": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject u : d.all("users"))
                    if (active(u) && J.i(u, "Level") < 500 && !id(u).equals(J.s(p, "ContactID"))) r.add(u);
                return ok(members(r));
            }
            case "APP_GetGroupLeaderMemberListByDirector": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject l : subs(J.s(p, "ContactID"), 400)) {
                    r.add(l);
                    r.addAll(subs(id(l), 300));
                }
                return ok(members(r));
            }
            case "APP_UpdateContactRoleByDirector": {
                JsonObject u = d.user(J.s(p, "ContactID"));
                String level = J.s(p, "level");
                if (u == null || !(level.equals("300") || level.equals("400"))) return fail("the role cannot be changed");
                u.addProperty("Level", Integer.parseInt(level));
                if (level.equals("400")) u.addProperty("LeaderID", J.s(p, "OperatorContactID"));
                return ok(new JsonObject());
            }
            case "APP_AddStaffQuitInfo": {
                JsonObject op = d.user(J.s(p, "ContactID"));
                if (op == null || J.a(p, "QuitContactIDList").size() == 0) return fail("choose the staff who leave");
                for (JsonElement e : J.a(p, "QuitContactIDList")) {
                    JsonObject u = d.user(J.s(e.getAsJsonObject(), "ContactID"));
                    if (u == null) continue;
                    u.addProperty("Quit", 1);
                    d.add("quits", J.obj("ContactID", id(u), "UserName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"),
                            "MobilePhone", J.s(u, "MobileNumber"), "DismissDate", J.fmt(J.l(p, "QuitDateTimeStamp"), "yyyy-MM-dd"),
                            "ResignDate", J.fmt(J.now(), "yyyy-MM-dd"), "Reason", J.s(p, "QuitReasons"), "OperatorID", id(op),
                            "OperatorName", J.s(op, "UserName"), "OperatorPhoto", J.s(op, "PhotoPath"), "OperatorMobilePhone", J.s(op, "MobileNumber"),
                            "LeaderID", J.s(u, "LeaderID")));
                }
                return J.obj("status", 1, "message", "submitted", "results", new JsonObject());
            }
            case "APP_GetCompaniesContactsList": {
                String c = J.s(p, "ContactID");
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject q : d.all("quits")) {
                    JsonObject lead = d.user(J.s(q, "LeaderID"));
                    if (c.equals(J.s(q, "OperatorID")) || c.equals(J.s(q, "LeaderID")) || (lead != null && c.equals(J.s(lead, "LeaderID")))) r.add(q);
                }
                return ok(list(r));
            }
            case "APP_SaveContactSickLeave": {
                if (!p.has("isToday")) return fail("choose today or tomorrow");
                long day = J.day(J.now()) + (J.i(p, "isToday") == 1 ? 0 : 86400);
                d.add("leaves", J.obj("ContactID", J.s(p, "ContactID"), "LeaveDate", String.valueOf(day), "SickReason", J.s(p, "SickReason")));
                return J.obj("status", 1, "message", "submitted", "results", new JsonArray());
            }
            case "APP_GetContactSickLeaveList":
                return ok(list(d.where("leaves", "ContactID", J.s(p, "ContactID"))));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- tasks (time axis, boss, director, leader lists)

    private JsonObject task(String tco) {
        return d.find("tasks", "TripCleanOrderID", tco);
    }

    /** Task rows are created on first sight of a client-made GUID. */
    private JsonObject taskOf(String tco, String creator) {
        JsonObject t = task(tco);
        if (t != null) return t;
        JsonObject u = d.user(creator);
        return d.add("tasks", J.obj("TripCleanOrderID", tco, "VoyageNumber", "", "TripCleanTypeID", "", "CompanyID", "",
                "ScheduleDateTimeStamp", J.now(), "StartDateTimeStamp", "0", "EndDateTimeStamp", "0", "PlatformGate", "", "OrderPriority", 0,
                "WorkingHoursTypeID", "", "CityID", J.i(u, "CityID"), "AreaID", J.i(u, "AreaID"), "TotalVaggons", 0, "CreatorID", creator,
                "IsDeepClean", 0, "FromCityName", "", "ToCityName", "", "ArrivalDate", J.now(), "OrderScore", "0", "TaskState", 0,
                "CreateDate", J.now(), "Leaders", list(), "Members", list()));
    }

    private List<JsonObject> carriages(String tco) {
        return d.where("carriages", "TripCleanOrderID", tco);
    }

    private boolean leads(JsonObject t, String c) {
        return J.has(J.a(t, "Leaders"), c) || c.equals(J.s(t, "CreatorID"));
    }

    private boolean works(JsonObject t, String c) {
        if (J.has(J.a(t, "Members"), c)) return true;
        for (JsonObject k : carriages(J.s(t, "TripCleanOrderID"))) if (J.has(J.a(k, "Members"), c)) return true;
        return false;
    }

    private boolean visible(JsonObject t, String c) {
        JsonObject u = d.user(c);
        if (J.i(u, "Level") == 500) return true;
        return J.i(u, "Level") == 400 ? leads(t, c) : works(t, c);
    }

    private List<JsonObject> problemsOf(String tco) {
        return d.where("problems", "TripCleanOrderID", tco);
    }

    private JsonObject leader(JsonObject t) {
        JsonArray l = J.a(t, "Leaders");
        JsonObject u = d.user(l.size() > 0 ? l.get(0).getAsString() : J.s(t, "CreatorID"));
        return u == null ? new JsonObject() : u;
    }

    private List<JsonObject> tasksOn(long when) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject t : d.all("tasks")) if (J.sameDay(J.l(t, "ScheduleDateTimeStamp"), when)) r.add(t);
        r.sort(Comparator.comparingLong(t -> J.l(t, "ScheduleDateTimeStamp")));
        return r;
    }

    private String config(String kind, String id) {
        JsonArray a = kind.equals("companies") ? d.t("companies") : J.a(J.o(d.db, "assets"), kind);
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (J.s(o, "ID").equals(id)) return J.s(o, "Name");
            for (JsonElement s : J.a(o, "SubList")) if (J.s(s.getAsJsonObject(), "ID").equals(id)) return J.s(s.getAsJsonObject(), "TripCleanTypeName");
        }
        return "";
    }

    /** A work type as the details form shows it and its two-level wheel reads it back: "Parent Sub". */
    private String typeLabel(String id) {
        for (JsonElement e : J.a(J.o(d.db, "assets"), "TripCleanTypes")) {
            JsonObject o = e.getAsJsonObject();
            String sub = "";
            for (JsonElement s : J.a(o, "SubList")) if (J.s(s.getAsJsonObject(), "ID").equals(id)) sub = " " + J.s(s.getAsJsonObject(), "TripCleanTypeName");
            if (!sub.isEmpty() || J.s(o, "ID").equals(id)) return J.s(o, "Name") + sub;
        }
        return "";
    }

    private int qualityState(JsonObject t) {
        return J.a(t, "QualityPhotos").size() > 0 || !"0".equals(J.s(t, "OrderScore")) ? 1 : 0;
    }

    private JsonObject timeRow(JsonObject t, int row) {
        String tco = J.s(t, "TripCleanOrderID");
        int pro = problemsOf(tco).size();
        JsonObject lead = leader(t);
        return J.obj("Rowindex", row, "TripCleanOrderID", tco, "VoyageNumber", J.s(t, "VoyageNumber"), "TaskState", J.i(t, "TaskState"),
                "IsDeepClean", J.i(t, "IsDeepClean"), "FromCityName", J.s(t, "FromCityName"), "ToCityName", J.s(t, "ToCityName"),
                "PlatformGate", J.s(t, "PlatformGate"), "IsHavePro", pro > 0 ? 1 : 0, "ProCount", String.valueOf(pro),
                "ArrivalDate", J.s(t, "ArrivalDate"), "StartDate", J.s(t, "StartDateTimeStamp"), "EndDate", J.s(t, "EndDateTimeStamp"),
                "CreateDate", J.s(t, "CreateDate"), "ScheduleDate", J.s(t, "ScheduleDateTimeStamp"),
                "Allocate", J.a(t, "Members").size() > 0 ? "1" : "0", "GroupLeaderID", J.i(lead, "ContactID"), "SiteID", 1,
                "AreaID", J.s(t, "AreaID"), "SchTypeName", config("WorkingHoursTypes", J.s(t, "WorkingHoursTypeID")));
    }

    private JsonObject leaderRow(JsonObject t) {
        JsonObject lead = leader(t);
        JsonArray cars = new JsonArray();
        for (JsonObject k : carriages(J.s(t, "TripCleanOrderID"))) cars.add(J.obj("TriptransDetName", J.s(k, "TriptransDetName")));
        int q = qualityState(t);
        return J.obj("TripCleanOrderID", J.s(t, "TripCleanOrderID"), "VoyageNumber", J.s(t, "VoyageNumber"), "TaskState", J.i(t, "TaskState"),
                "ScheduleDate", J.s(t, "ScheduleDateTimeStamp"), "ContactID", id(lead), "ContactName", J.s(lead, "UserName"),
                "PhotoPath", J.s(lead, "PhotoPath"), "PlatformGate", J.s(t, "PlatformGate"), "TripCleanTypeID", J.s(t, "TripCleanTypeID"),
                "TripCleanTypeName", config("TripCleanTypes", J.s(t, "TripCleanTypeID")), "WorkingHoursTypeID", J.s(t, "WorkingHoursTypeID"),
                "WorkingHourTypeName", config("WorkingHoursTypes", J.s(t, "WorkingHoursTypeID")), "QualityCheckState", q,
                "QualityCheckText", q == 1 ? "checked" : "not checked", "CityID", J.s(t, "CityID"), "CityName", cityName(J.i(t, "CityID")),
                "AreaID", J.s(t, "AreaID"), "AreaName", areaName(J.i(t, "CityID"), J.i(t, "AreaID")), "WorkingTriptransDetList", cars);
    }

    private JsonObject timeDetail(JsonObject t) {
        JsonObject lead = leader(t);
        List<JsonObject> ms = new ArrayList<>();
        for (JsonElement e : J.a(t, "Members")) if (d.user(e.getAsString()) != null) ms.add(d.user(e.getAsString()));
        JsonArray notes = new JsonArray();
        for (JsonElement e : J.a(t, "Notes")) {
            JsonObject n = e.getAsJsonObject();
            notes.add(J.obj("TaskNoteID", J.s(n, "TripCleanOrderNoteID"), "NoteText", J.s(n, "NoteText"), "NoteDateTime", J.s(n, "NoteDateTime")));
        }
        return J.obj("OrderID", J.s(t, "TripCleanOrderID"), "IsDeepClean", J.i(t, "IsDeepClean"), "FromCityName", J.s(t, "FromCityName"),
                "ToCityName", J.s(t, "ToCityName"), "ArrivalDate", J.s(t, "ArrivalDate"), "ScheduleDate", J.s(t, "ScheduleDateTimeStamp"),
                "VoyageNumber", J.s(t, "VoyageNumber"), "PlatformGate", J.s(t, "PlatformGate"), "LeaderUserName", J.s(lead, "UserName"),
                "LeaderPhoto", J.s(lead, "PhotoPath"), "GroupLeaderID", id(lead), "GroupleaderID", id(lead), "SelectedMembers", members(ms),
                "TaskNoteList", notes);
    }

    private boolean stateFilter(JsonObject t, JsonObject p) {
        int s = J.i(t, "TaskState");
        boolean any = J.i(p, "Started") + J.i(p, "NotBegin") + J.i(p, "Finished") > 0;
        return !any || (s == 1 && J.i(p, "Started") == 1) || (s == 0 && J.i(p, "NotBegin") == 1) || (s == 2 && J.i(p, "Finished") == 1);
    }

    private JsonObject tasks(String sp, JsonObject p) {
        String c = J.s(p, "contactID");
        long when = J.l(p, "dateTimeTimeStamp");
        switch (sp) {
            case "APP_GetTaskListByLeader": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject t : tasksOn(when)) {
                    if (J.i(p, "isAllocate") == 1 && !leads(t, c)) continue;
                    if (J.i(p, "isHavePro") == 1 && problemsOf(J.s(t, "TripCleanOrderID")).isEmpty()) continue;
                    if (J.i(p, "taskState") == 1 && J.i(t, "TaskState") != 1) continue;
                    r.add(timeRow(t, r.size() + 1));
                }
                return r.isEmpty() ? noData() : ok(list(r));
            }
            case "APP_GetTaskListByMember": {
                List<JsonObject> r = new ArrayList<>();
                int n = 0;
                for (JsonObject t : tasksOn(when)) {
                    if (!works(t, c)) continue;
                    if (J.i(p, "isHavePro") == 1 && problemsOf(J.s(t, "TripCleanOrderID")).isEmpty()) continue;
                    if (J.i(p, "taskState") == 1 && J.i(t, "TaskState") != 1) continue;
                    if (++n > J.i(p, "currentIndex") && r.size() < Math.max(1, J.i(p, "pageSize"))) r.add(timeRow(t, n));
                }
                return ok(list(r));
            }
            case "APP_GetTaskListByBoss": {
                JsonArray r = new JsonArray();
                if (J.i(p, "NormalClean") == 1) for (JsonObject t : tasksOn(when)) {
                    if (!stateFilter(t, p)) continue;
                    JsonObject row = timeRow(t, 0);
                    row.addProperty("DataType", 1);
                    row.addProperty("LeaderPhoto", J.s(leader(t), "PhotoPath"));
                    row.addProperty("TripTransportationID", 0);
                    row.addProperty("ShowDay", 0);
                    r.add(row);
                }
                boolean period = J.i(p, "DataType") == 2; // by period: every train's last deep clean
                if (J.i(p, "DeepClean") == 1 || period) for (JsonObject tr : d.all("trains")) {
                    JsonObject deep = J.o(tr, "Deep");
                    if (period) deep = J.obj("LeaderContactID", J.s(deep, "LeaderContactID"), "ScheduleDate", J.s(tr, "LastCleanTime"), "TaskState", J.i(deep, "TaskState"));
                    else if (deep.size() == 0 || !J.sameDay(J.l(deep, "ScheduleDate"), when) || !stateFilter(deep, p)) continue;
                    JsonObject lead = d.user(J.s(deep, "LeaderContactID"));
                    r.add(J.obj("DataType", 2, "TripTransportationID", J.i(tr, "TripTransportationID"), "VoyageNumber", J.s(tr, "VoyageNumber"),
                            "TripCode", J.s(tr, "VoyageNumber"), "ScheduleDate", J.s(deep, "ScheduleDate"), "ShowDay", showDay(tr),
                            "TaskState", J.i(deep, "TaskState"), "GroupLeaderID", id(lead), "LeaderPhoto", J.s(lead, "PhotoPath"),
                            "FromCityName", J.s(tr, "FromCityName"), "ToCityName", J.s(tr, "ToCityName"), "ArrivalDate", J.s(tr, "ArrivalDate"),
                            "PlatformGate", J.s(tr, "PlatformGate"), "IsDeepClean", 1, "Allocate", "1", "IsHavePro", 0));
                }
                return ok(r);
            }
            case "APP_GetDirectorTaskList":
            case "APP_GetLeaderTaskList": {
                List<JsonObject> r = new ArrayList<>();
                boolean shifts = J.i(p, "MorningShift") + J.i(p, "AfternoonShift") + J.i(p, "NightShift") > 0;
                for (JsonObject t : tasksOn(when)) {
                    int w = J.i(t, "WorkingHoursTypeID");
                    if (!visible(t, c) || !stateFilter(t, p)) continue;
                    if (shifts && !((w == 1 && J.i(p, "MorningShift") == 1) || (w == 2 && J.i(p, "AfternoonShift") == 1) || (w == 3 && J.i(p, "NightShift") == 1))) continue;
                    r.add(leaderRow(t));
                }
                return ok(list(r));
            }
            case "APP_GetQualityCheckTaskList": {
                List<JsonObject> days = new ArrayList<>();
                List<JsonObject> all = d.all("tasks");
                all.sort(Comparator.comparingLong(t -> J.l(t, "ScheduleDateTimeStamp")));
                for (JsonObject t : all) {
                    if (qualityState(t) == 1 || !visible(t, J.s(p, "ContactID"))) continue;
                    long day = J.day(J.l(t, "ScheduleDateTimeStamp"));
                    if (days.isEmpty() || J.l(days.get(days.size() - 1), "ScheduleDate") != day) days.add(J.obj("ScheduleDate", day, "TaskList", list()));
                    J.a(days.get(days.size() - 1), "TaskList").add(leaderRow(t));
                }
                return ok(list(days));
            }
            case "APP_UpdateTaskState": {
                JsonObject t = task(J.s(p, "TripOrderID"));
                if (t == null) return fail("no such task");
                t.addProperty("TaskState", J.i(p, "changeState"));
                if (J.i(p, "changeState") == 2) t.addProperty("EndDateTimeStamp", String.valueOf(J.now()));
                return ok(new JsonObject());
            }
            case "APP_SaveTaskByLeader": {
                JsonObject t = taskOf(J.s(p, "OrderID"), J.s(p, "LeaderContactID"));
                if (p.has("ScheduleDateTimeStamp")) t.addProperty("ScheduleDateTimeStamp", J.l(p, "ScheduleDateTimeStamp"));
                t.add("Leaders", list(J.s(p, "LeaderContactID")));
                JsonArray ms = new JsonArray();
                for (JsonElement e : J.a(p, "members")) ms.add(J.s(e.getAsJsonObject(), "contactID"));
                t.add("Members", ms);
                for (JsonElement e : J.a(p, "Notes")) addNote(t, J.s(e.getAsJsonObject(), "text"), J.s(p, "LeaderContactID"));
                t.addProperty("IsDeepClean", J.i(p, "IsDeepClean"));
                if (J.i(p, "changeState") == 1) {
                    t.addProperty("TaskState", 1);
                    t.addProperty("StartDateTimeStamp", String.valueOf(J.now()));
                }
                return ok(new JsonObject());
            }
            case "APP_GetTaskDetail":
            case "APP_GetTaskDetailByOthers": {
                JsonObject t = task(J.s(p, "TripOrderID"));
                return t == null ? fail("no such task") : ok(timeDetail(t));
            }
            case "APP_GetQueryResult":
            case "APP_GetQueryResultByStation": {
                List<JsonObject> hits = new ArrayList<>();
                String text = J.s(p, "QueryText");
                for (JsonObject tr : d.all("trains")) {
                    boolean hit = sp.equals("APP_GetQueryResult") ? !text.isEmpty() && J.s(tr, "VoyageNumber").contains(text) : J.has(J.a(tr, "StationIDs"), J.s(p, "StationID"));
                    if (hit) hits.add(J.obj("ID", J.i(tr, "TripTransportationID"), "ShowName", J.s(tr, "VoyageNumber"), "Type", 1));
                }
                if (sp.equals("APP_GetQueryResult") && !text.isEmpty()) for (JsonObject ct : d.all("cities"))
                    for (JsonElement e : J.a(ct, "StationList"))
                        if (J.s(e.getAsJsonObject(), "StationName").contains(text))
                            hits.add(J.obj("ID", J.i(e.getAsJsonObject(), "StationID"), "ShowName", J.s(e.getAsJsonObject(), "StationName"), "Type", 2));
                return ok(page(hits, J.i(p, "currentIndex"), Math.max(1, J.i(p, "pageSize"))));
            }
            default:
                return null;
        }
    }

    private static JsonArray page(List<JsonObject> rows, int after, int size) {
        JsonArray r = new JsonArray();
        for (int i = after; i < rows.size() && r.size() < size; i++) {
            rows.get(i).addProperty("Rowindex", i + 1);
            r.add(rows.get(i));
        }
        return r;
    }

    private void addNote(JsonObject t, String text, String contact) {
        J.a(t, "Notes").add(J.obj("TripCleanOrderNoteID", String.valueOf(d.seq("notes")), "NoteText", text, "NoteDateTime", String.valueOf(J.now()),
                "ContactID", contact, "TripCleanOrderID", J.s(t, "TripCleanOrderID")));
    }

    private int showDay(JsonObject train) {
        long last = J.l(train, "LastCleanTime");
        return last == 0 ? 0 : (int) ((J.day(J.now()) - J.day(last)) / 86400);
    }

    // ---------------------------------------------------------------- group-leader task details

    private static final String[] TASK_FIELDS = {"TripCleanTypeID", "CompanyID", "ScheduleDateTimeStamp", "StartDateTimeStamp", "EndDateTimeStamp",
            "PlatformGate", "OrderPriority", "WorkingHoursTypeID", "CityID", "AreaID", "VoyageNumber", "TotalVaggons"};

    private JsonObject details(JsonObject t) {
        int city = J.i(t, "CityID");
        JsonObject r = J.obj("TripCleanOrderID", J.s(t, "TripCleanOrderID"), "SiteID", "1", "ContactID", J.s(t, "CreatorID"),
                "TripCleanTypeName", typeLabel(J.s(t, "TripCleanTypeID")), "CompanyName", config("companies", J.s(t, "CompanyID")),
                "WorkingHourTypeName", config("WorkingHoursTypes", J.s(t, "WorkingHoursTypeID")), "CityName", cityName(city),
                "AreaName", areaName(city, J.i(t, "AreaID")), "OrderScore", J.s(t, "OrderScore").isEmpty() ? "0" : J.s(t, "OrderScore"));
        for (String k : TASK_FIELDS) r.addProperty(k, J.s(t, k));
        for (String k : new String[]{"StartDateTimeStamp", "EndDateTimeStamp", "ScheduleDateTimeStamp"}) if (J.s(t, k).isEmpty()) r.addProperty(k, "0");
        r.addProperty("OrderPriority", J.i(t, "OrderPriority"));
        r.addProperty("TotalVaggons", J.i(t, "TotalVaggons"));
        return r;
    }

    /** A source task's details as a task not yet begun: the given id, no actual start or end. */
    private static JsonObject fresh(JsonObject r, String tco) {
        r.addProperty("TripCleanOrderID", tco);
        r.addProperty("StartDateTimeStamp", "0");
        r.addProperty("EndDateTimeStamp", "0");
        return r;
    }

    private JsonObject carriage(JsonObject k) {
        List<JsonObject> ms = new ArrayList<>();
        for (JsonElement e : J.a(k, "Members")) if (d.user(e.getAsString()) != null) ms.add(d.user(e.getAsString()));
        return J.obj("TripCleanOrderTransDetID", J.s(k, "TripCleanOrderTransDetID"), "TriptransDetName", J.s(k, "TriptransDetName"),
                "MemberCount", ms.size(), "MemberList", members(ms));
    }

    private JsonObject newCarriage(String tco, String name) {
        return d.add("carriages", J.obj("TripCleanOrderTransDetID", String.valueOf(d.next("carriages", "TripCleanOrderTransDetID")),
                "TripCleanOrderID", tco, "TriptransDetName", name, "Members", list()));
    }

    private JsonArray scored(JsonObject t, String key) {
        JsonArray r = new JsonArray();
        for (JsonElement e : J.a(t, key)) {
            JsonObject u = d.user(e.getAsString());
            if (u != null) r.add(J.obj("ContactID", id(u), "UserName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"),
                    "Score", J.l(J.o(t, "Scores"), id(u))));
        }
        return r;
    }

    private JsonArray stations(JsonObject t) {
        JsonArray r = new JsonArray();
        for (JsonElement e : J.a(t, "Stations")) {
            JsonObject s = e.getAsJsonObject(), st = station(J.i(s, "StationID"));
            r.add(J.obj("TripCleanStationsID", J.i(s, "TripCleanStationsID"), "StationName", J.s(st, "StationName"), "CityName", J.s(st, "CityName")));
        }
        return r;
    }

    private JsonArray photos(JsonObject t, int beforeAfter) {
        JsonArray r = new JsonArray();
        for (JsonElement e : J.a(t, "Photos"))
            if (J.i(e.getAsJsonObject(), "BeforeAfter") == beforeAfter) r.add(e);
        return r;
    }

    private JsonObject copyRow(JsonObject t) {
        JsonObject lead = leader(t);
        return J.obj("TripCleanOrderID", J.s(t, "TripCleanOrderID"), "VoyageNumber", J.s(t, "VoyageNumber"),
                "ScheduleDate", J.s(t, "ScheduleDateTimeStamp"), "PhotoPath", J.s(lead, "PhotoPath"), "ContactID", id(lead),
                "ContactName", J.s(lead, "UserName"));
    }

    private JsonObject taskDetails(String sp, JsonObject p) {
        String tco = J.s(p, "TripCleanOrderID"), c = J.s(p, "ContactID");
        JsonObject t = task(tco);
        switch (sp) {
            case "App_GetTaskDetailByTaskID":
                return t == null ? fail("no such task") : ok(list(details(t)));
            case "APP_GetLastTaskInfoByContactID": {
                JsonObject last = null;
                for (JsonObject x : d.where("tasks", "CreatorID", c)) if (last == null || J.l(x, "CreateDate") >= J.l(last, "CreateDate")) last = x;
                if (last == null) last = J.obj("CreatorID", c, "CityID", J.i(d.user(c), "CityID"), "AreaID", J.i(d.user(c), "AreaID"), "OrderScore", "0");
                return ok(list(fresh(details(last), "")));
            }
            case "APP_GetCompanyByVoyageNumber":
            case "APP_GetTaskDataByVoyageNumber": {
                JsonObject found = null;
                for (JsonObject x : d.where("tasks", "VoyageNumber", J.s(p, "VoyageNumber")))
                    if (!tco.equals(J.s(x, "TripCleanOrderID")) && (found == null || J.l(x, "CreateDate") >= J.l(found, "CreateDate"))) found = x;
                if (found == null) {
                    JsonObject tr = d.find("trains", "VoyageNumber", J.s(p, "VoyageNumber"));
                    if (tr != null) found = J.obj("VoyageNumber", J.s(tr, "VoyageNumber"), "CompanyID", J.s(tr, "CompanyID"),
                            "PlatformGate", J.s(tr, "PlatformGate"), "TotalVaggons", J.i(tr, "TotalVaggons"), "TripCleanTypeID", J.s(p, "TripCleanTypeID"));
                }
                if (found == null) return ok(list());
                if (sp.equals("APP_GetCompanyByVoyageNumber"))
                    return ok(list(J.obj("ID", J.s(found, "CompanyID"), "Name", config("companies", J.s(found, "CompanyID")), "SubList", list())));
                return ok(list(J.obj("OrderData", list(fresh(details(found), tco)), "LeaderList", scored(found, "Leaders"), "MemberList", scored(found, "Members"))));
            }
            case "APP_SaveTripCleanOrderTask2": {
                if (J.s(p, "VoyageNumber").isEmpty()) return fail("enter the train number");
                if (t == null && J.i(p, "IsCreate") == 0) return fail("no such task");
                t = taskOf(tco, c);
                for (String k : TASK_FIELDS) if (p.has(k)) t.add(k, p.get(k));
                if (J.i(d.user(c), "Level") == 400 && J.a(t, "Leaders").size() == 0) J.a(t, "Leaders").add(c);
                return J.obj("status", 1, "message", "saved", "results", new JsonObject());
            }
            case "APP_DeleteTaskByTripCleanOrderID2":
                if (t == null) return fail("no such task");
                d.remove("tasks", t);
                for (JsonObject k : carriages(tco)) d.remove("carriages", k);
                return ok(new JsonObject());
            case "APP_AddTaskStartAndEndTime":
            case "APP_AddStaffTaskStartAndEndTime": {
                if (t == null) return fail("no such task");
                int state = J.i(p, "TaskState");
                long now = J.now();
                if (sp.equals("APP_AddStaffTaskStartAndEndTime")) {
                    J.o(J.o(t, "Staff"), c).addProperty(state == 1 ? "Start" : "End", String.valueOf(now));
                    return ok(now);
                }
                t.addProperty(state == 1 ? "StartDateTimeStamp" : "EndDateTimeStamp", String.valueOf(now));
                t.addProperty("TaskState", state);
                return ok(String.valueOf(now));
            }
            case "App_GetTaskstaffDetailByTaskID": {
                if (t == null) return fail("no such task");
                JsonObject r = details(t), staff = J.o(J.o(t, "Staff"), c);
                r.addProperty("StartDateTimeStamp", J.s(staff, "Start"));
                r.addProperty("EndDateTimeStamp", J.s(staff, "End"));
                r.addProperty("TotalVaggons", J.s(t, "TotalVaggons"));
                r.addProperty("OrderPriority", J.s(t, "OrderPriority"));
                JsonArray cars = new JsonArray();
                for (JsonObject k : carriages(tco)) if (J.has(J.a(k, "Members"), c)) cars.add(carriage(k));
                r.add("TransDet", cars);
                return ok(list(r));
            }
            case "APP_GetTaskDetListByTaskID": {
                JsonArray r = new JsonArray();
                for (JsonObject k : carriages(tco)) r.add(carriage(k));
                return ok(r);
            }
            case "APP_AddTripCleanTransDetList": {
                int n = Math.max(1, J.i(p, "Num"));
                if (J.s(p, "TripTransNum").isEmpty()) return fail("enter the car number");
                taskOf(tco, c);
                for (JsonObject k : carriages(tco)) d.remove("carriages", k);
                for (int i = 1; i <= n; i++)
                    newCarriage(tco, J.s(p, "TripTransDetName") + J.s(p, "TripTransNum") + (n > 1 ? String.format("%02d", i) : ""));
                return ok(list());
            }
            case "APP_SaveTaskDetListByTask":
                taskOf(tco, c);
                newCarriage(tco, J.s(p, "TripTransDetName"));
                return ok(list());
            case "APP_SaveTaskDetListByHistoryData": {
                String num = J.s(p, "TripTransDetName");
                List<String> names = new ArrayList<>();
                for (JsonObject k : d.all("carriages"))
                    if (!tco.equals(J.s(k, "TripCleanOrderID")) && !num.isEmpty() && J.s(k, "TriptransDetName").contains(num) && !names.contains(J.s(k, "TriptransDetName")))
                        names.add(J.s(k, "TriptransDetName"));
                if (names.isEmpty()) return fail("no history for this car number");
                taskOf(tco, c);
                for (JsonObject k : carriages(tco)) d.remove("carriages", k);
                for (String n : names) newCarriage(tco, n);
                return ok(list());
            }
            case "APP_UpdateTripCleanOrderTransDet":
            case "APP_DeleteTransDetByTransDetID2":
            case "APP_TransDetSaveContacts2": {
                JsonObject k = d.find("carriages", "TripCleanOrderTransDetID", J.s(p, "TripCleanOrderTransDetID"));
                if (k == null) return fail("no such car");
                if (sp.equals("APP_UpdateTripCleanOrderTransDet")) k.addProperty("TriptransDetName", J.s(p, "TripTransDetName"));
                if (sp.equals("APP_DeleteTransDetByTransDetID2")) d.remove("carriages", k);
                if (sp.equals("APP_TransDetSaveContacts2")) {
                    JsonArray ms = new JsonArray();
                    for (JsonElement e : J.a(p, "contactIDList")) ms.add(J.s(e.getAsJsonObject(), "ContactID"));
                    k.add("Members", ms);
                }
                return ok(new JsonObject());
            }
            case "APP_DeleteTransDetAllByOrderID":
                for (JsonObject k : carriages(tco)) d.remove("carriages", k);
                return ok(new JsonObject());
            case "APP_GetTripCleanTransDetList":
                return ok(J.a(J.o(d.db, "assets"), "TripCleanTransDet"));
            case "APP_GetWorkerListByTask": {
                if (t == null) t = J.obj("Leaders", list(), "Members", list());
                if (J.s(p, "ListType").equals("1")) {
                    List<JsonObject> all = new ArrayList<>();
                    for (JsonElement e : J.a(t, "Members")) if (d.user(e.getAsString()) != null) all.add(d.user(e.getAsString()));
                    return ok(list(J.obj("AllList", members(all))));
                }
                return ok(list(J.obj("LeaderList", scored(t, "Leaders"), "MemberList", scored(t, "Members"))));
            }
            case "APP_TaskSaveContactLeader":
            case "APP_TaskSaveContactMember": {
                boolean lead = sp.equals("APP_TaskSaveContactLeader");
                t = taskOf(tco, c);
                JsonArray ids = new JsonArray();
                for (JsonElement e : J.a(p, lead ? "LeaderContactIDList" : "MemberContactIDList"))
                    ids.add(J.s(e.getAsJsonObject(), lead ? "LeaderContactID" : "MemberContactID"));
                t.add(lead ? "Leaders" : "Members", ids);
                if (lead) t.add("Members", new JsonArray()); // members belong to a leader
                return ok(lead ? "" : new JsonObject());
            }
            case "APP_UpdateTaskMemberScore2": {
                if (t == null) return fail("no such task");
                for (JsonElement e : J.a(p, "ContactIDScoreList"))
                    J.o(t, "Scores").addProperty(J.s(e.getAsJsonObject(), "ContactID"), J.l(e.getAsJsonObject(), "Score"));
                return J.obj("status", 1, "message", "scores saved", "results", new JsonObject());
            }
            case "APP_GetQualityCheckPhotosAndScore": {
                JsonArray ph = new JsonArray();
                if (t != null) for (JsonElement e : J.a(t, "QualityPhotos")) ph.add(J.obj("TripCleanOrderID", tco, "PhotoPath", e.getAsString()));
                return ok(list(J.obj("OrderScore", t == null ? "0" : details(t).get("OrderScore"), "QualityCheckPhotoList", ph)));
            }
            case "APP_AddTripCleanOrderQualityCheckPhoto":
                J.a(taskOf(tco, c), "QualityPhotos").add(J.s(p, "PhotoPath"));
                return ok(J.s(p, "PhotoPath"));
            case "APP_AddTripCleanOrderScore":
                if (t == null) return fail("no such task");
                t.addProperty("OrderScore", J.s(p, "OrderScore"));
                return ok(new JsonObject());
            case "APP_GetSiteAndRemarkByTaskID": {
                if (t == null) t = new JsonObject();
                JsonArray notes = new JsonArray();
                for (JsonElement e : J.a(t, "Notes"))
                    notes.add(J.obj("TripCleanOrderNoteID", J.s(e.getAsJsonObject(), "TripCleanOrderNoteID"), "NoteText", J.s(e.getAsJsonObject(), "NoteText")));
                return ok(list(J.obj("BeforePhotos", photos(t, 0), "AfterPhotos", photos(t, 1), "OrderNotes", notes, "OnTheWayStations", stations(t))));
            }
            case "APP_AddTripCleanOrderPhotos":
                J.a(taskOf(tco, c), "Photos").add(J.obj("TripCleanOrderPhotoID", String.valueOf(d.seq("photos")), "PhotoPath", J.s(p, "PhotoPath"),
                        "BeforeAfter", J.i(p, "BeforeAfter")));
                return ok(J.s(p, "PhotoPath"));
            case "APP_DeleteSitePhotoByPhotoPath": {
                if (t == null) return fail("no such task");
                JsonArray a = J.a(t, J.i(p, "TypeID") == 0 ? "QualityPhotos" : "Photos");
                for (int i = 0; i < a.size(); i++) {
                    JsonElement e = a.get(i);
                    if ((e.isJsonObject() ? J.s(e.getAsJsonObject(), "PhotoPath") : e.getAsString()).equals(J.s(p, "PhotoPath"))) {
                        a.remove(i);
                        return ok(new JsonObject());
                    }
                }
                return fail("no such photo");
            }
            case "APP_AddTripCleanOrderNote":
            case "APP_DeleteTripCleanOrderNote2": {
                String nid = J.s(p, "TripCleanOrderNoteID");
                t = taskOf(tco, c);
                if (sp.equals("APP_AddTripCleanOrderNote") && (nid.isEmpty() || nid.equals("0"))) {
                    addNote(t, J.s(p, "NoteText"), c);
                    return ok("");
                }
                JsonArray a = J.a(t, "Notes");
                for (int i = 0; i < a.size(); i++) {
                    if (!J.s(a.get(i).getAsJsonObject(), "TripCleanOrderNoteID").equals(nid)) continue;
                    if (sp.equals("APP_AddTripCleanOrderNote")) a.get(i).getAsJsonObject().addProperty("NoteText", J.s(p, "NoteText"));
                    else a.remove(i);
                    return ok("");
                }
                return fail("no such note");
            }
            case "APP_AddTripCleanStations":
                t = taskOf(tco, c);
                for (JsonElement e : J.a(p, "StationsIDList"))
                    J.a(t, "Stations").add(J.obj("TripCleanStationsID", d.seq("stations"), "CityID", J.i(e.getAsJsonObject(), "CityID"),
                            "StationID", J.i(e.getAsJsonObject(), "AreaID")));
                return ok(stations(t));
            case "APP_DelTripCleanStations": {
                if (t == null) return fail("no such task");
                JsonArray a = J.a(t, "Stations");
                for (int i = 0; i < a.size(); i++)
                    if (J.i(a.get(i).getAsJsonObject(), "TripCleanStationsID") == J.i(p, "TripCleanStationsID")) {
                        a.remove(i);
                        return J.obj("status", 1, "message", "deleted", "results", J.i(p, "TripCleanStationsID"));
                    }
                return fail("no such station");
            }
            case "APP_GetBubbleData": {
                if (t == null) t = new JsonObject();
                return ok(list(J.obj("TransDetCount", carriages(tco).size(), "QualityCheckPhotoCount", J.a(t, "QualityPhotos").size(),
                        "SiteAndRemarkCount", J.a(t, "Photos").size() + J.a(t, "Notes").size() + J.a(t, "Stations").size(),
                        "WorkerCount", J.a(t, "Leaders").size() + J.a(t, "Members").size())));
            }
            case "APP_GetDirectorTaskListByCopy": {
                JsonArray r = new JsonArray();
                for (JsonObject x : tasksOn(J.l(p, "dateTimeTimeStamp"))) {
                    if (!J.s(p, "WorkingHoursTypeID").isEmpty() && !J.s(p, "WorkingHoursTypeID").equals(J.s(x, "WorkingHoursTypeID"))) continue;
                    if (!J.s(p, "TripCleanTypeID").isEmpty() && !J.s(p, "TripCleanTypeID").equals(J.s(x, "TripCleanTypeID"))) continue;
                    r.add(copyRow(x));
                }
                return ok(r);
            }
            case "APP_CopyTripCleanOrderTask": {
                JsonArray r = new JsonArray();
                long to = J.day(J.l(p, "ToDateTimeStamp"));
                for (JsonElement e : J.a(p, "DataText")) {
                    JsonObject src = task(J.s(e.getAsJsonObject(), "OrderID"));
                    if (src == null) continue;
                    JsonObject n = taskOf(UUID.randomUUID().toString(), c);
                    for (String k : TASK_FIELDS) n.add(k, src.get(k) == null ? new JsonPrimitive("") : src.get(k));
                    long time = J.l(src, "ScheduleDateTimeStamp");
                    n.addProperty("ScheduleDateTimeStamp", to + time - J.day(time));
                    n.addProperty("StartDateTimeStamp", "0");
                    n.addProperty("EndDateTimeStamp", "0");
                    n.add("Leaders", list(J.s(e.getAsJsonObject(), "ContactID")));
                    r.add(copyRow(n));
                }
                return r.size() == 0 ? fail("nothing to copy") : ok(r);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- problems and calendar marks

    private JsonObject section(int id) {
        for (JsonObject s : d.all("sections")) {
            if (J.i(s, "TripTransSectionID") == id) return s;
            for (JsonElement e : J.a(s, "SubList")) if (J.i(e.getAsJsonObject(), "SubTripTransSectionID") == id) return s;
        }
        return null;
    }

    /** A problem filed under section or sub-section pid belongs to id when they are the same or id is pid's parent. */
    private boolean inSection(int pid, int id) {
        JsonObject s = section(pid);
        return pid == id || (s != null && J.i(s, "TripTransSectionID") == id);
    }

    private List<JsonObject> taskProblems(JsonObject p, String contact) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject q : problemsOf(J.s(p, "TripOrderID"))) if (contact == null || contact.equals(J.s(q, "ContactID"))) r.add(q);
        return r;
    }

    private boolean any(List<JsonObject> probs, int section) {
        for (JsonObject q : probs) if (inSection(J.i(q, "TripTransSectionID"), section)) return true;
        return false;
    }

    private JsonArray marks(JsonObject p, String contact) {
        List<JsonObject> probs = taskProblems(p, contact);
        JsonArray r = new JsonArray();
        for (JsonObject s : d.all("sections")) {
            StringBuilder names = new StringBuilder();
            for (JsonElement e : J.a(s, "SubList")) names.append(names.length() > 0 ? "," : "").append(J.s(e.getAsJsonObject(), "TripTransSectionName"));
            int id = J.i(s, "TripTransSectionID");
            r.add(J.obj("TripTransSectionID", id, "TripTransSectionName", J.s(s, "TripTransSectionName"), "SectionList", names.toString(),
                    "IsHaveProblem", any(probs, id) ? 1 : 0, "SubTripTransSectionID", 0, "IsDeepClean", J.i(p, "IsDeepClean"), "Photo", ""));
        }
        return r;
    }

    private List<JsonObject> scopedProblems(String sp, String c) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject q : d.all("problems")) {
            JsonObject t = task(J.s(q, "TripCleanOrderID"));
            if (sp.endsWith("Boss") || (sp.endsWith("Member") ? c.equals(J.s(q, "ContactID")) : t != null && leads(t, c))) r.add(q);
        }
        return r;
    }

    private JsonObject problems(String sp, JsonObject p) {
        String c = J.s(p, "ContactID");
        switch (sp) {
            case "APP_GetProblemsTypeMark":
                return ok(marks(p, null));
            case "APP_GetProblemsTypeMarkByMember": {
                JsonObject t = task(J.s(p, "TripOrderID"));
                JsonArray notes = t == null ? new JsonArray() : J.a(timeDetail(t), "TaskNoteList");
                return ok(J.obj("TypeMarkList", marks(p, c), "TaskNoteList", notes));
            }
            case "APP_GetProblemsSubTypeMark":
            case "APP_GetProblemsSubTypeMarkByMember": {
                JsonObject s = section(J.i(p, "SubTripTransSectionID"));
                List<JsonObject> probs = taskProblems(p, sp.endsWith("Member") ? c : null);
                JsonArray r = new JsonArray();
                if (s != null) for (JsonElement e : J.a(s, "SubList")) {
                    int id = J.i(e.getAsJsonObject(), "SubTripTransSectionID");
                    r.add(J.obj("SubTripTransSectionID", id, "TripTransSectionName", J.s(e.getAsJsonObject(), "TripTransSectionName"),
                            "TripTransSectionID", J.i(s, "TripTransSectionID"), "IsDeepClean", J.i(p, "IsDeepClean"), "IsHaveProblem", any(probs, id) ? "1" : "0"));
                }
                return ok(r);
            }
            case "APP_GetProblemsList":
            case "APP_GetProblemsListByMember": {
                JsonArray r = new JsonArray();
                for (JsonObject q : taskProblems(p, sp.endsWith("Member") ? c : null)) {
                    if (!inSection(J.i(q, "TripTransSectionID"), J.i(p, "TripTransSectionID"))) continue;
                    JsonObject u = d.user(J.s(q, "ContactID"));
                    r.add(J.obj("OrderProblemID", J.s(q, "OrderProblemID"), "TripOrderID", J.s(q, "TripCleanOrderID"), "ContactID", J.s(q, "ContactID"),
                            "ContactName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"), "DataText", J.s(q, "ProblemText"),
                            "TextDateTime", J.s(q, "ProblemDateTime"), "TripTransSectionID", J.s(q, "TripTransSectionID")));
                }
                return ok(r);
            }
            case "APP_GetProblemsDetaile": {
                JsonObject q = d.find("problems", "OrderProblemID", J.s(p, "OrderProblemID"));
                if (q == null) return noData();
                return ok(J.obj("ProblemText", J.s(q, "ProblemText"), "TripTransCode", J.s(q, "TripTransCode"), "TripOrderID", J.s(q, "TripCleanOrderID"),
                        "TripTransSectionID", J.s(q, "TripTransSectionID"), "ProblemDateTime", J.s(q, "ProblemDateTime"),
                        "Photos", J.a(q, "Photos"), "ReplyList", J.a(q, "ReplyList")));
            }
            case "APP_AddProblemActions": {
                JsonObject q = d.find("problems", "OrderProblemID", J.s(p, "TripProblemID"));
                JsonObject u = d.user(c);
                if (q == null || u == null) return fail("no such problem");
                J.a(q, "ReplyList").add(J.obj("ProblemActionID", String.valueOf(d.seq("actions")), "ProblemID", J.s(q, "OrderProblemID"), "ContactID", c,
                        "UserName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"), "ActionText", J.s(p, "ActionText"), "ActionDateTime", String.valueOf(J.now())));
                return ok(new JsonObject());
            }
            case "APP_SaveProblemByMember": {
                JsonObject t = taskOf(J.s(p, "OrderID"), c);
                JsonObject q = null;
                for (JsonObject x : problemsOf(J.s(t, "TripCleanOrderID")))
                    if (c.equals(J.s(x, "ContactID")) && J.s(x, "TripTransSectionID").equals(J.s(p, "TripTransSectionID"))) q = x;
                if (q == null) q = d.add("problems", J.obj("OrderProblemID", String.valueOf(d.next("problems", "OrderProblemID")),
                        "TripCleanOrderID", J.s(t, "TripCleanOrderID"), "ContactID", c, "ReplyList", list()));
                q.addProperty("ProblemText", J.s(p, "ProblemText"));
                q.addProperty("TripTransCode", J.s(p, "TripTransCode"));
                q.addProperty("TripTransSectionID", J.s(p, "TripTransSectionID"));
                q.addProperty("IsDeepClean", J.i(p, "IsDeepClean"));
                q.addProperty("ProblemDateTime", String.valueOf(J.now()));
                q.add("Photos", J.a(p, "Photos"));
                for (JsonElement e : J.a(t, "Leaders")) notify(e.getAsString(), 0, J.i(p, "IsDeepClean"), q);
                return ok(new JsonObject());
            }
            case "APP_GetProblemsDateMarkByLeader":
            case "APP_GetProblemsDateMarkByMember":
            case "APP_GetProblemsDateMarkByBoss": {
                List<Long> days = new ArrayList<>();
                for (JsonObject q : scopedProblems(sp, J.s(p, "contactID"))) {
                    long t = J.l(q, "ProblemDateTime");
                    if (t >= J.l(p, "StartQueryTimeStamp") && t < J.l(p, "EndQueryTimeStamp") && !days.contains(J.day(t))) days.add(J.day(t));
                }
                JsonArray r = new JsonArray();
                for (Long day : days) r.add(J.obj("ProblemDate1", String.valueOf(day), "ProblemDate2", ""));
                return ok(r);
            }
            case "APP_GetListProblemsDayByLeader":
            case "APP_GetListProblemsDayByMember":
            case "APP_GetListProblemsDayByBoss": {
                JsonArray r = new JsonArray();
                for (JsonObject q : scopedProblems(sp, J.s(p, "contactID"))) {
                    if (!J.sameDay(J.l(q, "ProblemDateTime"), J.l(p, "dateTimeTimeStamp"))) continue;
                    StringBuilder ph = new StringBuilder();
                    for (JsonElement e : J.a(q, "Photos")) ph.append(ph.length() > 0 ? "," : "").append(J.s(e.getAsJsonObject(), "PhotoPath"));
                    r.add(J.obj("TripCleanOrderProblemID", J.s(q, "OrderProblemID"), "TripCleanOrderID", J.s(q, "TripCleanOrderID"),
                            "Submitter", J.s(d.user(J.s(q, "ContactID")), "UserName"), "ProblemDateTime", J.s(q, "ProblemDateTime"),
                            "ProblemText", J.s(q, "ProblemText"), "TripTransSectionID", section(J.i(q, "TripTransSectionID")) == null ? 0
                                    : J.i(section(J.i(q, "TripTransSectionID")), "TripTransSectionID"), "IsDeep", J.i(q, "IsDeepClean"),
                            "ContactID", J.i(q, "ContactID"), "Photos", ph.toString(), "TripTransCode", J.s(q, "TripTransCode")));
                }
                return ok(r);
            }
            default:
                return null;
        }
    }

    private void notify(String contact, int type, int deep, JsonObject source) {
        d.add("notifies", J.obj("ContactID", contact, "OrderTime", String.valueOf(J.now()), "Type", type, "IsDeepClean", deep,
                "MainSourceDate", source.toString(), "DetailSourceDate", ""));
    }

    // ---------------------------------------------------------------- memo, messages, clock-in, deep cleaning, config

    private JsonObject memoDetail(JsonObject m) {
        JsonObject r = m.deepCopy();
        JsonArray users = new JsonArray(), types = new JsonArray(), deps = new JsonArray();
        for (JsonElement e : J.a(m, "UserList")) {
            JsonObject u = d.user(J.s(e.getAsJsonObject(), "UserID"));
            if (u != null) users.add(J.obj("UserID", J.i(u, "ContactID"), "UserName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"),
                    "MobilePhone", J.s(u, "MobileNumber"), "ReadOnly", J.i(e.getAsJsonObject(), "ReadOnly") == 1));
        }
        for (JsonElement e : J.a(m, "ContactTypeList")) {
            JsonObject x = d.find("contactTypes", "ContactTypeID", J.s(e.getAsJsonObject(), "ContactTypeID"));
            if (x != null) types.add(J.obj("ContactTypeID", J.i(x, "ContactTypeID"), "ContactTypeName", J.s(x, "ContactTypeName"), "ReadOnly", J.i(e.getAsJsonObject(), "ReadOnly") == 1));
        }
        for (JsonElement e : J.a(m, "DepartmentList")) {
            JsonObject x = d.find("departments", "DepartmentID", J.s(e.getAsJsonObject(), "DepartmentID"));
            if (x != null) deps.add(J.obj("DepartmentID", J.i(x, "DepartmentID"), "DepartmentName", J.s(x, "DepartmentName"), "ReadOnly", J.i(e.getAsJsonObject(), "ReadOnly") == 1));
        }
        r.add("UserList", users);
        r.add("ContactTypeList", types);
        r.add("DepartmentList", deps);
        return r;
    }

    private boolean sees(JsonObject m, String user) {
        if (user.equals(J.s(m, "OwnerID"))) return true;
        for (JsonElement e : J.a(m, "UserList")) if (user.equals(J.s(e.getAsJsonObject(), "UserID"))) return true;
        JsonObject u = d.user(user);
        for (JsonElement e : J.a(m, "DepartmentList")) if (J.s(u, "DepartmentID").equals(J.s(e.getAsJsonObject(), "DepartmentID"))) return true;
        for (JsonElement e : J.a(m, "ContactTypeList")) if (J.s(u, "ContactTypeID").equals(J.s(e.getAsJsonObject(), "ContactTypeID"))) return true;
        return false;
    }

    private boolean readOnly(JsonObject m, String user) {
        if (user.equals(J.s(m, "OwnerID"))) return false;
        for (JsonElement e : J.a(m, "UserList")) if (user.equals(J.s(e.getAsJsonObject(), "UserID"))) return J.i(e.getAsJsonObject(), "ReadOnly") == 1;
        return true;
    }

    private JsonObject office(String sp, JsonObject p, JsonObject env) {
        String user = J.s(p, "UserID");
        switch (sp) {
            case "APP_GetCRMCalendarListByMonth": {
                long[] mo = J.month(J.s(p, "MonthText"));
                JsonArray days = new JsonArray();
                for (long day = mo[0]; day < mo[1]; day = J.day(day + 90000)) {
                    JsonArray items = new JsonArray();
                    for (JsonObject m : d.all("memos")) {
                        if (!sees(m, user) || J.day(J.l(m, "StartDateTime")) > day || J.l(m, "EndDateTime") < day) continue;
                        items.add(J.obj("CRMCalendarID", J.i(m, "CRMCalendarID"), "Title", J.s(m, "Title"), "Remarks", J.s(m, "Remarks"),
                                "StartDateTime", J.l(m, "StartDateTime"), "EndDateTime", J.l(m, "EndDateTime"), "AllDay", m.get("AllDay"),
                                "Color", J.s(m, "Color"), "IsHaveUsers", J.a(m, "UserList").size(), "IsHaveContactTypes", J.a(m, "ContactTypeList").size(),
                                "IsHaveDepartments", J.a(m, "DepartmentList").size(), "RemindMinute", J.i(m, "RemindMinute"), "IsDelete", m.get("IsDelete")));
                    }
                    if (items.size() > 0) days.add(J.obj("CalendarDay", day, "CalendarList", items));
                }
                return ok(days);
            }
            case "APP_GetCRMCalendarByID": {
                JsonObject m = d.find("memos", "CRMCalendarID", J.s(p, "CRMCalendarID"));
                if (m == null || J.s(m, "IsDelete").equals("true") || !sees(m, user)) return fail("no such memo");
                JsonObject r = memoDetail(m);
                r.addProperty("ReadOnly", readOnly(m, user));
                return ok(list(r));
            }
            case "APP_AddOrUpdateCRMCalendar": {
                JsonObject m = d.find("memos", "CRMCalendarID", J.s(p, "CRMCalendarID"));
                if (J.i(p, "CRMCalendarID") != 0 && (m == null || readOnly(m, user))) return fail("this memo cannot be changed");
                if (J.s(p, "Title").isEmpty()) return fail("enter a title");
                if (m == null) m = d.add("memos", J.obj("CRMCalendarID", d.next("memos", "CRMCalendarID"), "OwnerID", user, "IsDelete", false));
                for (String k : new String[]{"Title", "Remarks", "Color", "URL", "RemindMinute", "UserList", "ContactTypeList", "DepartmentList"})
                    m.add(k, p.has(k) ? p.get(k) : new JsonPrimitive(""));
                m.addProperty("StartDateTime", J.l(p, "StartDateTimeStamp"));
                m.addProperty("EndDateTime", J.l(p, "EndDeteTimeStamp"));
                m.addProperty("AllDay", J.i(p, "AllDay") == 1);
                return J.obj("status", 1, "message", "saved", "results", new JsonObject());
            }
            case "APP_DeleteCRMCalendarByID": {
                JsonObject m = d.find("memos", "CRMCalendarID", J.s(p, "CRMCalendarID"));
                if (m == null || !user.equals(J.s(m, "OwnerID"))) return fail("this memo cannot be deleted");
                m.addProperty("IsDelete", true);
                return J.obj("status", 1, "message", "deleted", "results", new JsonObject());
            }
            case "APP_GetCalendarBasicData": {
                JsonArray r = new JsonArray();
                int type = J.i(p, "TypeID");
                if (type == 1) for (JsonObject u : d.all("users"))
                    if (active(u)) r.add(J.obj("UserID", J.i(u, "ContactID"), "UserName", J.s(u, "UserName"), "Photo", J.s(u, "PhotoPath"),
                            "MobilePhone", J.s(u, "MobileNumber"), "ReadOnly", false));
                for (JsonObject x : d.all(type == 2 ? "departments" : type == 3 ? "contactTypes" : "none")) {
                    JsonObject o = x.deepCopy();
                    o.addProperty("ReadOnly", false);
                    r.add(o);
                }
                return ok(r);
            }
            case "APP_GetNotifyByMember":
            case "APP_GetNotifyByLeader":
            case "APP_GetNotifyByBoss": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject n : d.where("notifies", "ContactID", J.s(p, "contactID"))) mine.add(n.deepCopy());
                mine.sort((a, b) -> Long.compare(J.l(b, "OrderTime"), J.l(a, "OrderTime")));
                JsonArray r = page(mine, J.i(p, "currentIndex"), Math.max(1, J.i(p, "pageSize")));
                for (JsonElement e : r) e.getAsJsonObject().addProperty("Rowindex", J.s(e.getAsJsonObject(), "Rowindex"));
                return ok(r);
            }
            case "APP_GetNewsList": {
                List<JsonObject> news = d.all("news");
                news.sort((a, b) -> J.i(b, "NewsID") - J.i(a, "NewsID"));
                JsonArray r = new JsonArray();
                for (JsonObject n : news)
                    if ((J.i(p, "NewsID") == 0 || J.i(n, "NewsID") < J.i(p, "NewsID")) && r.size() < Math.max(1, J.i(p, "pageSize"))) {
                        JsonObject o = n.deepCopy();
                        o.remove("Body");
                        o.addProperty("NewsDetailLink", "/H5/News/" + J.i(n, "NewsID") + ".html");
                        r.add(o);
                    }
                return r.size() == 0 ? noData() : ok(r);
            }
            case "APP_GetContactShiftTimeTablesOne2": {
                JsonObject s = shift(J.s(p, "ContactID"), J.i(p, "isStart"), J.l(p, "dateTimeTimeStamp"));
                JsonArray locs = new JsonArray();
                for (JsonObject l : d.all("shiftLocations")) if (J.i(l, "AreaID") == J.i(p, "AreaID")) locs.add(l);
                if (locs.size() == 0) locs = d.t("shiftLocations");
                return ok(list(J.obj("IsPunched", s == null ? 0 : 1, "InsideZone", J.i(s, "InsideZone"), "LocationList", locs)));
            }
            case "APP_SaveContactShiftTimeTables2":
            case "APP_SaveContactShiftTimeTables": {
                JsonObject u = d.user(J.s(p, "ContactID"));
                if (u == null) return fail("no such user");
                long time = p.has("dateTimeTimeStamp") ? J.l(p, "dateTimeTimeStamp") : J.now();
                JsonObject s = shift(id(u), J.i(p, "isStart"), time);
                if (s != null) d.remove("shifts", s);
                int inside = sp.endsWith("2") ? J.i(p, "InsideZone") : 1;
                d.add("shifts", J.obj("ContactID", id(u), "ScanContactID", J.s(p, "ScanContactID"), "isStart", J.i(p, "isStart"),
                        "AreaID", p.has("AreaID") ? J.i(p, "AreaID") : J.i(u, "AreaID"), "InsideZone", inside, "Time", time));
                return ok(sp.endsWith("2") ? (Object) inside : new JsonObject());
            }
            case "APP_GetContactShiftTimeTablesList": {
                JsonArray r = new JsonArray();
                long end = Math.min(J.l(p, "EndQueryTimeStamp"), J.day(J.now()) + 86400);
                JsonObject u = d.user(J.s(p, "ContactID"));
                for (long day = J.day(J.l(p, "StartQueryTimeStamp")); day < end; day = J.day(day + 90000)) {
                    JsonObject s = shift(J.s(p, "ContactID"), J.i(p, "isStart"), day);
                    int area = s == null ? J.i(u, "AreaID") : J.i(s, "AreaID");
                    r.add(J.obj("IsComplete", s == null ? "0" : "1", "InsideZone", J.i(s, "InsideZone"), "AreaName", areaName(J.i(u, "CityID"), area),
                            "ShiftDateTimeStamp", s == null ? day : J.l(s, "Time"), "dt", J.fmt(day, "yyyy-MM-dd")));
                }
                return ok(r);
            }
            case "APP_GetDeepCleanTaskList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject tr : d.all("trains"))
                    rows.add(J.obj("TransDet", J.s(tr, "TransDet"), "LastCleanTime", J.s(tr, "LastCleanTime"), "ShowDay", showDay(tr)));
                return ok(page(rows, J.i(p, "currentIndex"), Math.max(1, J.i(p, "pageSize"))));
            }
            case "APP_GetCleanDeepTaskDetailByBoss":
            case "APP_GetCleanDeepTaskDetailByBossTripID": {
                JsonObject tr = d.find("trains", "TripTransportationID", J.s(p, sp.endsWith("TripID") ? "TripTransportationID" : "TripOrderID"));
                if (tr == null) return fail("no such train");
                JsonObject deep = J.o(tr, "Deep"), lead = d.user(J.s(deep, "LeaderContactID"));
                JsonArray notes = new JsonArray();
                for (JsonObject n : d.where("deepNotes", "TripTransportationID", J.s(tr, "TripTransportationID")))
                    notes.add(J.obj("TaskNoteID", J.s(n, "TripCleanNoteID"), "NoteText", J.s(n, "NoteText"), "NoteDateTime", J.s(n, "NoteDateTime")));
                return ok(J.obj("OrderID", J.s(tr, "TripTransportationID"), "IsDeepClean", 1, "FromCityName", J.s(tr, "FromCityName"),
                        "ToCityName", J.s(tr, "ToCityName"), "ArrivalDate", J.s(tr, "ArrivalDate"), "ScheduleDate", J.s(deep, "ScheduleDate"),
                        "VoyageNumber", J.s(tr, "VoyageNumber"), "PlatformGate", J.s(tr, "PlatformGate"), "LeaderUserName", J.s(lead, "UserName"),
                        "LeaderPhoto", J.s(lead, "PhotoPath"), "GroupLeaderID", id(lead), "GroupleaderID", id(lead),
                        "SelectedMembers", members(subs(id(lead), 300)), "TaskNoteList", notes));
            }
            case "APP_SaveCleanDeepTaskByBoss": {
                JsonObject tr = d.find("trains", "TripTransportationID", J.s(p, "OrderID"));
                if (tr == null || d.user(J.s(p, "LeaderContactID")) == null) return fail("choose a group leader");
                long when = J.l(p, "dateTimeTimeStamp") == 0 ? J.now() : J.l(p, "dateTimeTimeStamp");
                tr.add("Deep", J.obj("LeaderContactID", J.s(p, "LeaderContactID"), "ScheduleDate", when, "TaskState", 0));
                tr.addProperty("LastCleanTime", when);
                for (JsonElement e : J.a(p, "Notes")) deepNote(J.s(tr, "TripTransportationID"), J.s(env, "UserID"), J.s(e.getAsJsonObject(), "text"), J.now());
                return ok(new JsonObject());
            }
            case "APP_AddCleanDeepNote":
                if (d.find("trains", "TripTransportationID", J.s(p, "TripTransportationID")) == null) return fail("no such train");
                deepNote(J.s(p, "TripTransportationID"), J.s(p, "contactID"), J.s(p, "NoteText"), J.l(p, "dateTimeTimeStamp"));
                return ok(new JsonObject());
            case "APP_GetNotesDateMarkByBoss": {
                List<Long> days = new ArrayList<>();
                for (JsonObject n : d.where("deepNotes", "TripTransportationID", J.s(p, "TripTransportationID"))) {
                    long t = J.l(n, "NoteDateTime");
                    if (t >= J.l(p, "StartQueryTimeStamp") && t < J.l(p, "EndQueryTimeStamp") && !days.contains(J.day(t))) days.add(J.day(t));
                }
                JsonArray r = new JsonArray();
                for (Long day : days) r.add(J.obj("NoteDate1", String.valueOf(day), "NoteDate2", ""));
                return ok(r);
            }
            case "APP_GetListNotesDayByBoss": {
                JsonArray tasks = new JsonArray(), notes = new JsonArray();
                JsonObject tr = d.find("trains", "TripTransportationID", J.s(p, "TripTransportationID"));
                JsonObject deep = tr == null ? new JsonObject() : J.o(tr, "Deep");
                if (deep.size() > 0 && J.sameDay(J.l(deep, "ScheduleDate"), J.l(p, "dateTimeTimeStamp")))
                    tasks.add(J.obj("TripTransportationID", J.s(tr, "TripTransportationID"), "GroupLeaderID", J.s(deep, "LeaderContactID"),
                            "CreateDate", J.s(deep, "ScheduleDate"), "StartDateTime", J.fmt(J.l(tr, "DepartureDate"), "MM-dd HH:mm"),
                            "EndDateTime", J.fmt(J.l(tr, "ArrivalDate"), "MM-dd HH:mm"), "PlatformGate", J.s(tr, "PlatformGate"),
                            "TaskState", J.s(deep, "TaskState"), "TripCode", J.s(tr, "VoyageNumber"), "ToCityName", J.s(tr, "ToCityName")));
                for (JsonObject n : d.where("deepNotes", "TripTransportationID", J.s(p, "TripTransportationID")))
                    if (J.sameDay(J.l(n, "NoteDateTime"), J.l(p, "dateTimeTimeStamp"))) notes.add(n);
                return ok(J.obj("TaskList", tasks, "NoteList", notes));
            }
            case "APP_GetAllBasicData": {
                JsonArray r = new JsonArray();
                JsonObject assets = J.o(d.db, "assets");
                for (String k : assets.keySet()) r.add(J.obj("assetsType", k, "assetsValue", assets.get(k).toString()));
                for (String k : new String[]{"GroupLeaderTraining", "DirectorTraining"}) {
                    JsonArray links = new JsonArray();
                    for (JsonElement e : J.a(J.o(d.db, "trainingLinks"), k)) {
                        JsonObject f = d.find("trainingFiles", "TrainingDetailID", e.getAsString());
                        if (f != null) links.add(trainingFile(f));
                    }
                    r.add(J.obj("assetsType", k, "assetsValue", links.toString()));
                }
                r.add(J.obj("assetsType", "CityArea", "assetsValue", d.t("cities").toString()));
                return ok(r);
            }
            case "APP_GetVersionNumber2":
                return ok(J.o(d.db, "version"));
            case "APP_GetBasicData": {
                int type = J.i(p, "Type");
                return ok(type == 2 ? d.t("companies") : J.a(J.o(d.db, "assets"), type == 1 ? "TripCleanTypes" : "WorkingHoursTypes"));
            }
            case "APP_GetPageController":
                return d.user(J.s(p, "ContactID")) == null ? fail("no such user") : ok(J.s(d.db, "reportPage"));
            case "APP_GetDocumentationList":
                return ok(list(documents(J.s(p, "UserID"), J.i(p, "IsHomePage") == 1 ? "" : J.s(p, "DocumentationID"))));
            default:
                return null;
        }
    }

    private JsonObject shift(String contact, int isStart, long when) {
        for (JsonObject s : d.where("shifts", "ContactID", contact))
            if (J.i(s, "isStart") == isStart && J.sameDay(J.l(s, "Time"), when)) return s;
        return null;
    }

    private void deepNote(String train, String contact, String text, long when) {
        d.add("deepNotes", J.obj("TripCleanNoteID", String.valueOf(d.next("deepNotes", "TripCleanNoteID")), "TripTransportationID", train,
                "ContactID", contact, "NoteText", text, "NoteDateTime", String.valueOf(when)));
    }

    private boolean read(String doc, String user) {
        for (JsonObject l : d.where("docLogs", "DocumentationID", doc)) if (user.equals(J.s(l, "UserID"))) return true;
        return false;
    }

    private JsonObject document(JsonObject doc, String user) {
        JsonObject r = doc.deepCopy();
        int count = 0, unread = 0;
        for (JsonObject c : d.where("documents", "ParentID", J.s(doc, "DocumentationID"))) {
            count++;
            if (J.i(c, "isFolder") == 0 && !read(J.s(c, "DocumentationID"), user)) unread++;
        }
        r.addProperty("SubDocumentationCount", count);
        r.addProperty("NotReadCount", unread);
        r.addProperty("isRead", J.i(doc, "isFolder") == 1 ? (unread == 0 ? 1 : 0) : read(J.s(doc, "DocumentationID"), user) ? 1 : 0);
        return r;
    }

    private JsonObject documents(String user, String parent) {
        JsonArray docs = new JsonArray(), recent = new JsonArray();
        for (JsonObject doc : d.where("documents", "ParentID", parent)) docs.add(document(doc, user));
        List<JsonObject> logs = d.where("docLogs", "UserID", user);
        for (int i = logs.size() - 1; i >= 0 && recent.size() < 5; i--) {
            JsonObject doc = d.find("documents", "DocumentationID", J.s(logs.get(i), "DocumentationID"));
            if (doc != null && !recent.contains(document(doc, user))) recent.add(document(doc, user));
        }
        return J.obj("DocumentationsList", docs, "RecentDocumentList", parent.isEmpty() ? recent : new JsonArray());
    }

    // ---------------------------------------------------------------- training and tests

    JsonObject trainingFile(JsonObject f) {
        JsonObject r = f.deepCopy();
        r.addProperty("TrainingDetailLink", "/H5/Training/" + J.i(f, "TrainingDetailID") + ".html");
        return r;
    }

    private void dropFolder(int id) {
        for (JsonObject f : d.where("trainingFolders", "GroupTrainingID", String.valueOf(id))) dropFolder(J.i(f, "TrainingID"));
        for (JsonObject f : d.where("trainingFiles", "GroupTrainingID", String.valueOf(id))) d.remove("trainingFiles", f);
        JsonObject f = d.find("trainingFolders", "TrainingID", String.valueOf(id));
        if (f != null) d.remove("trainingFolders", f);
    }

    private List<JsonObject> questions(int detail) {
        return d.where("questions", "TrainingDetailID", String.valueOf(detail));
    }

    /** [answered, correct] of a user's answers to one test. */
    private int[] score(String user, int detail) {
        int[] r = new int[2];
        for (JsonObject q : questions(detail)) {
            JsonObject a = answer(user, q, false);
            if (a == null || J.i(a, "Answer") == 0) continue;
            r[0]++;
            if (J.i(a, "Answer") == J.i(q, "Correct")) r[1]++;
        }
        return r;
    }

    private JsonObject answer(String user, JsonObject q, boolean create) {
        for (JsonObject a : d.where("answers", "UserID", user))
            if (J.i(a, "TrainingQuestionID") == J.i(q, "TrainingQuestionID")) return a;
        return create ? d.add("answers", J.obj("TrainingTestUserAnswerID", d.next("answers", "TrainingTestUserAnswerID"), "UserID", user,
                "TrainingQuestionID", J.i(q, "TrainingQuestionID"), "Answer", 0)) : null;
    }

    private JsonObject learning(String sp, JsonObject p) {
        String user = J.s(p, "UserID");
        switch (sp) {
            case "APP_GetTrainingsList2": {
                String g = String.valueOf(J.i(p, "GroupTrainingID"));
                JsonArray files = new JsonArray();
                for (JsonObject f : d.where("trainingFiles", "GroupTrainingID", g)) files.add(trainingFile(f));
                return ok(list(J.obj("FolderList", list(d.where("trainingFolders", "GroupTrainingID", g)), "FileList", files)));
            }
            case "APP_AddTrainingsFolder":
            case "APP_UPTrainingsFolder": {
                if (J.s(p, "TrainingName").isEmpty()) return fail("enter a folder name");
                JsonObject f = sp.equals("APP_UPTrainingsFolder") ? d.find("trainingFolders", "TrainingID", J.s(p, "TrainingID"))
                        : d.add("trainingFolders", J.obj("TrainingID", d.next("trainingFolders", "TrainingID"), "GroupTrainingID", J.i(p, "GroupTrainingID"),
                        "SiteID", 1, "SkillLevel", J.i(p, "SkillLevel")));
                if (f == null) return fail("no such folder");
                f.addProperty("TrainingName", J.s(p, "TrainingName"));
                return ok(list(f));
            }
            case "APP_UpdateTrainingsFolderAndFilePosition":
            case "APP_DelTrainingsFolderAndFile": {
                boolean move = sp.startsWith("APP_Update");
                for (JsonElement e : J.a(p, "TrainingIDList")) {
                    JsonObject f = d.find("trainingFolders", "TrainingID", J.s(e.getAsJsonObject(), "TrainingID"));
                    if (f != null && move) f.addProperty("GroupTrainingID", J.i(p, "GroupTrainingID"));
                    if (f != null && !move) dropFolder(J.i(f, "TrainingID"));
                }
                for (JsonElement e : J.a(p, "TrainingDetailIDList")) {
                    JsonObject f = d.find("trainingFiles", "TrainingDetailID", J.s(e.getAsJsonObject(), "TrainingDetailID"));
                    if (f != null && move) f.addProperty("GroupTrainingID", J.i(p, "GroupTrainingID"));
                    if (f != null && !move) d.remove("trainingFiles", f);
                }
                return J.obj("status", 1, "message", move ? "moved" : "deleted", "results", new JsonObject());
            }
            case "APP_AddTrainingsFile": {
                if (J.s(p, "DetailName").isEmpty()) return fail("enter a name");
                JsonObject f = J.i(p, "TrainingDetailID") > 0 ? d.find("trainingFiles", "TrainingDetailID", J.s(p, "TrainingDetailID"))
                        : d.add("trainingFiles", J.obj("TrainingDetailID", d.next("trainingFiles", "TrainingDetailID"), "IsEdit", 1, "DataSource", "app",
                        "GroupTrainingID", J.i(p, "GroupTrainingID")));
                if (f == null) return fail("no such file");
                for (String k : new String[]{"DetailPath", "DetailText", "DetailName"}) f.addProperty(k, J.s(p, k));
                f.addProperty("DetailType", J.i(p, "DetailType"));
                return ok(new JsonObject());
            }
            case "APP_GetTrainingDetail": {
                JsonObject f = d.find("trainingFiles", "TrainingDetailID", J.s(p, "TrainingDetailID"));
                return f == null ? fail("no such file") : ok(list(trainingFile(f)));
            }
            case "APP_GetTestHomePageList": {
                JsonArray r = new JsonArray();
                for (JsonObject t : d.all("tests")) {
                    if (p.has("Level") && !J.has(J.a(t, "Levels"), J.s(p, "Level"))) continue;
                    int total = 0, done = 0;
                    for (JsonObject x : d.where("testDetails", "TrainingID", J.s(t, "TrainingID"))) {
                        total += questions(J.i(x, "TrainingDetailID")).size();
                        done += score(user, J.i(x, "TrainingDetailID"))[0];
                    }
                    r.add(J.obj("TrainingID", J.s(t, "TrainingID"), "TrainingName", J.s(t, "TrainingName"),
                            "TestState", done == 0 ? "-1" : done < total ? "1" : "2"));
                }
                return r.size() == 0 ? noData() : ok(r);
            }
            case "APP_GetTestTwoLevelPageList": {
                JsonArray r = new JsonArray();
                for (JsonObject x : d.where("testDetails", "TrainingID", J.s(p, "TrainingID"))) {
                    int id = J.i(x, "TrainingDetailID"), total = questions(id).size();
                    int[] s = score(user, id);
                    r.add(J.obj("TrainingDetailID", id, "DetailName", J.s(x, "DetailName"), "TotalQuestions", total, "AnswerNumber", s[0],
                            "CorrectCount", String.valueOf(s[1]), "CorrectRate", s[0] == 0 ? 0 : s[1] * 100 / s[0],
                            "ScorePercent", J.i(x, "PassMark")));
                }
                return r.size() == 0 ? noData() : ok(r);
            }
            case "APP_GetTrainingQuestionList": {
                JsonArray r = new JsonArray();
                for (JsonObject q : questions(J.i(p, "TrainingDetailID"))) {
                    JsonArray answers = new JsonArray();
                    for (JsonElement e : J.a(q, "AnswerList")) {
                        JsonObject a = e.getAsJsonObject().deepCopy();
                        a.addProperty("TrainingQuestionID", J.i(q, "TrainingQuestionID"));
                        a.addProperty("TrainingQuestionDetailID", J.i(a, "AnswerID"));
                        answers.add(a);
                    }
                    r.add(J.obj("TrainingQuestionID", J.i(q, "TrainingQuestionID"), "TrainingTestUserAnswerID", J.i(answer(user, q, true), "TrainingTestUserAnswerID"),
                            "TrainingQuestionLink", "/H5/Question/" + J.i(q, "TrainingQuestionID") + ".html", "TimeLimitSeconds", J.i(q, "TimeLimitSeconds"),
                            "AnswerList", answers));
                }
                return r.size() == 0 ? noData() : ok(r);
            }
            case "APP_SaveTrainingsTestUserAnswers": {
                JsonObject a = d.find("answers", "TrainingTestUserAnswerID", J.s(p, "TrainingTestUserAnswerID"));
                if (a == null) return fail("no such answer sheet");
                a.addProperty("Answer", J.i(p, "Answer") == 100 ? -1 : J.i(p, "Answer"));
                return ok(new JsonObject());
            }
            case "APP_GetTrainingsDetailScore": {
                int id = J.i(p, "TrainingsDetailID"), total = questions(id).size();
                int[] s = score(user, id);
                return ok(list(J.obj("Score", String.valueOf(total == 0 ? 0 : s[1] * 100 / total), "TotalScore", "100")));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- game

    private JsonObject g() {
        return J.o(d.db, "game");
    }

    /** Draws every game whose draw time has passed and opens the next one. */
    private void draw() {
        JsonObject g = g();
        while (J.l(g, "DrawTime") > 0 && J.now() >= J.l(g, "DrawTime")) {
            int n1 = random.nextInt(10), n2 = random.nextInt(10), n3 = random.nextInt(10);
            List<JsonObject> won = new ArrayList<>();
            for (JsonObject b : d.where("bets", "LottoGameID", J.s(g, "LottoGameID")))
                if (J.i(b, "LottoNumber1") == n1 && J.i(b, "LottoNumber2") == n2 && J.i(b, "LottoNumber3") == n3) won.add(b);
            JsonArray winners = new JsonArray();
            for (JsonObject b : won)
                winners.add(J.obj("UserID", J.s(b, "UserID"), "Price", g.get("Bonus").getAsDouble() / won.size(), "GetPoint", J.i(g, "WinPoints"), "Claimed", false));
            d.add("draws", J.obj("LottoGameID", J.i(g, "LottoGameID"), "GameDate", J.l(g, "DrawTime"), "WinningNumbers", n1 + "," + n2 + "," + n3, "Winners", winners));
            for (int i = 1; i <= 3; i++) g.addProperty("LottoNumber" + i, 99);
            g.addProperty("LottoGameID", J.i(g, "LottoGameID") + 1);
            g.addProperty("DrawTime", J.l(g, "DrawTime") + 86400);
        }
    }

    private JsonObject home(String user) {
        JsonObject g = g(), u = d.user(user);
        JsonArray bets = new JsonArray();
        for (JsonObject b : d.where("bets", "UserID", user)) if (J.i(b, "LottoGameID") == J.i(g, "LottoGameID")) bets.add(b);
        return J.obj("CountDown", Math.max(0, J.l(g, "DrawTime") - J.now()), "LottoGameID", J.i(g, "LottoGameID"), "LottoNumber1", J.i(g, "LottoNumber1"),
                "LottoNumber2", J.i(g, "LottoNumber2"), "LottoNumber3", J.i(g, "LottoNumber3"), "Price", g.get("Price"),
                "Bonus", g.get("Bonus"), "Points", J.i(u, "Points"), "LottoNumberList", bets);
    }

    private JsonObject lastDraw() {
        JsonArray a = d.t("draws");
        return a.size() == 0 ? null : a.get(a.size() - 1).getAsJsonObject();
    }

    private JsonObject winner(JsonObject draw, String user) {
        if (draw != null) for (JsonElement e : J.a(draw, "Winners")) if (user.equals(J.s(e.getAsJsonObject(), "UserID"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject game(String sp, JsonObject p) {
        String user = J.s(p, "UserID");
        JsonObject u = d.user(user), g = g();
        draw();
        switch (sp) {
            case "APP_GetGameHomePageDate":
                return u == null ? fail("no such user") : ok(home(user));
            case "APP_AddLottoGameUsersByCoins":
            case "APP_AddOrUpdateLottoGameUsers":
            case "APP_UpdateLottoGameUsersByColumn": {
                if (u == null || J.i(p, "LottoGameID") != J.i(g, "LottoGameID")) return fail("this game is closed");
                JsonObject b = d.find("bets", "LottoGameUsersID", J.s(p, "LottoGameUsersID"));
                if (b == null || !user.equals(J.s(b, "UserID"))) {
                    if (!sp.equals("APP_AddLottoGameUsersByCoins") && J.i(p, "LottoGameUsersID") != 0) return fail("no such bet");
                    if (J.i(u, "Points") < J.i(g, "Cost")) return fail("not enough points");
                    u.addProperty("Points", J.i(u, "Points") - J.i(g, "Cost"));
                    b = d.add("bets", J.obj("LottoGameUsersID", d.next("bets", "LottoGameUsersID"), "LottoGameID", J.i(g, "LottoGameID"), "UserID", user,
                            "LottoNumber1", 99, "LottoNumber2", 99, "LottoNumber3", 99));
                }
                if (sp.equals("APP_AddOrUpdateLottoGameUsers"))
                    for (int i = 1; i <= 3; i++) b.addProperty("LottoNumber" + i, J.i(p, "LottoNumber" + i));
                if (sp.equals("APP_UpdateLottoGameUsersByColumn") && J.i(p, "ChangeColumn") >= 1 && J.i(p, "ChangeColumn") <= 3)
                    b.addProperty("LottoNumber" + J.i(p, "ChangeColumn"), J.i(p, "ChangeNumber"));
                return J.obj("status", 1, "message", "bet saved", "results", home(user));
            }
            case "APP_GetWinningInformation": {
                JsonObject last = lastDraw(), w = winner(last, user);
                boolean took = last != null && !d.where("bets", "LottoGameID", J.s(last, "LottoGameID")).stream().noneMatch(b -> user.equals(J.s(b, "UserID")));
                return ok(list(J.obj("IsPartakeIn", took ? "1" : "0", "IsWinner", w == null ? "0" : "1", "Bonus", w == null ? (Object) 0 : w.get("Price"),
                        "GetPoint", w == null ? 0 : J.i(w, "GetPoint"))));
            }
            case "APP_AddGameReward": {
                if (u == null) return fail("no such user");
                if (J.i(p, "AccessType") == 1) {
                    if (dailyTaken(user)) return fail("today's points were already received");
                    d.add("rewards", J.obj("UserID", user, "AccessType", 1, "Time", J.now()));
                    u.addProperty("Points", J.i(u, "Points") + J.i(g, "DailyPoints"));
                    return ok(new JsonObject());
                }
                JsonObject w = winner(lastDraw(), user);
                if (w == null || J.s(w, "Claimed").equals("true")) return fail("no award to receive");
                w.addProperty("Claimed", true);
                u.addProperty("Points", J.i(u, "Points") + J.i(w, "GetPoint"));
                return ok(new JsonObject());
            }
            case "APP_GetGameCalendarList": {
                long[] mo = J.month(J.s(p, "QueryDate"));
                JsonArray r = new JsonArray();
                for (JsonObject dr : d.all("draws")) {
                    if (J.l(dr, "GameDate") < mo[0] || J.l(dr, "GameDate") >= mo[1]) continue;
                    JsonArray ws = new JsonArray();
                    for (JsonElement e : J.a(dr, "Winners")) {
                        JsonObject wu = d.user(J.s(e.getAsJsonObject(), "UserID"));
                        ws.add(J.obj("UserName", J.s(wu, "UserName"), "Price", e.getAsJsonObject().get("Price"), "Photo", J.s(wu, "PhotoPath")));
                    }
                    r.add(J.obj("GameDate", J.l(dr, "GameDate"), "WinningNumbers", J.s(dr, "WinningNumbers"), "LottoGameWinnersList", ws));
                }
                return ok(r);
            }
            case "APP_GetIsReceiveDailyIntegral":
                return ok(u == null || dailyTaken(user) ? 0 : J.i(g, "DailyPoints"));
            default:
                return null;
        }
    }

    private boolean dailyTaken(String user) {
        for (JsonObject r : d.where("rewards", "UserID", user)) if (J.i(r, "AccessType") == 1 && J.sameDay(J.l(r, "Time"), J.now())) return true;
        return false;
    }
}
