/*
 * Part of the stand-in for the app's backend (see BackendServer): the medical area. The health
 * evaluation questionnaire (the questions of a scale as model.QuestionInfo reads them, and the
 * save that scores the answers against the scale's result bands, as model.EvalSaveInfo reads it),
 * the app's configured links (model.Configureinfo) and the password that the outpatient booking
 * page signs in with.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class MedicalActions {

    private MedicalActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetQuestionsByTID", MedicalActions::questions);
        actions.put("EvalSaveV1", MedicalActions::evalSave);
        actions.put("GetCHILDRENByChildID", MedicalActions::child);
        actions.put("Get_Configures", q -> Store.ok("获取成功", Store.list("configures")));
        actions.put("GetUserOtherPass", MedicalActions::otherPass);
        actions.put("SetUserOtherPass", MedicalActions::setOtherPass);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The questions of the scale TID, in their order. */
    static Reply questions(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject question : Store.where("evalQuestions", "TID", q.i("TID", 0))) {
            list.add(question);
        }
        return list.size() == 0 ? Store.fail(404, "该测评暂无题目") : Store.ok("获取成功", list);
    }

    /**
     * Scores the answers (JSPARAM: question title -> option value, and userID, the baby) of the
     * scale named EvalName, records the evaluation, and answers the result band that the score
     * falls in.
     */
    static Reply evalSave(Req q) {
        JsonObject table = Store.find("evalTables", "Remark", q.s("EvalName"));
        if (table == null || q.s("JSPARAM") == null) {
            return Store.fail(404, "测评不存在");
        }
        JsonObject answers = JsonParser.parseString(q.s("JSPARAM")).getAsJsonObject();
        int score = 0;
        for (Map.Entry<String, JsonElement> answer : answers.entrySet()) {
            if (!answer.getKey().equals("userID")) {
                score += answer.getValue().getAsInt();
            }
        }
        int tid = table.get("TID").getAsInt();
        JsonObject band = null;
        for (JsonObject b : Store.where("evalResults", "TID", tid)) {
            if (Store.intOf(b, "MinScore", 0) <= score && score <= Store.intOf(b, "MaxScore", 0)) {
                band = b;
            }
        }
        if (band == null) {
            return Store.fail(404, "测评结果不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("ID", Store.nextId("evalRecords", "ID"));
        record.addProperty("ChildID", answers.has("userID") ? answers.get("userID").getAsInt() : 0);
        record.addProperty("TID", tid);
        record.addProperty("SCORE", score);
        record.addProperty("Time", now());
        Store.list("evalRecords").add(record);
        JsonObject result = new JsonObject();
        result.add("Name", band.get("Name"));
        result.add("CONTENT", band.get("CONTENT"));
        result.addProperty("SCORE", score);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject data = result.deepCopy();
        data.add("ID", record.get("ID"));
        data.add("IsHealth", band.get("IsHealth"));
        data.add("Result", results);
        return Store.ok("成功!", data);
    }

    /** The baby as model.testBabyInfo reads it, with its age. */
    static Reply child(Req q) {
        JsonObject baby = Store.find("babies", "Child_ID", q.i("childId", 0));
        if (baby == null) {
            return Store.fail(404, "宝宝档案不存在");
        }
        JsonObject info = baby.deepCopy();
        info.addProperty("NL", Store.age(Math.max(System.currentTimeMillis() / 1000 - baby.get("Birth_Date").getAsLong(), 0) / 86400));
        return Store.ok("获取成功", info);
    }

    /** The booking page's password of the user, "" while none is set. */
    static Reply otherPass(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null) {
            return Store.fail(404, "用户不存在");
        }
        return Store.ok("获取成功", user.has("OtherPass") ? user.get("OtherPass").getAsString() : "");
    }

    static Reply setOtherPass(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null || q.s("otherPass") == null) {
            return Store.ok("密码为空", false);
        }
        user.addProperty("OtherPass", q.s("otherPass"));
        return Store.ok("保存成功", true);
    }
}
