/*
 * Part of the stand-in for the app's backend (see BackendServer): the home screen's day-by-day
 * reminders (the list of days up to the baby's age and one day's guidance) and the "成长快乐"
 * articles of the more-functions screen.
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
}
