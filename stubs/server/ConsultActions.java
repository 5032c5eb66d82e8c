/*
 * Part of the stand-in for the app's backend (see BackendServer): rapid consultation with a doctor.
 * The doctors that take rapid consultations (rapidlyDoctors, by the experts' DoctorID), their
 * disease tags, the consultation orders booked on a pay order (InsertBasePayOrderV1 and
 * QueryWxOrderState are the other actions' own), the WeChat prepay, the chat inside a
 * consultation and the ratings afterwards. No payment is ever made here: a WeChat order stays
 * unpaid, and only a free consultation (price 0) is booked without one.
 * Also the patient cases (病友案例): the cases, read counts, comments on them and replies to those.
 * Order Type: 1 waiting for the doctor, 2 in progress, 3 ended by the user, 4 ended and rated,
 * 0 cancelled.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class ConsultActions {

    /** How long a consultation stays open after it is booked. */
    private static final long OPEN_SECONDS = 24 * 3600;

    private ConsultActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetRapidlyDoctorList", q -> Store.page(rapidDoctors(), q));
        BackendServer.Action page = actions.get("GetNewExpertDoctorInfoV2");
        actions.put("GetNewExpertDoctorInfoV2", q -> doctorInfo(page, q));
        actions.put("GetDiseaseBankList", ConsultActions::diseases);
        actions.put("SetNewDisease", ConsultActions::addDisease);
        actions.put("SaveWantBuyRapidlyConsultation", q -> book(q, false));
        actions.put("SaveBuyRapidlyConsultation", q -> book(q, true));
        actions.put("CreateRapidlyConsultationWxOrder", ConsultActions::wxOrder);
        actions.put("GetRapidlyConsultationList", q -> Store.page(orders(q.i("userid", 0)), q));
        actions.put("GetRapidlyConsultationDetailByOrderId", q -> detail(Store.find("rapidlyConsultations", "OrderID", q.s("OrderId"))));
        actions.put("GetRapidlyConsultationDetail", q -> detail(Store.find("rapidlyConsultations", "ID", q.i("ID", 0))));
        actions.put("GetRapidlyChatList", q -> Store.page(chats(q.i("userid", 0)), q));
        actions.put("GetRapidlyConsultationDoctorDetail", ConsultActions::messages);
        actions.put("SaveRapidlyConsultationDoctorList", ConsultActions::send);
        actions.put("SteRapidlyConsultation", ConsultActions::setType);
        actions.put("DOC_GetRapidlyConsultationDetailTime", ConsultActions::endTime);
        actions.put("GetRapidlyLabelList", q -> Store.ok("获取成功", Store.list("rapidlyLabels")));
        actions.put("SetRapidlyConsultationComment", ConsultActions::comment);
        actions.put("GetAdmissionRecordListV1", q -> Store.page(cases(null), q));
        actions.put("SelectAdmissionRecordListV1", q -> Store.page(cases(q.s("select")), q));
        actions.put("GetAdmissionRecordDetailV1", ConsultActions::caseDetail);
        actions.put("GetAdmissionCommentV2", q -> Store.page(caseComments(q.i("AdmissionRecordID", 0)), q));
        actions.put("AddAdmissionCommentV1", ConsultActions::addCaseComment);
        actions.put("DeleteAdmissionComment", q -> delete(q, "caseComments", q.i("CommentID", 0)));
        actions.put("GetPatientCaseCommentReplayV1", q -> Store.page(replies(q.i("CommentID", 0)), q));
        actions.put("InsertPatientCommentReplay", ConsultActions::addReply);
        actions.put("DeletePatientCommentReplay", q -> delete(q, "caseReplies", q.i("uuid", 0)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The expert with its rapid-consultation terms and counts, as GetNewExpertDoctorInfo reads it. */
    static JsonObject doctor(int id) {
        JsonObject expert = Store.find("experts", "DoctorID", id);
        if (expert == null) {
            return null;
        }
        JsonObject view = expert.deepCopy();
        view.addProperty("ID", id);
        JsonObject rapid = Store.find("rapidlyDoctors", "DoctorID", id);
        view.addProperty("IsRapidly", rapid == null ? 0 : 1);
        if (rapid != null) {
            view.add("RapidlyPrice", rapid.get("RapidlyPrice"));
            view.add("Tags", rapid.get("Tags"));
        }
        int answers = 0;
        for (JsonObject c : Store.where("rapidlyConsultations", "Doctor_id", id)) {
            answers += Store.intOf(c, "Type", 0) >= 2 ? 1 : 0;
        }
        view.addProperty("AnswerCount", answers);
        view.addProperty("CommentCount", Store.where("doctorComments", "Doctor_id", id).size());
        view.addProperty("CanConsumeCount", ExpertDeskActions.freeLeft(expert));
        return view;
    }

    static JsonArray rapidDoctors() {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("rapidlyDoctors")) {
            JsonObject view = doctor(Store.intOf(e.getAsJsonObject(), "DoctorID", 0));
            if (view != null && Store.intOf(view, "Status", 0) == 1) {
                list.add(view);
            }
        }
        return list;
    }

    /**
     * The doctor's page as the other actions answer it (their own doctor record, else ours), with
     * the rapid-consultation terms that it lacks added.
     */
    static Reply doctorInfo(BackendServer.Action page, Req q) {
        Reply reply = page == null ? Store.ok("获取成功", new JsonArray()) : page.run(q);
        if (reply.Data instanceof JsonArray) {
            JsonArray list = (JsonArray) reply.Data;
            JsonObject view = doctor(q.i("ExpertDoctorID", 0));
            if (list.size() == 0 && view != null) {
                list.add(view);
            } else if (view != null) {
                // a copy: the other action may answer with the store's own record
                JsonObject page0 = list.get(0).getAsJsonObject().deepCopy();
                for (String name : new String[]{"ID", "IsRapidly", "RapidlyPrice", "Tags", "AnswerCount", "CommentCount", "CanConsumeCount"}) {
                    if (view.has(name) && !page0.has(name)) {
                        page0.add(name, view.get(name));
                    }
                }
                list.set(0, page0);
            }
            // no such doctor: no data, as the readers check
            reply.Data = list.size() == 0 ? null : list;
        }
        return reply;
    }

    static Reply diseases(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject d : Store.where("doctorDiseases", "Doctorid", q.i("Doctorid", 0))) {
            list.add(d);
        }
        return Store.ok("获取成功", list);
    }

    /** A disease tag that the user typed joins the doctor's tags, once. */
    static Reply addDisease(Req q) {
        int doctor = q.i("Doctorid", 0);
        String name = q.s("DiseaseName");
        if (name == null || name.trim().isEmpty()) {
            return Store.fail(404, "疾病名称不能为空");
        }
        for (JsonObject d : Store.where("doctorDiseases", "Doctorid", doctor)) {
            for (String known : d.get("DiseaseName").getAsString().split("[,，]")) {
                if (known.equals(name.trim())) {
                    return Store.ok("已存在", "true");
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("Doctorid", doctor);
        d.addProperty("DiseaseName", name.trim());
        Store.list("doctorDiseases").add(d);
        return Store.ok("增加成功", "true");
    }

    /**
     * Books the consultation of a pay order. SaveWantBuy keeps it until the order is paid;
     * SaveBuy opens it at once, which only a free order may do.
     */
    static Reply book(Req q, boolean open) {
        JsonObject pay = Store.find("payOrders", "OrderID", q.s("orderno"));
        if (pay == null) {
            return Store.fail(404, "订单不存在");
        }
        int doctorId = q.i("doctorid", 0);
        JsonObject rapid = Store.find("rapidlyDoctors", "DoctorID", doctorId);
        if (rapid == null) {
            return Store.fail(404, "该医生暂不接受快速咨询");
        }
        if (open && (pay.get("Price").getAsFloat() != 0 || rapid.get("RapidlyPrice").getAsFloat() != 0)) {
            return Store.fail(404, "订单未支付");
        }
        JsonObject c = new JsonObject();
        c.addProperty("ID", Store.nextId("rapidlyConsultations", "ID"));
        c.addProperty("OrderID", q.s("orderno"));
        c.addProperty("Doctor_id", doctorId);
        c.addProperty("User_id", q.i("userid", 0));
        c.addProperty("Name", q.s("username"));
        c.addProperty("Sex", q.s("sex"));
        c.addProperty("Age", q.s("age"));
        c.addProperty("Phone", q.s("phone"));
        c.addProperty("DiseaseName", q.s("DiseaseName"));
        c.addProperty("ConsultationType", q.i("ConsultationType", 1));
        c.addProperty("DiseaseDetail", q.s("DiseaseDetail"));
        c.addProperty("price", q.f("price"));
        for (int k = 1; k <= 6; k++) {
            c.addProperty("Image" + k, q.s("Image" + k));
        }
        c.addProperty("CreateTime", now());
        c.addProperty("Created", System.currentTimeMillis() / 1000);
        c.addProperty("Type", 1);
        c.addProperty("IsComment", 0);
        c.addProperty("Paid", open ? 1 : 0);
        Store.list("rapidlyConsultations").add(c);
        return Store.ok("提交成功", "true");
    }

    /**
     * The WeChat prepay of a pay order, as WxOrder reads it, kept among the WeChat orders whose
     * state QueryWxOrderState reads; the WeChat app pays it, and none is here.
     */
    static Reply wxOrder(Req q) {
        JsonObject pay = Store.find("payOrders", "OrderID", q.s("orderID"));
        if (pay == null) {
            return Store.fail(404, "订单不存在");
        }
        JsonObject order = new JsonObject();
        order.add("orderNO", pay.get("OrderID"));
        order.add("totleFee", pay.get("Price"));
        order.addProperty("userID", Store.caller(q));
        order.addProperty("state", "NOTPAY");
        JsonObject params = new JsonObject();
        params.addProperty("prepayid", "wx" + BackendServer.md5(pay.get("OrderID").getAsString()).substring(0, 24));
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.addProperty("noncestr", BackendServer.md5(pay.get("OrderID").getAsString() + System.nanoTime()).substring(0, 16));
        order.add("wxParams", params);
        Store.list("wxOrders").add(order);
        return Store.ok("创建订单成功", order);
    }

    /** The consultation with its doctor's names, as GetRapidlyConsultationDetailInfo reads it. */
    static JsonObject withDoctor(JsonObject c) {
        JsonObject view = c.deepCopy();
        JsonObject doctor = doctor(Store.intOf(c, "Doctor_id", 0));
        if (doctor != null) {
            for (String name : new String[]{"DoctorName", "DoctorTitle", "HospitalName", "DepartName", "Domain", "Tags", "RapidlyPrice"}) {
                view.add(name, doctor.get(name));
            }
            view.add("DoctorImage", doctor.get("ImageUrl"));
        }
        long end = Store.intOf(c, "Created", 0) + OPEN_SECONDS;
        view.addProperty("endtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000)));
        view.addProperty("islishi", Store.intOf(c, "Type", 0) >= 3 ? 1 : 0);
        return view;
    }

    static Reply detail(JsonObject c) {
        JsonArray list = new JsonArray();
        if (c != null) {
            list.add(withDoctor(c));
        }
        return Store.ok("获取成功", list);
    }

    /** The user's booked consultations, newest first. */
    static List<JsonObject> booked(int user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Store.where("rapidlyConsultations", "User_id", user)) {
            if (Store.intOf(c, "Paid", 0) == 1) {
                found.add(0, c);
            }
        }
        return found;
    }

    static JsonArray orders(int user) {
        JsonArray list = new JsonArray();
        for (JsonObject c : booked(user)) {
            list.add(withDoctor(c));
        }
        return list;
    }

    /** One row per doctor: the latest consultation with that doctor and its last message. */
    static JsonArray chats(int user) {
        JsonArray list = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject c : booked(user)) {
            int doctor = Store.intOf(c, "Doctor_id", 0);
            if (seen.contains(doctor)) {
                continue;
            }
            seen.add(doctor);
            JsonObject view = withDoctor(c);
            view.add("type", c.get("Type"));
            List<JsonObject> said = Store.where("rapidlyMessages", "RapidlyID", Store.intOf(c, "ID", 0));
            if (!said.isEmpty()) {
                JsonObject last = said.get(said.size() - 1);
                view.add("content", last.get("CONSULTATION_TEXT"));
                view.add("time", last.get("dialog_datetime"));
                view.add("DIALOG_TYPE", last.get("DIALOG_TYPE"));
            }
            list.add(view);
        }
        return list;
    }

    /** The user's open consultation with the doctor (waiting or in progress), or null. */
    static JsonObject open(int user, int doctor) {
        for (JsonObject c : booked(user)) {
            int type = Store.intOf(c, "Type", 0);
            if (Store.intOf(c, "Doctor_id", 0) == doctor && (type == 1 || type == 2)) {
                return c;
            }
        }
        return null;
    }

    /**
     * type 0: the open consultation's messages, those after "time" when it is given; type 1: the
     * messages of the ended ones, paged.
     */
    static Reply messages(Req q) {
        int user = q.i("userid", 0);
        int doctor = q.i("expertid", 0);
        JsonArray list = new JsonArray();
        if (q.i("type", 0) == 1) {
            for (JsonObject c : booked(user)) {
                if (Store.intOf(c, "Doctor_id", 0) == doctor && Store.intOf(c, "Type", 0) >= 3) {
                    for (JsonObject m : Store.where("rapidlyMessages", "RapidlyID", Store.intOf(c, "ID", 0))) {
                        list.add(m);
                    }
                }
            }
            return Store.page(list, q);
        }
        JsonObject c = open(user, doctor);
        if (c == null) {
            return Store.fail(404, "咨询已结束！");
        }
        String after = q.s("time");
        for (JsonObject m : Store.where("rapidlyMessages", "RapidlyID", Store.intOf(c, "ID", 0))) {
            if (after == null || m.get("dialog_datetime").getAsString().compareTo(after) > 0) {
                list.add(m);
            }
        }
        return Store.ok("获取成功", list);
    }

    /** A message from the user (TYPE_ID 2; the doctor's are 1) into the open consultation; type 1 text, 2 image. */
    static Reply send(Req q) {
        int user = q.i("userid", 0);
        int doctor = q.i("doctorid", 0);
        JsonObject c = open(user, doctor);
        if (c == null) {
            return Store.fail(404, "咨询已结束！");
        }
        JsonObject u = Store.find("users", "ID", user);
        JsonObject d = Store.find("experts", "DoctorID", doctor);
        JsonObject m = new JsonObject();
        m.addProperty("ID", Store.nextId("rapidlyMessages", "ID"));
        m.addProperty("RapidlyID", Store.intOf(c, "ID", 0));
        m.addProperty("COMMONUSER_ID", user);
        m.addProperty("DOCTOR_ID", doctor);
        m.addProperty("TYPE_ID", 2);
        m.addProperty("DIALOG_TYPE", q.i("type", 1) == 2 ? 2 : 1);
        m.addProperty("CONSULTATION_TEXT", q.s("consult"));
        m.addProperty("IMAGE1", q.s("imgurl"));
        m.addProperty("dialog_datetime", now());
        m.addProperty("DIALOG_DATE", now());
        m.addProperty("dialog_timestamp", System.currentTimeMillis() / 1000);
        m.addProperty("IsDelete", 0);
        m.add("UserImage", u == null ? null : u.get("ImageUrl"));
        if (d != null) {
            m.add("DoctorName", d.get("DoctorName"));
            m.add("DoctorTitle", d.get("DoctorTitle"));
            m.add("ImageUrl", d.get("ImageUrl"));
        }
        Store.list("rapidlyMessages").add(m);
        return Store.ok("增加成功", m.get("ID"));
    }

    /** The user ends the consultation (type 3); nothing else may be set from the app. */
    static Reply setType(Req q) {
        JsonObject c = Store.find("rapidlyConsultations", "ID", q.i("RapidlyId", 0));
        if (c == null || Store.intOf(c, "User_id", -1) != Store.caller(q)) {
            return Store.fail(404, "咨询不存在");
        }
        if (q.i("type", 0) != 3) {
            return Store.fail(404, "状态错误");
        }
        c.addProperty("Type", 3);
        return Store.ok("增加成功", "true");
    }

    static Reply endTime(Req q) {
        JsonObject c = Store.find("rapidlyConsultations", "ID", q.i("id", 0));
        JsonArray list = new JsonArray();
        if (c != null) {
            JsonObject time = new JsonObject();
            long end = Store.intOf(c, "Created", 0) + OPEN_SECONDS;
            time.add("endtime", withDoctor(c).get("endtime"));
            time.addProperty("endtimestamp", end);
            list.add(time);
        }
        return Store.ok("获取成功", list);
    }

    /**
     * The user's rating of an ended consultation, once, among the doctor's ratings that his page
     * reads (doctorComments), with the names of the chosen labels (ids in "label").
     */
    static Reply comment(Req q) {
        JsonObject c = Store.find("rapidlyConsultations", "ID", q.i("Rapidlyid", 0));
        if (c == null || Store.intOf(c, "User_id", -1) != q.i("userid", 0)) {
            return Store.fail(404, "咨询不存在");
        }
        if (Store.intOf(c, "IsComment", 0) == 1) {
            return Store.fail(404, "您已经评价过了");
        }
        StringBuilder labels = new StringBuilder();
        for (String id : String.valueOf(q.s("label")).split(",")) {
            JsonObject label = Store.find("rapidlyLabels", "ID", id.trim());
            if (label != null) {
                labels.append(labels.length() > 0 ? "，" : "").append(label.get("LabelName").getAsString());
            }
        }
        JsonObject user = Store.find("users", "ID", q.i("userid", 0));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", Store.nextId("doctorComments", "id"));
        comment.addProperty("Rapidly_id", q.i("Rapidlyid", 0));
        comment.add("Doctor_id", c.get("Doctor_id"));
        comment.addProperty("User_id", q.i("userid", 0));
        comment.add("NickName", user == null ? null : user.has("NickName") ? user.get("NickName") : user.get("UserName"));
        comment.addProperty("Star", q.i("Star", 0));
        comment.addProperty("Labels", labels.toString());
        comment.add("DiseaseName", c.get("DiseaseName"));
        comment.add("uDiseaseName", c.get("DiseaseName"));
        comment.addProperty("DoctorAdvice", q.s("DoctorAdvice"));
        comment.addProperty("AppAdvice", q.s("AppAdvice"));
        comment.addProperty("type", q.i("type", 1));
        comment.addProperty("CreateTime", now().substring(0, 16));
        Store.list("doctorComments").add(comment);
        c.addProperty("IsComment", 1);
        c.addProperty("Type", 4);
        return Store.ok("评价成功", "true");
    }

    /** The cases, newest first, with their comment counts; with a key, those that name it. */
    static JsonArray cases(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("patientCases")) {
            JsonObject c = e.getAsJsonObject();
            String text = c.get("DiseaseName") + " " + c.get("DepartName") + " " + c.get("AdmissionSituation");
            if (key == null || text.contains(key.trim())) {
                JsonObject view = c.deepCopy();
                view.addProperty("CommentCount", caseComments(Store.intOf(c, "AdmissionRecordID", 0)).size());
                list.add(view);
            }
        }
        JsonArray newest = new JsonArray();
        for (int k = list.size() - 1; k >= 0; k--) {
            newest.add(list.get(k));
        }
        return newest;
    }

    /** One case in full; each reading counts. */
    static Reply caseDetail(Req q) {
        int id = q.i("AdmissionRecordID", 0);
        JsonObject c = Store.find("patientCases", "AdmissionRecordID", id);
        JsonArray list = new JsonArray();
        if (c != null) {
            c.addProperty("Click", Store.intOf(c, "Click", 0) + 1);
            JsonObject view = c.deepCopy();
            view.addProperty("CommentCount", caseComments(id).size());
            list.add(view);
        }
        return Store.ok("获取成功", list);
    }

    /** The writer's name and picture on a comment or reply. */
    static void writer(JsonObject view, int user) {
        JsonObject u = Store.find("users", "ID", user);
        view.add("NickName", u == null ? null : u.has("NickName") ? u.get("NickName") : u.get("UserName"));
        view.add("CHILD_IMG", u == null ? null : u.get("ImageUrl"));
    }

    /** The comments on the case, newest first, each with its replies. */
    static JsonArray caseComments(int caseId) {
        JsonArray list = new JsonArray();
        List<JsonObject> found = Store.where("caseComments", "AdmissionRecordID", caseId);
        for (int k = found.size() - 1; k >= 0; k--) {
            JsonObject c = found.get(k);
            JsonObject view = c.deepCopy();
            view.addProperty("RowID", k + 1);
            writer(view, Store.intOf(c, "UserID", 0));
            JsonArray replies = replies(Store.intOf(c, "uuid", 0));
            view.add("ReplayList", replies);
            view.addProperty("ReplayCount", replies.size());
            list.add(view);
        }
        return list;
    }

    static Reply addCaseComment(Req q) {
        int caseId = q.i("AdmissionRecordID", 0);
        String text = q.s("CommentContent");
        if (Store.find("patientCases", "AdmissionRecordID", caseId) == null) {
            return Store.fail(404, "案例不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Store.fail(404, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("uuid", Math.max(Store.nextId("caseComments", "uuid"), Store.nextId("caseReplies", "uuid")));
        c.addProperty("AdmissionRecordID", caseId);
        c.addProperty("UserID", Store.caller(q));
        c.addProperty("CommentContent", text);
        for (int k = 1; k <= 6; k++) {
            c.addProperty("Image" + k, q.s("Image" + k));
        }
        c.addProperty("CreateTime", now());
        c.addProperty("IsDelete", 0);
        Store.list("caseComments").add(c);
        return Store.ok("成功!", c.get("uuid"));
    }

    static JsonArray replies(int commentId) {
        JsonArray list = new JsonArray();
        for (JsonObject r : Store.where("caseReplies", "CommentID", commentId)) {
            JsonObject view = r.deepCopy();
            view.addProperty("RowID", list.size() + 1);
            writer(view, Store.intOf(r, "UserID", 0));
            list.add(view);
        }
        return list;
    }

    static Reply addReply(Req q) {
        int commentId = q.i("CommentID", 0);
        String text = q.s("CommentContent");
        if (Store.find("caseComments", "uuid", commentId) == null) {
            return Store.fail(404, "评论不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Store.fail(404, "回复内容不能为空");
        }
        JsonObject r = new JsonObject();
        r.addProperty("uuid", Math.max(Store.nextId("caseComments", "uuid"), Store.nextId("caseReplies", "uuid")));
        r.addProperty("CommentID", commentId);
        r.addProperty("UserID", Store.caller(q));
        r.addProperty("CommentContent", text);
        r.addProperty("CreateTime", now());
        r.addProperty("IsDelete", 0);
        Store.list("caseReplies").add(r);
        return Store.ok("成功!", r.get("uuid"));
    }

    /** The caller's own comment (with its replies) or reply goes. */
    static Reply delete(Req q, String list, int id) {
        JsonObject found = Store.find(list, "uuid", id);
        if (found == null || Store.intOf(found, "UserID", -1) != Store.caller(q)) {
            return Store.fail(404, "删除失败");
        }
        Store.list(list).remove(found);
        if ("caseComments".equals(list)) {
            for (JsonObject r : Store.where("caseReplies", "CommentID", id)) {
                Store.list("caseReplies").remove(r);
            }
        }
        return Store.ok("成功!", "true");
    }
}
