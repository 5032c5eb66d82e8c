/*
 * Part of the stand-in for the app's backend (see BackendServer): the medical area. The health
 * evaluation questionnaire (the questions of a scale as model.QuestionInfo reads them, and the
 * save that scores the answers against the scale's result bands, as model.EvalSaveInfo reads it),
 * the app's configured links (model.Configureinfo), the password that the outpatient booking
 * page signs in with, and the orders of the 1-yuan listen pay. An order is only ever created
 * here: paying it is the billing services' part, which stands in unpaid, so every order stays
 * unpaid. The hospital's child screening records (model.ReportSC) come from its own system,
 * seeded here; they name the child by name and birth date, and belong to the baby archive that
 * has both.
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
        actions.put("InsertBasePayOrder", FindActions::addPayOrder);
        actions.put("InsertListenQuestion", MedicalActions::listen);
        actions.put("CreateWxOrderV4", MedicalActions::wxOrder);
        actions.put("QueryWxOrderState", MedicalActions::wxOrderState);
        actions.put("FreeListening", MedicalActions::freeListening);
        actions.put("GetChildScreeningRecordByUserID", MedicalActions::screenings);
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

    /**
     * The baby as model.testBabyInfo reads it, with its age; HostThreeActivity asks app.example
     * for the child's hospital tests of this name, a list (RecordsActions).
     */
    static Reply child(Req q) {
        if (q.s("host").startsWith("app.example")) {
            return RecordsActions.tests(q, "CHILDREN");
        }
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

    /** Notes the caller's wish to hear the consultation under the order; it counts once paid. */
    static Reply listen(Req q) {
        JsonObject order = Store.find("payOrders", "OrderID", q.s("OrderID"));
        if (order == null || Store.find("consultations", "uuid", q.i("ConsultationID", 0)) == null) {
            return Store.fail(404, "订单不存在");
        }
        order.addProperty("ConsultationID", q.i("ConsultationID", 0));
        return Store.ok("成功!", null);
    }

    /** A prepay order for WeChat (model.base.WxOrder); the WeChat app pays it, and none is here. */
    static Reply wxOrder(Req q) {
        if (Store.find("consultations", "uuid", q.i("id", 0)) == null) {
            return Store.fail(404, "订单创建失败");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNO", "W" + (Store.list("wxOrders").size() + 1));
        order.addProperty("totleFee", 1);
        order.addProperty("id", q.i("id", 0));
        order.addProperty("type", q.s("type"));
        order.addProperty("userID", Store.caller(q));
        order.addProperty("state", "NOTPAY");
        JsonObject params = new JsonObject();
        params.addProperty("prepayid", "wx" + order.get("orderNO").getAsString());
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.addProperty("noncestr", Integer.toHexString(order.hashCode()));
        order.add("wxParams", params);
        Store.list("wxOrders").add(order);
        return Store.ok("创建订单成功", order);
    }

    /** The state of the WeChat order (model.base.Ifwxpay). */
    static Reply wxOrderState(Req q) {
        JsonObject order = Store.find("wxOrders", "orderNO", q.s("orderNo"));
        if (order == null) {
            return Store.fail(404, "订单不存在");
        }
        JsonObject state = new JsonObject();
        state.add("orderNo", order.get("orderNO"));
        state.add("state", order.get("state"));
        return Store.ok("SUCCESS".equals(order.get("state").getAsString()) ? "支付成功" : "订单未支付", state);
    }

    /** A free answer heard: the consultation's hearing count goes up; "true" when it was free. */
    static Reply freeListening(Req q) {
        JsonObject c = Store.find("consultations", "uuid", q.i("ConsultationID", 0));
        if (c == null || Store.intOf(c, "IsFree", 0) != 1) {
            return Store.ok("不是免费问题", "false");
        }
        c.addProperty("HearCount", Store.intOf(c, "HearCount", 0) + 1);
        NewsActions.note("listen", c.get("uuid").getAsInt(), q, null);
        return Store.ok("成功!", "true");
    }

    /** The screening records of the baby (UserID is the baby's id), newest first. */
    static Reply screenings(Req q) {
        JsonObject baby = Store.find("babies", "Child_ID", q.i("UserID", 0));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("screeningRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (baby != null && r.get("Child_Name").getAsString().equals(baby.get("Child_Name").getAsString())
                    && Store.seconds(r.get("Birth_Date").getAsString()) == baby.get("Birth_Date").getAsLong()) {
                JsonObject report = r.deepCopy();
                report.addProperty("userID", baby.get("Child_ID").getAsInt());
                list.add(report);
            }
        }
        JsonArray newest = new JsonArray();
        for (int k = list.size() - 1; k >= 0; k--) {
            newest.add(list.get(k));
        }
        return Store.ok("获取成功", newest);
    }
}
