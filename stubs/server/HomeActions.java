/*
 * Part of the stand-in for the app's backend (see BackendServer): what the first screens after
 * sign-in ask for (version, badges, activity banner, day reminders, evaluation tables, family
 * doctor switch) and what they report (device, points, crashes).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class HomeActions {

    private HomeActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetAppVersion", HomeActions::appVersion);
        actions.put("getmymsgunreadstate", q -> unread("messages", q));
        actions.put("GetRedRadio", q -> unread("customerDialogs", q));
        actions.put("GetFirlstActivity", HomeActions::firstActivity);
        actions.put("QueryIndexPageRemind", HomeActions::remind);
        actions.put("GetEvalTables", q -> Store.page(Store.list("evalTables"), q));
        actions.put("GetEHRChildRecordCount", q -> Store.ok("获取成功", Store.list("evalRecords").size()));
        actions.put("GetFamilyDoctorIsOpen",
                q -> Store.ok("获取成功", Store.intOf(Store.db.getAsJsonObject("settings"), "FamilyDoctorIsOpen", 0)));
        actions.put("InsertBindDevice", HomeActions::bindDevice);
        actions.put("AddUserPoint", HomeActions::addPoint);
        actions.put("CollectCrash", HomeActions::collectCrash);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The newest version of the app type, when it is newer than the caller's innerVersion. */
    static Reply appVersion(Req q) {
        JsonObject newest = null;
        for (JsonElement e : Store.list("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("AppType").getAsInt() == q.i("appType", 0)
                    && v.get("InnerVersion").getAsInt() > q.i("innerVersion", 0)
                    && (newest == null || v.get("InnerVersion").getAsInt() > newest.get("InnerVersion").getAsInt())) {
                newest = v;
            }
        }
        return Store.ok(newest == null ? "已是最新版本" : "有新版本", newest);
    }

    /** "true" while the user has an unread entry in the list. */
    static Reply unread(String list, Req q) {
        JsonObject user = AccountActions.user(q);
        for (JsonElement e : Store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (user != null && o.get("UserID").getAsInt() == user.get("ID").getAsInt() && Store.intOf(o, "IsRead", 0) == 0) {
                return Store.ok("获取成功", "true");
            }
        }
        return Store.ok("获取成功", "false");
    }

    /** The activities that are on for the caller's VersionNo. */
    static Reply firstActivity(Req q) {
        JsonArray on = new JsonArray();
        for (JsonElement e : Store.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("IsOn").getAsInt() == 1 && a.get("VersionNo").getAsInt() == q.i("VersionNo", 0)) {
                on.add(a);
            }
        }
        return Store.ok("获取成功", on);
    }

    /** The reminders whose day range (days since birth, from 1) meets StarTime..EndTime. */
    static Reply remind(Req q) {
        int from = q.i("StarTime", 1);
        JsonArray tips = new JsonArray();
        for (JsonElement e : Store.list("reminds")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("StartDay").getAsInt() <= q.i("EndTime", from) && r.get("EndDay").getAsInt() >= from) {
                JsonObject tip = r.deepCopy();
                tip.addProperty("RemindDate", Store.age(Math.max(from - 1, 0)));
                tips.add(tip);
            }
        }
        return tips.size() == 0 ? Store.fail(404, "暂无提醒") : Store.ok("获取成功", tips);
    }

    /** One device record per user and device id, replaced on each report. */
    static Reply bindDevice(Req q) {
        for (Iterator<JsonElement> it = Store.list("devices").iterator(); it.hasNext(); ) {
            JsonObject d = it.next().getAsJsonObject();
            if (d.get("userid").getAsString().equals(q.s("userID")) && d.get("deviceid").getAsString().equals(q.s("deviceid"))) {
                it.remove();
            }
        }
        JsonObject device = new JsonObject();
        for (String name : new String[]{"userid", "devicetype", "deviceid", "appversion", "optime"}) {
            device.addProperty(name, String.valueOf(q.s(name)));
        }
        Store.list("devices").add(device);
        return Store.ok("绑定成功", null);
    }

    /** Records where (Point) the user did what (Action). */
    static Reply addPoint(Req q) {
        JsonObject record = new JsonObject();
        for (String name : new String[]{"UserID", "Point", "Action", "SrcID", "Version", "AppType"}) {
            record.addProperty(name, q.s(name));
        }
        record.addProperty("Time", now());
        Store.list("points").add(record);
        return Store.ok("记录成功", null);
    }

    static Reply collectCrash(Req q) {
        JsonObject crash = new JsonObject();
        crash.addProperty("UserID", q.i("UserID", 0));
        crash.addProperty("Exception", q.s("Exception"));
        crash.addProperty("Time", now());
        Store.list("crashes").add(crash);
        return Store.ok("提交成功", null);
    }
}
