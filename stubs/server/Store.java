/*
 * Part of the stand-in for the app's backend (see BackendServer): the in-memory store, seeded from
 * stubs/server/seed.json, and the request and answer types that the actions share.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    /** The seed file, relative to the project folder (the working directory of the build). */
    static final String SEED = "stubs/server/seed.json";

    static JsonObject db;
    /** Token -> user id, handed out at sign-in. */
    static final Map<String, Integer> tokens = new HashMap<>();
    /** Phone -> the last code that PhoneIdentifyingCode "sent". */
    static final Map<String, String> codes = new HashMap<>();
    /** Path -> bytes of the uploaded files. */
    static final Map<String, byte[]> files = new HashMap<>();

    private Store() {
    }

    static void load() throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(SEED)), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first record of the list whose field has the value, or null. */
    static JsonObject find(String name, String field, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest id in the list. */
    static int nextId(String name, String field) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) {
                max = Math.max(max, o.get(field).getAsInt());
            }
        }
        return max + 1;
    }

    /** The caller's user id: the UserID field, else the one that the token names. */
    static int caller(Req q) {
        return q.i("UserID", q.user == null ? 0 : q.user);
    }

    /** The records of the list whose field has the value. */
    static List<JsonObject> where(String name, String field, int value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (intOf(e.getAsJsonObject(), field, 0) == value) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The caller's praise of the item (field = id) in the list, or null. */
    static JsonObject praiseOf(String name, String field, int id, int user) {
        for (JsonObject p : where(name, field, id)) {
            if (intOf(p, "UserID", 0) == user) {
                return p;
            }
        }
        return null;
    }

    static int intOf(JsonObject o, String field, int fallback) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : fallback;
    }

    /** Seconds since 1970 of a date such as "2024-3-7" or "2024-03-07 ". */
    static long seconds(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(date.trim()).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The age text of a day count: "2岁3个月", or "3个月5天" in the first year. */
    static String age(long days) {
        long years = days / 365;
        long months = days % 365 / 30;
        return years > 0 ? years + "岁" + months + "个月" : months + "个月" + (days % 365 % 30) + "天";
    }

    /** A request: its form fields under lower-case names, as VolleyManager.signParams sends them. */
    static final class Req {
        final Map<String, String> fields;
        /** The user that the Token header names, or null. */
        final Integer user;

        Req(Map<String, String> fields, Integer user) {
            this.fields = fields;
            this.user = user;
        }

        String s(String name) {
            return fields.get(name.toLowerCase());
        }

        int i(String name, int fallback) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        float f(String name) {
            try {
                return Float.parseFloat(s(name).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    /** The envelope that StatusResponseHandler reads. */
    static final class Reply {
        int Status;
        String Message;
        int TotalCount;
        /** 1 when the question can take no follow-up (GetExpertCommentListV2). */
        int OutTime;
        Object Data;
        String Token;

        Reply(int status, String message, Object data) {
            Status = status;
            Message = message;
            Data = data;
        }
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, message, data);
    }

    static Reply fail(int status, String message) {
        return new Reply(status, message, null);
    }

    /** One page of the list by PageIndex (from 1) and PageSize; the whole list without them. */
    static Reply page(JsonArray all, Req q) {
        int size = q.i("PageSize", all.size());
        int from = (q.i("PageIndex", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int k = Math.max(from, 0); k < all.size() && k < from + size; k++) {
            page.add(all.get(k));
        }
        Reply reply = ok("获取成功", page);
        reply.TotalCount = all.size();
        return reply;
    }
}
