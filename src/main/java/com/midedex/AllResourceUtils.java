/*
 * Holds fixed reference lists as public static JSON text. The lists cover cities with their areas,
 * seat or car class codes, cleaning job types, working-hour types and two training lists. Each
 * value is a JSON array with an extra literal double-quote character at each end. The fields are
 * not final, so any code can replace them.
 */
package com.midedex;

public class AllResourceUtils {
    /**
     * Each city object carries CityID, CityName, a lowercase romanized CityNameEx and an AreaList.
     * Each area object has AreaID, AreaName and AreaNameEx. Area IDs are numbered apart from city
     * IDs; for example, city 1952 holds areas 1 and 2.
     */
    public static String CityArea = "\"[{\"CityID\":1,\"CityName\":\"北京市\",\"CityNameEx\":\"beijingshi\",\"AreaList\":[{\"AreaID\":3,\"AreaName\":\"北京西站\",\"AreaNameEx\":\"beijingxizhan\"}]},{\"CityID\":787,\"CityName\":\"上海\",\"CityNameEx\":\"shanghai\",\"AreaList\":[{\"AreaID\":4,\"AreaName\":\"上海虹桥站\",\"AreaNameEx\":\"shanghaihongqiaozhan\"}]},{\"CityID\":1952,\"CityName\":\"深圳\",\"CityNameEx\":\"shenzhen\",\"AreaList\":[{\"AreaID\":1,\"AreaName\":\"福田区\",\"AreaNameEx\":\"futianqu\"},{\"AreaID\":2,\"AreaName\":\"罗湖区\",\"AreaNameEx\":\"luohuqu\"}]}]\"";
    /**
     * Both training lists hold an empty JSON array between the outer quote characters.
     */
    public static String TaskDirectorTraining = "\"[]\"";
    public static String TaskGroupLeaderTraining = "\"[]\"";
    /**
     * Each entry pairs a display name with its bare code. The display name starts with the code
     * and is followed by a description in parentheses. The Java escape \\/ yields \/ in the text,
     * which JSON reads as a plain slash.
     */
    public static String TripCleanTransDet = "\"[{\"TripTransDetName\":\"ZE (二等座)\",\"TripTransDetCode\":\"ZE\"},{\"TripTransDetName\":\"ZY (一等座)\",\"TripTransDetCode\":\"ZY\"},{\"TripTransDetName\":\"ZEC (二等座\\/餐车)\",\"TripTransDetCode\":\"ZEC\"},{\"TripTransDetName\":\"CA (餐车)\",\"TripTransDetCode\":\"CA\"},{\"TripTransDetName\":\"ZYS (一等座\\/商务座)\",\"TripTransDetCode\":\"ZYS\"},{\"TripTransDetName\":\"ZYT (一等座\\/特等座)\",\"TripTransDetCode\":\"ZYT\"},{\"TripTransDetName\":\"ZET (二等座\\/特等座)\",\"TripTransDetCode\":\"ZET\"},{\"TripTransDetName\":\"ZYG (一等座\\/观光座)\",\"TripTransDetCode\":\"ZYG\"},{\"TripTransDetName\":\"ZEG (二等座\\/观光座)\",\"TripTransDetCode\":\"ZEG\"},{\"TripTransDetName\":\"YZ (硬座)\",\"TripTransDetCode\":\"YZ\"},{\"TripTransDetName\":\"YW (硬卧)\",\"TripTransDetCode\":\"YW\"},{\"TripTransDetName\":\"RZ (软座)\",\"TripTransDetCode\":\"RZ\"},{\"TripTransDetName\":\"RW (软卧)\",\"TripTransDetCode\":\"RW\"}]\"";
    /**
     * ID 5 is absent from the sequence, and WorkingHoursTypes below holds exactly the same text.
     */
    public static String TripCleanTypes = "\"[{\"ID\":1,\"Name\":\"库内外皮\",\"SubList\":[]},{\"ID\":2,\"Name\":\"库内内保\",\"SubList\":[]},{\"ID\":3,\"Name\":\"折返保洁\",\"SubList\":[]},{\"ID\":4,\"Name\":\"随车保洁\",\"SubList\":[]},{\"ID\":6,\"Name\":\"外皮登顶\",\"SubList\":[]},{\"ID\":7,\"Name\":\"外皮转向架\",\"SubList\":[]},{\"ID\":8,\"Name\":\"外皮深保\",\"SubList\":[]},{\"ID\":9,\"Name\":\"内保深保\",\"SubList\":[]}]\"";
    public static String WorkingHoursTypes = "\"[{\"ID\":1,\"Name\":\"库内外皮\",\"SubList\":[]},{\"ID\":2,\"Name\":\"库内内保\",\"SubList\":[]},{\"ID\":3,\"Name\":\"折返保洁\",\"SubList\":[]},{\"ID\":4,\"Name\":\"随车保洁\",\"SubList\":[]},{\"ID\":6,\"Name\":\"外皮登顶\",\"SubList\":[]},{\"ID\":7,\"Name\":\"外皮转向架\",\"SubList\":[]},{\"ID\":8,\"Name\":\"外皮深保\",\"SubList\":[]},{\"ID\":9,\"Name\":\"内保深保\",\"SubList\":[]}]\"";
}
