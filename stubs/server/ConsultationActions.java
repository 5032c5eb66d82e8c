/*
 * Part of the stand-in for the app's backend (see BackendServer): one question put to an expert, as
 * its detail screen reads it (model.AnswerDocXq), with its follow-up questions (traces, as
 * model.GetExpertConsultationTraceList), the editors' return visits (model.TherapeuticInfo), the
 * rating of the answer (model.GetExpertCommentList), refunds and complaints; the answers that a
 * user paid to hear (model.base.myListen.ListenInfo).
 * Paying is the billing services' part: an order counts as paid only once its State is SUCCESS,
 * which the billing stand-ins never report.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class ConsultationActions {

    private ConsultationActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetExpertConsultationV2", ConsultationActions::consultation);
        actions.put("GetExpertConsultationTraceListV2V2", ConsultationActions::traces);
        actions.put("GetNewVisitByConsultationID", q -> Store.ok("获取成功",
                Store.where("returnVisits", "ConsultationID", q.i("ConsultationID", 0)).isEmpty() ? "0" : "1"));
        actions.put("GetTherapeuticVisitByConsultationIDV1", ConsultationActions::therapeuticVisits);
        actions.put("GetExpertCommentListV2", ConsultationActions::rating);
        actions.put("IsRefundApply", q -> applied(q) ? Store.ok("查询成功", "true") : new Reply(500, "查询失败", "false"));
        actions.put("IsOvertimeTowDay", q -> refundable(q) ? Store.ok("查询成功", "true") : new Reply(500, "查询失败", "false"));
        actions.put("SaveRefundApply", ConsultationActions::refund);
        actions.put("SaveComplaint", ConsultationActions::complaint);
        actions.put("GetExpertHalfPrice", ConsultationActions::halfPrice);
        actions.put("InsertConsultingRecordsTraceV1V2", ConsultationActions::addTrace);
        actions.put("AddExpertConsultationTraceV1V2", ConsultationActions::freeTrace);
        actions.put("PaySuccessByPayOrder", ConsultationActions::paid);
        actions.put("QueryListenQuestionV2", ConsultationActions::listens);
        actions.put("GetDocAnwerConsultationV1", ConsultationActions::answerState);
    }

    /** The question as the hot tips read it for the caller, or null. */
    static JsonObject view(Req q, int id) {
        for (JsonElement e : ExpertActions.consultations(q, true)) {
            if (Store.intOf(e.getAsJsonObject(), "uuid", 0) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the user heard the question through a paid order. */
    static boolean heard(int user, int id) {
        for (JsonObject listen : Store.where("listens", "UserID", user)) {
            if (Store.intOf(listen, "ConsultationID", 0) == id) {
                return true;
            }
        }
        return false;
    }

    static Reply consultation(Req q) {
        JsonObject c = view(q, q.i("UUID", 0));
        if (c == null) {
            return Store.fail(404, "问题不存在");
        }
        JsonArray one = new JsonArray();
        one.add(c);
        return Store.ok("获取成功", one);
    }

    private static boolean orderPaid(JsonObject record) {
        JsonObject order = Store.find("payOrders", "OrderID", record.has("OrderID") ? record.get("OrderID").getAsString() : "");
        return order != null && "SUCCESS".equals(order.get("State").getAsString());
    }

    /** A follow-up counts once it is free (IsPay) or its order is paid. */
    private static boolean asked(JsonObject trace) {
        return Store.intOf(trace, "IsPay", 0) == 1 || orderPaid(trace);
    }

    /** The follow-ups of the question, oldest first, with the expert and the asker as the list shows them. */
    static Reply traces(Req q) {
        int id = q.i("ConsultationID", 0);
        JsonObject c = Store.find("consultations", "uuid", id);
        if (c == null) {
            return Store.fail(404, "问题不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject trace : Store.where("consultationTraces", "ConsultationID", id)) {
            if (!asked(trace)) {
                continue;
            }
            JsonObject view = trace.deepCopy();
            JsonObject expert = Store.find("experts", "DoctorID", Store.intOf(trace, "Expert_ID", 0));
            for (String name : new String[]{"DoctorName", "DoctorTitle", "ImageUrl", "IsVacation"}) {
                view.add(name, expert == null ? null : expert.get(name));
            }
            view.add("uuiD", trace.get("uuid"));
            view.add("NickName", c.get("NickName"));
            view.add("UserImg", c.get("CHILD_IMG"));
            view.addProperty("IsListen", Store.intOf(trace, "User_ID", 0) == Store.caller(q) ? 1 : 0);
            view.addProperty("type_content", !trace.has("VoiceUrl") && trace.has("maincontent") ? 1 : 0);
            view.addProperty("isshow", overtime(trace, "User_ID", Store.caller(q)) ? 1 : 0);
            list.add(view);
        }
        return Store.page(list, q);
    }

    static Reply therapeuticVisits(Req q) {
        JsonArray list = new JsonArray();
        Store.where("therapeuticVisits", "ConsultationID", q.i("ConsultationID", 0)).forEach(list::add);
        return Store.ok("获取成功", list);
    }

    /**
     * The rating of the answer (the asker's, through SetRapidlyConsultationComment of type 1), and
     * OutTime 1 while no follow-up can be asked: the question or a follow-up waits for its answer.
     */
    static Reply rating(Req q) {
        int id = q.i("ConsultationID", 0);
        JsonObject c = Store.find("consultations", "uuid", id);
        boolean waiting = c == null || Store.intOf(c, "ConsultationStatus", 0) == 0;
        for (JsonObject trace : Store.where("consultationTraces", "ConsultationID", id)) {
            waiting |= asked(trace) && Store.intOf(trace, "ConsultationStatus", 0) == 0;
        }
        JsonArray list = new JsonArray();
        for (JsonObject rated : Store.where("doctorComments", "Rapidlyid", id)) {
            if (Store.intOf(rated, "type", 0) == 1) {
                JsonObject view = new JsonObject();
                view.add("ID", rated.get("id"));
                view.add("CommentConetent", rated.get("DoctorAdvice"));
                view.add("NickName", rated.get("NickName"));
                view.add("StarLevel", rated.get("Star"));
                view.add("CommentTime", rated.get("CreateTime"));
                view.addProperty("AddComment", 1);
                list.add(view);
            }
        }
        Reply reply = Store.page(list, q);
        reply.OutTime = waiting ? 1 : 0;
        return reply;
    }

    /** The question (type 0) or follow-up (type 1) that the request names, or null. */
    private static JsonObject asked(Req q, String[] askerField) {
        boolean trace = q.i("type", 0) == 1;
        askerField[0] = trace ? "User_ID" : "UserID";
        return Store.find(trace ? "consultationTraces" : "consultations", "uuid", q.i("id", 0));
    }

    private static boolean applied(Req q) {
        for (JsonObject apply : Store.where("refundApplies", "id", q.i("id", 0))) {
            if (Store.intOf(apply, "type", 0) == q.i("type", 0)) {
                return true;
            }
        }
        return false;
    }

    /** A paid question of the user's that has waited more than two days for its answer. */
    private static boolean overtime(JsonObject asked, String askerField, int user) {
        return asked != null && Store.intOf(asked, askerField, -1) == user
                && Store.intOf(asked, "IsFree", 0) != 1 && asked.has("ExpertPrice") && asked.get("ExpertPrice").getAsFloat() > 0
                && Store.intOf(asked, "ConsultationStatus", 0) == 0
                && System.currentTimeMillis() / 1000 - Store.seconds(asked.get("CreateTime").getAsString()) > 2 * 86400;
    }

    private static boolean refundable(Req q) {
        String[] askerField = new String[1];
        JsonObject asked = asked(q, askerField);
        return overtime(asked, askerField[0], q.i("userid", Store.caller(q)));
    }

    static Reply refund(Req q) {
        if (applied(q)) {
            return new Reply(500, "您已申请过退费", "false");
        }
        if (!refundable(q)) {
            return new Reply(500, "提问超过两天未回答才能申请退费", "false");
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("type", q.i("type", 0));
        apply.addProperty("id", q.i("id", 0));
        apply.addProperty("UserID", Store.caller(q));
        apply.addProperty("CreateTime", ConsultActions.now());
        Store.list("refundApplies").add(apply);
        return Store.ok("增加成功", "true");
    }

    static Reply complaint(Req q) {
        JsonObject c = Store.find("consultations", "uuid", q.i("ConsultationID", 0));
        if (c == null || Store.intOf(c, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "只能投诉自己的提问");
        }
        if (q.s("ComplaintContent") == null || q.s("ComplaintContent").trim().isEmpty()) {
            return Store.fail(404, "请填写投诉内容");
        }
        JsonObject complaint = new JsonObject();
        complaint.add("ConsultationID", c.get("uuid"));
        complaint.addProperty("type", q.i("type", 0));
        complaint.addProperty("UserID", Store.caller(q));
        complaint.addProperty("ComplaintContent", q.s("ComplaintContent"));
        complaint.addProperty("CreateTime", ConsultActions.now());
        Store.list("complaints").add(complaint);
        return Store.ok("增加成功", "true");
    }

    /** A follow-up costs half the expert's price (model.TraceOrderPrice); none while he is on leave. */
    static Reply halfPrice(Req q) {
        JsonObject expert = Store.find("experts", "DoctorID", q.i("ExpertID", 0));
        if (expert == null) {
            return Store.fail(404, "医生不存在");
        }
        JsonObject price = new JsonObject();
        price.addProperty("HalfPrice", expert.get("Price").getAsFloat() / 2);
        price.add("IsVacation", expert.get("IsVacation"));
        JsonArray one = new JsonArray();
        one.add(price);
        return Store.ok("获取成功", one);
    }

    /** The asker's follow-up under his order; it is asked once the order is paid, or made free below. */
    static Reply addTrace(Req q) {
        JsonObject c = Store.find("consultations", "uuid", q.i("ConsultationID", 0));
        JsonObject order = Store.find("payOrders", "OrderID", q.s("OrderID"));
        if (c == null || Store.intOf(c, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "只能追问自己的提问");
        }
        if (order == null || Store.intOf(order, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "订单不存在");
        }
        if (q.s("ConsultCount") == null || q.s("ConsultCount").trim().isEmpty()) {
            return Store.fail(404, "请填写所追问问题");
        }
        JsonObject trace = new JsonObject();
        trace.addProperty("uuid", Store.nextId("consultationTraces", "uuid"));
        trace.add("ConsultationID", c.get("uuid"));
        trace.addProperty("User_ID", Store.caller(q));
        trace.add("Expert_ID", c.get("Expert_ID"));
        trace.addProperty("ConsultationContent", q.s("ConsultCount"));
        for (int k = 1; k <= 6; k++) {
            if (q.s("Image" + k) != null) {
                trace.addProperty("Image" + k, q.s("Image" + k));
            }
        }
        trace.addProperty("IsOpenImage", q.i("IsOpenImage", 0) == 1);
        trace.addProperty("OrderID", q.s("OrderID"));
        trace.add("ExpertPrice", order.get("Price"));
        trace.addProperty("IsFree", 0);
        trace.addProperty("HearCount", 0);
        trace.addProperty("ConsultationStatus", 0);
        trace.addProperty("CreateTime", ConsultActions.now());
        Store.list("consultationTraces").add(trace);
        return Store.ok("成功!", true);
    }

    /** Asks the follow-up of the order without pay: when it costs nothing, or the asker is its expert. */
    static Reply freeTrace(Req q) {
        JsonObject trace = Store.find("consultationTraces", "OrderID", q.s("OrderID"));
        if (trace == null || Store.intOf(trace, "User_ID", -1) != Store.caller(q)) {
            return Store.fail(404, "追问不存在");
        }
        JsonObject expert = Store.find("experts", "DoctorID", Store.intOf(trace, "Expert_ID", 0));
        if (trace.get("ExpertPrice").getAsFloat() > 0 && Store.intOf(expert, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "请先支付");
        }
        trace.addProperty("IsPay", 1);
        return Store.ok("提交成功", trace.get("uuid"));
    }

    /**
     * The app reports a paid listen: once the billing service has the order paid, the caller has
     * heard the question that the order (InsertListenQuestion) or its listen record names; the
     * answer is that question, as AnswerDocXq reads it.
     */
    static Reply paid(Req q) {
        JsonObject order = Store.find("payOrders", "OrderID", q.s("OrderID"));
        if (order == null || Store.intOf(order, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "订单不存在");
        }
        if (!orderPaid(order)) {
            return Store.fail(404, "订单未支付");
        }
        JsonObject record = Store.find("listenRecords", "OrderID", q.s("OrderID"));
        int id = Store.intOf(order, "ConsultationID", record == null ? 0 : Store.intOf(record, "ConsultationID", 0));
        JsonObject c = Store.find("consultations", "uuid", id);
        if (c == null) {
            return Store.fail(404, "问题不存在");
        }
        if (Store.find("listens", "OrderID", q.s("OrderID")) == null) {
            JsonObject listen = new JsonObject();
            listen.addProperty("ListenID", Store.nextId("listens", "ListenID"));
            listen.addProperty("UserID", Store.caller(q));
            listen.addProperty("ConsultationID", id);
            listen.addProperty("OrderID", q.s("OrderID"));
            Store.list("listens").add(listen);
            c.addProperty("HearCount", Store.intOf(c, "HearCount", 0) + 1);
        }
        return consultation(new Req(java.util.Collections.singletonMap("uuid", String.valueOf(id)), q.user));
    }

    /** The questions that the user paid to hear, last heard first, as ListenInfo reads them. */
    static Reply listens(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject listen : Store.where("listens", "UserID", q.i("User_ID", Store.caller(q)))) {
            JsonObject view = view(q, Store.intOf(listen, "ConsultationID", 0));
            if (view != null) {
                view.add("ListenID", listen.get("ListenID"));
                view.add("ConsultationID", listen.get("ConsultationID"));
                list.add(view);
            }
        }
        JsonArray newest = new JsonArray();
        for (int k = list.size() - 1; k >= 0; k--) {
            newest.add(list.get(k));
        }
        return Store.page(newest, q);
    }

    /** Whether the question (Type 0) or follow-up (Type 1) is answered yet, with its answer (model.NoAnswerInfo). */
    static Reply answerState(Req q) {
        boolean trace = q.i("Type", 0) == 1;
        JsonObject asked = Store.find(trace ? "consultationTraces" : "consultations", "uuid", q.i("UUID", 0));
        if (asked == null) {
            return Store.fail(404, "问题不存在");
        }
        JsonObject state = asked.deepCopy();
        state.add("uuid", trace ? asked.get("ConsultationID") : asked.get("uuid"));
        state.add("TraceID", asked.get("uuid"));
        state.addProperty("type", trace ? 1 : 0);
        state.addProperty("isAnser", Store.intOf(asked, "ConsultationStatus", 0) == 1 ? 1 : 0);
        state.addProperty("Type_content", !asked.has("VoiceUrl") && asked.has("maincontent") ? 1 : 0);
        JsonArray one = new JsonArray();
        one.add(state);
        return Store.ok("获取成功", one);
    }
}
