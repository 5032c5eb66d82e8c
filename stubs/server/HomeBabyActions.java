/*
 * Part of the stand-in for the app's backend (see BackendServer): the home screen's day-by-day
 * reminders (the list of days up to the baby's age and one day's guidance), the "成长快乐"
 * articles of the more-functions screen, and what a scanned QR code binds: a hospital's expert to
 * the user (hospitalBinds, which getmyhospitallist reads), a doctor to the baby, WeChat to the user;
 * and a hospital's baby file (hospitalBabyFiles), by its binding number, to the user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class HomeBabyActions {

    private HomeBabyActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetUserRemindDay", HomeBabyActions::remindDays);
        actions.put("GetDailyReminder", HomeBabyActions::dailyReminder);
        actions.put("getgrowhappy", q -> Store.page(Store.list("growHappy"), q));
        actions.put("BindHospital", HomeBabyActions::bindHospital);
        actions.put("SetBabyHospitalBind", HomeBabyActions::bindBabyDoctor);
        actions.put("BindWx2ml", HomeBabyActions::bindWechat);
    }

    /** The entry of the list whose StartDay..EndDay holds the day, or null. */
    private static JsonObject covering(String list, int day) {
        for (JsonElement e : Store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("StartDay").getAsInt() <= day && o.get("EndDay").getAsInt() >= day) {
                return o;
            }
        }
        return null;
    }

    /** The days from RemindDay (days since birth, from 1) back to the first, newest first, with their tip. */
    static Reply remindDays(Req q) {
        JsonArray days = new JsonArray();
        for (int day = q.i("RemindDay", 1); day >= 1; day--) {
            JsonObject remind = covering("reminds", day);
            if (remind != null) {
                JsonObject row = new JsonObject();
                row.addProperty("RowID", days.size() + 1);
                row.addProperty("RemindDay", day);
                row.addProperty("RemindDate", Store.age(day - 1));
                row.addProperty("RemindContent", remind.get("RemindContent").getAsString());
                days.add(row);
            }
        }
        return Store.page(days, q);
    }

    /** The guidance for the day "now" (days since birth, from 1). */
    static Reply dailyReminder(Req q) {
        int day = q.i("now", 1);
        JsonObject guide = covering("dailyReminders", day);
        if (guide == null) {
            return Store.fail(404, "暂无提醒");
        }
        JsonObject reminder = guide.deepCopy();
        reminder.addProperty("Time", day);
        reminder.addProperty("TimeDesc", "宝宝" + Store.age(day - 1));
        JsonArray list = new JsonArray();
        list.add(reminder);
        return Store.ok("获取成功", list);
    }

    /** Binds the expert of a scanned hospital code to the user, once. */
    static Reply bindHospital(Req q) {
        int expert = q.i("ExpertID", 0);
        if (Store.find("experts", "DoctorID", expert) == null) {
            return Store.fail(500, "二维码信息有误");
        }
        for (JsonObject bind : Store.where("hospitalBinds", "UserID", Store.caller(q))) {
            if (bind.get("ExpertID").getAsInt() == expert) {
                return Store.ok("已绑定该医院", expert);
            }
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("UserID", Store.caller(q));
        bind.addProperty("ExpertID", expert);
        Store.list("hospitalBinds").add(bind);
        return Store.ok("成功", expert);
    }

    /**
     * Binds the baby to the doctor of a scanned doctor code. Sent with no baby (BabyID null or 0),
     * the number is that of a hospital's baby file that no user holds yet, which becomes the
     * user's baby.
     */
    static Reply bindBabyDoctor(Req q) {
        JsonObject baby = Store.find("babies", "Child_ID", q.i("BabyID", 0));
        if (baby == null) {
            return bindHospitalFile(q);
        }
        if (Store.find("experts", "DoctorID", q.i("DoctorID", 0)) == null) {
            return Store.fail(404, "二维码信息有误");
        }
        baby.addProperty("DoctorID", q.i("DoctorID", 0));
        return Store.ok("绑定成功", null);
    }

    /** Links the hospital's baby file of the number (sent as DoctorID) to the user as a new baby. */
    private static Reply bindHospitalFile(Req q) {
        JsonObject user = AccountActions.user(q);
        JsonObject file = Store.find("hospitalBabyFiles", "BindNo", q.s("DoctorID"));
        if (user == null || file == null) {
            return Store.fail(404, "没有此绑定编号的宝宝资料");
        }
        if (file.has("BabyID")) {
            return Store.fail(404, "该宝宝资料已被绑定");
        }
        JsonObject baby = new JsonObject();
        for (String field : new String[]{"Child_Name", "Child_Sex", "Birth_Weight", "Birth_Height"}) {
            baby.add(field, file.get(field));
        }
        baby.addProperty("Birth_Date", Store.seconds(file.get("Birth_Date").getAsString()));
        file.addProperty("BabyID", BabyActions.addLinked(user, baby));
        return Store.ok("绑定成功", null);
    }

    /** Keeps the scanned WeChat link on the user. */
    static Reply bindWechat(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null || q.s("WxUrl") == null) {
            return Store.fail(404, "绑定失败");
        }
        user.addProperty("WxUrl", q.s("WxUrl"));
        return Store.ok("微信绑定成功", null);
    }
}
