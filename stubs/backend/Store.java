// Stand-in backend state: tables (JsonArray of JsonObject) loaded from seed.json, stored files,
// SMS codes. Seed values "@d<days>+<hours>h" become Unix seconds relative to today's midnight;
// "@m<days>+<hours>h" the same, but counted back from today where forward would leave this month.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.midedex.aes.Base64Encoder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    private static final Pattern REL = Pattern.compile("@([dm])(-?\\d+)(?:\\+(\\d+(?:\\.\\d+)?)h)?");
    final JsonObject db;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, String> sms = new ConcurrentHashMap<>();

    Store() throws IOException {
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = (JsonObject) resolve(new JsonParser().parse(r));
        }
        for (Map.Entry<String, JsonElement> e : J.o(db, "files").entrySet()) {
            String v = e.getValue().getAsString();
            files.put(e.getKey(), v.startsWith("base64:") ? Base64Encoder.decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                double h = m.group(3) == null ? 0 : Double.parseDouble(m.group(3));
                long today = J.day(J.now()), day = today + Long.parseLong(m.group(2)) * 86400;
                if (m.group(1).equals("m") && !J.fmt(day, "yyyy-MM").equals(J.fmt(today, "yyyy-MM"))) day = 2 * today - day;
                return new JsonPrimitive(day + (long) (h * 3600));
            }
        }
        return e;
    }

    JsonArray t(String name) {
        return J.a(db, name);
    }

    List<JsonObject> all(String table) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : t(table)) r.add(e.getAsJsonObject());
        return r;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : all(table)) if (J.s(o, key).equals(value)) r.add(o);
        return r;
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> r = where(table, key, value);
        return r.isEmpty() ? null : r.get(0);
    }

    boolean remove(String table, JsonObject o) {
        return t(table).remove(o);
    }

    JsonObject add(String table, JsonObject o) {
        t(table).add(o);
        return o;
    }

    /** Next number for a table's integer key (one counter per table, above the seeded ones). */
    int next(String table, String key) {
        JsonObject seq = J.o(db, "seq");
        long max = J.l(seq, table);
        for (JsonObject o : all(table)) max = Math.max(max, J.l(o, key));
        seq.addProperty(table, max + 1);
        return (int) max + 1;
    }

    int seq(String name) {
        JsonObject seq = J.o(db, "seq");
        seq.addProperty(name, J.l(seq, name) + 1);
        return J.i(seq, name);
    }

    JsonObject user(String id) {
        return id == null || id.isEmpty() ? null : find("users", "ContactID", id);
    }
}
