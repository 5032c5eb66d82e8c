/*
 * Part of the stand-in for the app's backend (see BackendServer): the baby archives. A baby is
 * kept in the fields that model.impl.BabyInfo reads; babyLinks tie babies to users, and a user's
 * DefaultBabyID names the one that the home screen shows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class BabyActions {

    private BabyActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("PhoneQueryBabyArchivesList", BabyActions::list);
        actions.put("PhoneQueryBabyArchivesInfo", BabyActions::defaultBaby);
        actions.put("QueryBabyInfo", BabyActions::queryBaby);
        actions.put("PhoneAddBabyEmrV1", BabyActions::add);
        actions.put("PhoneEditBabyEmr", BabyActions::edit);
        actions.put("SetDefaultBaby", BabyActions::setDefault);
        actions.put("RemoveBabyLink", BabyActions::removeLink);
        actions.put("AddBabyHeadPortrait", BabyActions::headPortrait);
    }

    /** The babies linked to the user, oldest first. */
    static JsonArray babiesOf(JsonObject user) {
        JsonArray babies = new JsonArray();
        for (JsonElement e : Store.list("babyLinks")) {
            JsonObject link = e.getAsJsonObject();
            if (user != null && link.get("UserID").getAsInt() == user.get("ID").getAsInt()) {
                babies.add(Store.find("babies", "Child_ID", link.get("BabyID").getAsInt()));
            }
        }
        return babies;
    }

    /** The linked baby with the id, or null. */
    private static JsonObject linked(JsonObject user, int babyId) {
        for (JsonElement e : babiesOf(user)) {
            if (e.getAsJsonObject().get("Child_ID").getAsInt() == babyId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String ageOf(JsonObject baby) {
        long seconds = System.currentTimeMillis() / 1000 - baby.get("Birth_Date").getAsLong();
        return Store.age(Math.max(seconds, 0) / 86400);
    }

    /** The baby as BabyInfo reads it, with its age. */
    private static JsonObject info(JsonObject baby) {
        JsonObject info = baby.deepCopy();
        info.addProperty("NL", ageOf(baby));
        return info;
    }

    /** The list answer uses GetBabyAll's names. */
    static Reply list(Req q) {
        JsonArray list = new JsonArray();
        for (JsonElement e : babiesOf(AccountActions.user(q))) {
            JsonObject baby = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("Child_ID", baby.get("Child_ID").getAsInt());
            item.addProperty("Child_Name", baby.get("Child_Name").getAsString());
            item.addProperty("Sex", baby.get("Child_Sex").getAsInt() == 2 ? "女" : "男");
            item.addProperty("NL", ageOf(baby));
            item.add("CHILD_IMG", baby.get("CHILD_IMG"));
            item.addProperty("BIRTH_HEIGHT", baby.get("Birth_Height").getAsFloat());
            item.addProperty("BIRTH_WEIGHT", baby.get("Birth_Weight").getAsFloat());
            item.addProperty("Birth_Date", baby.get("Birth_Date").getAsInt());
            item.add("NickName", baby.get("NickName"));
            list.add(item);
        }
        if (list.size() == 0) {
            return Store.fail(404, "暂无宝宝档案");
        }
        Reply reply = Store.ok("获取成功", list);
        reply.TotalCount = list.size();
        return reply;
    }

    /** The user's default baby, else the first one linked; null when none is linked. */
    static JsonObject defaultOf(JsonObject user) {
        JsonArray babies = babiesOf(user);
        if (babies.size() == 0) {
            return null;
        }
        JsonObject baby = linked(user, Store.intOf(user, "DefaultBabyID", 0));
        return baby == null ? babies.get(0).getAsJsonObject() : baby;
    }

    static Reply defaultBaby(Req q) {
        JsonObject user = AccountActions.user(q);
        JsonObject baby = defaultOf(user);
        if (baby == null) {
            return Store.fail(404, "暂无宝宝档案");
        }
        JsonObject info = info(baby);
        // My account shows the user's own nickname from this answer
        info.addProperty("NickName", user.has("NickName") ? user.get("NickName").getAsString() : "");
        return Store.ok("获取成功", info);
    }

    static Reply queryBaby(Req q) {
        JsonObject baby = Store.find("babies", "Child_ID", q.i("BabyID", 0));
        return baby == null ? Store.fail(404, "宝宝档案不存在") : Store.ok("获取成功", info(baby));
    }

    /** Sets the fields that the add and edit screens send. */
    private static void fill(JsonObject baby, Req q) {
        baby.addProperty("Child_Name", q.s("Child_Name"));
        baby.addProperty("Child_Sex", q.i("Child_Sex", 1));
        baby.addProperty("Birth_Date", Store.seconds(q.s("Birth_Date")));
        baby.addProperty("Birth_Weight", String.valueOf(q.f("Birth_Weight")));
        baby.addProperty("Birth_Height", String.valueOf(q.f("Birth_Height")));
    }

    static Reply add(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null || q.s("Child_Name") == null || Store.seconds(q.s("Birth_Date")) == 0) {
            return Store.fail(404, "宝宝信息不完整");
        }
        JsonObject baby = new JsonObject();
        fill(baby, q);
        int id = addLinked(user, baby);
        JsonObject result = new JsonObject();
        result.addProperty("ResultID", id);
        return Store.ok("儿童健康档案信息已经成功保存", result);
    }

    /** Stores a new baby linked to the user, the default when the user has none; its id. */
    static int addLinked(JsonObject user, JsonObject baby) {
        int id = Store.nextId("babies", "Child_ID");
        baby.addProperty("Child_ID", id);
        Store.list("babies").add(baby);
        JsonObject link = new JsonObject();
        link.addProperty("UserID", user.get("ID").getAsInt());
        link.addProperty("BabyID", id);
        Store.list("babyLinks").add(link);
        if (linked(user, Store.intOf(user, "DefaultBabyID", 0)) == null) {
            user.addProperty("DefaultBabyID", id);
        }
        return id;
    }

    static Reply edit(Req q) {
        JsonObject baby = linked(AccountActions.user(q), q.i("Child_ID", 0));
        if (baby == null || q.s("Child_Name") == null || Store.seconds(q.s("Birth_Date")) == 0) {
            return Store.fail(404, "宝宝档案不存在");
        }
        fill(baby, q);
        return Store.ok("修改成功", null);
    }

    static Reply setDefault(Req q) {
        JsonObject user = AccountActions.user(q);
        if (linked(user, q.i("BabyID", 0)) == null) {
            return Store.fail(404, "宝宝档案不存在");
        }
        user.addProperty("DefaultBabyID", q.i("BabyID", 0));
        return Store.ok("设置成功", null);
    }

    static Reply removeLink(Req q) {
        JsonObject user = AccountActions.user(q);
        int babyId = q.i("BabyID", 0);
        for (Iterator<JsonElement> it = Store.list("babyLinks").iterator(); it.hasNext(); ) {
            JsonObject link = it.next().getAsJsonObject();
            if (user != null && link.get("UserID").getAsInt() == user.get("ID").getAsInt()
                    && link.get("BabyID").getAsInt() == babyId) {
                it.remove();
                if (Store.intOf(user, "DefaultBabyID", 0) == babyId) {
                    user.remove("DefaultBabyID");
                }
                return Store.ok("操作成功", null);
            }
        }
        return Store.fail(404, "宝宝档案不存在");
    }

    static Reply headPortrait(Req q) {
        JsonObject baby = Store.find("babies", "Child_ID", q.i("BabyID", 0));
        if (baby == null || q.s("HeadPortraitUrl") == null) {
            return Store.fail(404, "宝宝档案不存在");
        }
        baby.addProperty("CHILD_IMG", q.s("HeadPortraitUrl"));
        return Store.ok("设置成功", null);
    }
}
