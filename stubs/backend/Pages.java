// Stand-in backend: the H5 pages the app's web views open (help, report, news, training, test questions).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midedex.aes.AES;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Pages {

    private static final Pattern ITEM = Pattern.compile("/H5/(News|Training|Question)/(\\d+)\\.html");
    private final Store d;

    Pages(Store d) {
        this.d = d;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String plain(String key, Map<String, String> q) {
        try {
            return AES.getInstance().decryptTwo(String.valueOf(q.get(key)).replace(' ', '+'));
        } catch (RuntimeException e) {
            return "";
        }
    }

    String page(String path, Map<String, String> q) {
        if (path.equals("/H5/Help/index.html")) return html("Help", "<p>" + esc(J.s(d.db, "help")) + "</p>");
        if (path.equals("/Default.aspx") || path.equals("/H5/Reports/UserReport.aspx")) {
            String contact = q.containsKey("RefPage") ? plain("ContactID", q) : String.valueOf(q.get("ContactID"));
            JsonObject u = d.user(contact);
            if (u == null) return html("Report", "<p>Unknown user.</p>");
            int led = 0, worked = 0, problems = d.where("problems", "ContactID", contact).size(), punches = 0;
            for (JsonObject t : d.all("tasks")) {
                if (J.has(J.a(t, "Leaders"), contact)) led++;
                if (J.has(J.a(t, "Members"), contact)) worked++;
            }
            for (JsonObject s : d.where("shifts", "ContactID", contact)) if (J.l(s, "Time") >= J.day(J.now()) - 30 * 86400L) punches++;
            return html("Report " + (q.containsKey("RefPage") ? plain("RefPage", q) : ""), "<table><tr><td>Name</td><td>" + esc(J.s(u, "UserName"))
                    + "</td></tr><tr><td>Tasks led</td><td>" + led + "</td></tr><tr><td>Tasks worked</td><td>" + worked
                    + "</td></tr><tr><td>Problems reported</td><td>" + problems + "</td></tr><tr><td>Clock-ins (30 days)</td><td>" + punches
                    + "</td></tr><tr><td>Points</td><td>" + J.i(u, "Points") + "</td></tr></table>");
        }
        Matcher m = ITEM.matcher(path);
        if (!m.matches()) return null;
        String id = m.group(2);
        switch (m.group(1)) {
            case "News": {
                JsonObject n = d.find("news", "NewsID", id);
                return n == null ? null : html(J.s(n, "NewsHeader"), "<p>" + esc(J.s(n, "CreateDate")) + "</p><img src=\"/PHOTOSPATH/"
                        + esc(J.s(n, "NewsPhoto")) + "\" width=\"100%\"><p>" + esc(J.s(n, "Body")) + "</p>");
            }
            case "Training": {
                JsonObject f = d.find("trainingFiles", "TrainingDetailID", id);
                if (f == null) return null;
                String src = "/PHOTOSPATH/" + esc(J.s(f, "DetailPath"));
                String media = J.i(f, "DetailType") == 2 ? "<video controls width=\"100%\" src=\"" + src + "\"></video>"
                        : J.s(f, "DetailPath").isEmpty() ? "" : "<img width=\"100%\" src=\"" + src + "\">";
                return html(J.s(f, "DetailName"), media + "<p>" + esc(J.s(f, "DetailText")) + "</p>");
            }
            default: {
                JsonObject qn = d.find("questions", "TrainingQuestionID", id);
                if (qn == null) return null;
                StringBuilder b = new StringBuilder("<p>" + esc(J.s(qn, "Text")) + "</p><ol type=\"A\">");
                for (JsonElement e : J.a(qn, "AnswerList")) b.append("<li>").append(esc(J.s(e.getAsJsonObject(), "AnswerDetail"))).append("</li>");
                return html("Question", b + "</ol>");
            }
        }
    }
}
