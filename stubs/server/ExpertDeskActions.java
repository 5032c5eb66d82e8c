/*
 * Part of the stand-in for the app's backend (see BackendServer): the expert's desk and the orders
 * that reach it. An expert's account is a user whose ExperID (or an expert whose UserID) names it.
 * The questions put to the expert (the consultations' own records) and the follow-ups on them
 * (consultationTraces, by ConsultationID), the expert's answer in words or by voice, the expert's
 * settings (vacation, price, free questions a day) and the free questions used; a user's
 * picture-text question to an expert, free while the expert has free questions left today, else
 * kept with its pay order (consultingRecords) and filed once that is paid (only test code marks an
 * order paid); and the family-doctor order's WeChat prepay and its closing while unpaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class ExpertDeskActions {

    private ExpertDeskActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetExpertConsultationByDoctorIDV2", ExpertDeskActions::questions);
        actions.put("GetDocFullAnwerConsultationV2", ExpertDeskActions::question);
        actions.put("UpdateExpertConsultation", ExpertDeskActions::answer);
        actions.put("SetExpertConsultationTraceVoice", ExpertDeskActions::answerTrace);
        actions.put("GetExpertDoctorIsVacationAndCount", ExpertDeskActions::settings);
        actions.put("GetExpertConsumptionInfo", ExpertDeskActions::consumption);
        actions.put("SetExpertDoctorIsVacation", q -> set(q, q.i("ExpertDoctorID", 0), "IsVacation", q.i("IsVacation", 0) == 0 ? 0 : 1, "成功!"));
        actions.put("SetExpertDoctorCouponCount", ExpertDeskActions::setCouponCount);
        actions.put("SetExpertDoctorPrice", ExpertDeskActions::setPrice);
        actions.put("InsertConsultingRecordsV3", ExpertDeskActions::consultingRecord);
        actions.put("AddExpertConsultationV5", ExpertDeskActions::ask);
        actions.put("CreateGoodsWxOrderV1", ConsultActions::wxOrder);
        actions.put("CloseOrder", ExpertDeskActions::closeOrder);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The experts that the user's account stands for. */
    static List<JsonObject> experts(int user) {
        List<JsonObject> found = Store.where("experts", "UserID", user);
        JsonObject account = Store.find("users", "ID", user);
        JsonObject linked = account == null ? null : Store.find("experts", "DoctorID", Store.intOf(account, "ExperID", 0));
        if (linked != null && !found.contains(linked)) {
            found.add(linked);
        }
        return found;
    }

    /** The expert, when the caller's account stands for it; else null. */
    static JsonObject mine(Req q, int expert) {
        for (JsonObject e : experts(Store.caller(q))) {
            if (Store.intOf(e, "DoctorID", 0) == expert) {
                return e;
            }
        }
        return null;
    }

    /** The questions that the expert took free today (IsFree 1). */
    static int freeToday(int expert) {
        int used = 0;
        String today = now().substring(0, 10);
        for (JsonObject c : Store.where("consultations", "Expert_ID", expert)) {
            used += Store.intOf(c, "IsFree", 0) == 1 && c.get("CreateTime").getAsString().startsWith(today) ? 1 : 0;
        }
        return used;
    }

    /** How many free questions the expert still takes today (model.GetNewExpertDoctorInfo's CanConsumeCount). */
    static int freeLeft(JsonObject expert) {
        return Math.max(Store.intOf(expert, "DayUseCouponCount", 0) - freeToday(Store.intOf(expert, "DoctorID", 0)), 0);
    }

    /** A question or follow-up as the expert's screens read it (model AnswerInfo, NoAnswerInfo). */
    static JsonObject view(JsonObject c, int type) {
        JsonObject view = c.deepCopy();
        view.add("User_ID", c.get("UserID"));
        view.add("UserName", c.get("NickName"));
        view.add("UserImage", c.get("CHILD_IMG"));
        view.addProperty("type", type);
        view.addProperty("isAnser", Store.intOf(c, "ConsultationStatus", 0) == 1 ? 1 : 0);
        // an answer in words and no voice is read, not heard
        view.addProperty("Type_content", !c.has("VoiceUrl") && c.has("maincontent") ? 1 : 0);
        view.addProperty("versionnumber", 1);
        JsonObject expert = Store.find("experts", "DoctorID", Store.intOf(c, "Expert_ID", 0));
        if (expert != null) {
            view.add("DoctorName", expert.get("DoctorName"));
            view.add("ImageUrl", expert.get("ImageUrl"));
            view.add("Introduce", expert.get("Introduce"));
        }
        return view;
    }

    /** The questions put to the caller's expert, newest first. */
    static Reply questions(Req q) {
        int expert = q.i("DoctorID", 0);
        if (mine(q, expert) == null) {
            return Store.fail(404, "您不是该专家");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Store.where("consultations", "Expert_ID", expert)) {
            if (Store.intOf(c, "IsDelete", 0) == 0 && Store.intOf(c, "ConsultationType", 0) == 1) {
                found.add(c);
            }
        }
        found.sort((a, b) -> b.get("CreateTime").getAsString().compareTo(a.get("CreateTime").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject c : found) {
            list.add(view(c, 0));
        }
        return Store.page(list, q);
    }

    /** The question (type 0) and its follow-ups (type 1), for its expert or its asker. */
    static Reply question(Req q) {
        JsonObject c = Store.find("consultations", "uuid", q.i("UUID", 0));
        if (c == null || mine(q, Store.intOf(c, "Expert_ID", 0)) == null && Store.intOf(c, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "咨询不存在");
        }
        JsonArray list = new JsonArray();
        list.add(view(c, 0));
        for (JsonObject t : Store.where("consultationTraces", "ConsultationID", q.i("UUID", 0))) {
            JsonObject trace = view(t, 1);
            trace.add("TraceID", t.get("uuid"));
            trace.add("uuid", c.get("uuid"));
            list.add(trace);
        }
        return Store.ok("获取成功", list);
    }

    /** The expert's answer onto the question or follow-up: a voice file, or words (type_content 1). */
    static void write(JsonObject c, Req q) {
        for (String name : new String[]{"VoiceUrl", "WordContent", "maincontent"}) {
            if (q.s(name) != null && !q.s(name).isEmpty()) {
                c.addProperty(name, q.s(name));
            }
        }
        if (q.i("type_content", 0) == 1) {
            c.remove("VoiceUrl");
        }
        c.addProperty("VoiceTime", q.i("VoiceTime", 0));
        c.addProperty("ConsultationStatus", q.i("ConsultationStatus", 0));
    }

    static Reply answer(Req q) {
        JsonObject c = Store.find("consultations", "uuid", q.i("ConsultationID", 0));
        if (c == null || mine(q, Store.intOf(c, "Expert_ID", 0)) == null) {
            return Store.fail(404, "咨询不存在");
        }
        write(c, q);
        return Store.ok("成功!", "true");
    }

    static Reply answerTrace(Req q) {
        JsonObject t = Store.find("consultationTraces", "uuid", q.i("uuid", 0));
        if (t == null || mine(q, Store.intOf(t, "Expert_ID", 0)) == null) {
            return Store.fail(404, "追问不存在");
        }
        write(t, q);
        return Store.ok("成功!", "true");
    }

    /** model.GetDocIsVacationAndCount */
    static Reply settings(Req q) {
        JsonObject expert = mine(q, q.i("ExpertDoctorID", 0));
        if (expert == null) {
            return Store.fail(404, "您不是该专家");
        }
        JsonObject s = new JsonObject();
        s.addProperty("IsVacation", Store.intOf(expert, "IsVacation", 0));
        s.add("Price", expert.get("Price"));
        s.addProperty("DayUseCouponCount", Store.intOf(expert, "DayUseCouponCount", 0));
        JsonArray list = new JsonArray();
        list.add(s);
        return Store.ok("获取成功", list);
    }

    /** model.ConsumptionInfo: the questions taken free, and what they would have cost. */
    static Reply consumption(Req q) {
        int expert = q.i("Expert_ID", 0);
        if (mine(q, expert) == null) {
            return Store.fail(404, "您不是该专家");
        }
        int count = 0;
        double money = 0;
        for (JsonObject c : Store.where("consultations", "Expert_ID", expert)) {
            if (Store.intOf(c, "IsFree", 0) == 1) {
                count++;
                money += c.has("ExpertPrice") ? c.get("ExpertPrice").getAsDouble() : 0;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("CouponCount", count);
        info.addProperty("CouponTotalMoney", Math.round(money * 100) / 100.0);
        return Store.ok("获取成功", info);
    }

    static Reply set(Req q, int id, String field, Number value, String done) {
        JsonObject expert = mine(q, id);
        if (expert == null) {
            return Store.fail(404, "您不是该专家");
        }
        expert.addProperty(field, value);
        return Store.ok(done, "true");
    }

    static Reply setCouponCount(Req q) {
        int count = q.i("Count", -1);
        if (count < 0 || count > 100) {
            return Store.fail(404, "请输入0-100的数字");
        }
        return set(q, q.i("ExpertDoctorID", 0), "DayUseCouponCount", count, "成功!");
    }

    static Reply setPrice(Req q) {
        float price = q.f("price");
        if (price < 0) {
            return Store.fail(404, "价格有误");
        }
        return set(q, q.i("expertID", 0), "Price", price, "设置成功!");
    }

    /** The caller's own pay order of the request, or null. */
    static JsonObject payOrder(Req q) {
        JsonObject pay = Store.find("payOrders", "OrderID", q.s("OrderID"));
        return pay != null && Store.intOf(pay, "UserID", -1) == Store.caller(q) ? pay : null;
    }

    /** A picture-text question to pay for: kept with its pay order until that is paid. */
    static Reply consultingRecord(Req q) {
        if (payOrder(q) == null || Store.find("experts", "DoctorID", q.i("DoctorID", 0)) == null) {
            return Store.fail(404, "订单不存在");
        }
        JsonObject r = new JsonObject();
        for (String name : new String[]{"OrderID", "DoctorID", "ConsultCount", "Name", "Sex", "Age", "Phone", "DiseaseName",
                "Image1", "Image2", "Image3", "Image4", "Image5", "Image6"}) {
            r.addProperty(name, q.s(name));
        }
        r.addProperty("UserID", Store.caller(q));
        r.addProperty("IsOpenImage", Boolean.parseBoolean(q.s("IsOpenImage")));
        r.addProperty("CreateTime", now());
        Store.list("consultingRecords").add(r);
        return Store.ok("成功!", "true");
    }

    /** Files the question of each consulting record whose order is now paid, once, as AddExpertConsultationV5 does. */
    static void filePaid() {
        for (JsonElement e : Store.list("consultingRecords")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject pay = Store.find("payOrders", "OrderID", r.get("OrderID").getAsString());
            if (!r.has("Filed") && pay != null && "SUCCESS".equals(pay.get("State").getAsString())) {
                Map<String, String> fields = new HashMap<>();
                for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                    if (!f.getValue().isJsonNull()) {
                        fields.put(f.getKey().toLowerCase(), f.getValue().getAsString());
                    }
                }
                fields.put("expert_id", fields.get("doctorid"));
                fields.put("consultationcontent", fields.get("consultcount"));
                fields.put("isfree", "0");
                r.addProperty("Filed", true);
                ask(new Req(fields, Store.intOf(r, "UserID", 0)));
            }
        }
    }

    /** A question to the expert: free (IsFree 1) while the expert has free questions left today, else paid. */
    static Reply ask(Req q) {
        JsonObject expert = Store.find("experts", "DoctorID", q.i("expert_ID", 0));
        JsonObject pay = payOrder(q);
        String text = q.s("consultationContent");
        if (expert == null || pay == null) {
            return Store.fail(404, "订单不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Store.fail(404, "问题不能为空");
        }
        boolean free = q.i("IsFree", 0) == 1;
        if (free && freeLeft(expert) == 0) {
            return Store.fail(404, "消耗完毕");
        }
        if (!free && !"SUCCESS".equals(pay.get("State").getAsString())) {
            return Store.fail(404, "订单未支付");
        }
        JsonObject user = Store.find("users", "ID", Store.caller(q));
        JsonObject c = new JsonObject();
        c.addProperty("uuid", Store.nextId("consultations", "uuid"));
        c.addProperty("UserID", Store.caller(q));
        c.add("NickName", user == null ? null : user.has("NickName") ? user.get("NickName") : user.get("UserName"));
        c.add("CHILD_IMG", user == null ? null : user.get("UserPic"));
        c.add("Expert_ID", expert.get("DoctorID"));
        c.addProperty("ConsultationType", 1);
        c.addProperty("Title", q.s("DiseaseName"));
        c.addProperty("ConsultationContent", text);
        c.addProperty("HearCount", 0);
        c.addProperty("ConsultationStatus", 0);
        c.add("ExpertPrice", expert.get("Price"));
        c.addProperty("IsTop", 0);
        c.addProperty("IsDelete", 0);
        c.addProperty("IsFree", free ? 1 : 0);
        c.addProperty("IsListen", 0);
        c.addProperty("IsOpenImage", Boolean.parseBoolean(q.s("IsOpenImage")));
        c.addProperty("Type", 1);
        c.add("CreateUser", c.get("NickName"));
        c.addProperty("CreateTime", now());
        for (String name : new String[]{"OrderID", "Name", "Sex", "Age", "Phone", "DiseaseName",
                "Image1", "Image2", "Image3", "Image4", "Image5", "Image6"}) {
            if (q.s(name) != null) {
                c.addProperty(name, q.s(name));
            }
        }
        Store.list("consultations").add(c);
        return Store.ok("提交成功", "true");
    }

    /** Closes the caller's unpaid family-doctor order (by its ID) and its pay order. */
    static Reply closeOrder(Req q) {
        JsonObject order = Store.find("familyDoctorOrders", "ID", q.i("OrderID", 0));
        if (order == null || Store.intOf(order, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "订单不存在");
        }
        if (Store.intOf(order, "isbuy", 0) == 1) {
            return Store.fail(404, "订单已支付");
        }
        Store.list("familyDoctorOrders").remove(order);
        for (JsonElement e : Store.list("payOrders")) {
            if (e.getAsJsonObject().get("OrderID").equals(order.get("ORDER_NO"))) {
                e.getAsJsonObject().addProperty("State", "CLOSED");
            }
        }
        return Store.ok("订单已关闭", true);
    }
}
