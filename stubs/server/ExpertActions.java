/*
 * Part of the stand-in for the app's backend (see BackendServer): the expert doctors and the
 * consultations that they answer, as the home tab (model.AnswerDoctorProfile, model.HotTip) and
 * the find tab (model.GetVoiceAndWordsConsultationListByUserID) read them, and their praises. The
 * doctors' counts and the consultations' praise and comment counts come from the store's lists.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class ExpertActions {

    private ExpertActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetExpertDoctorInfoIndexV1", ExpertActions::experts);
        actions.put("GetAllExpertConsultationListV4_V2", ExpertActions::questions);
        actions.put("GetVoiceAndWordsConsultationListByUserIDV2", q -> Store.page(consultations(q, false), q));
        actions.put("InsertConsultationPraise", ExpertActions::praise);
        actions.put("CancelConsultationPraise", ExpertActions::cancelPraise);
    }

    /** The experts on duty, by Sort, with their consultation, answer and hearing counts. */
    static Reply experts(Req q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.list("experts")) {
            if (Store.intOf(e.getAsJsonObject(), "Status", 0) == 1) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Store.intOf(a, "Sort", 0) - Store.intOf(b, "Sort", 0));
        JsonArray list = new JsonArray();
        for (JsonObject expert : found) {
            list.add(withCounts(expert));
        }
        return Store.ok("获取成功", list);
    }

    /** A copy of the expert with the consultation, answer and hearing counts of the consultations. */
    static JsonObject withCounts(JsonObject expert) {
        int answers = 0;
        int hears = 0;
        List<JsonObject> asked = Store.where("consultations", "Expert_ID", expert.get("DoctorID").getAsInt());
        for (JsonObject c : asked) {
            answers += Store.intOf(c, "ConsultationStatus", 0) == 1 ? 1 : 0;
            hears += Store.intOf(c, "HearCount", 0);
        }
        JsonObject view = expert.deepCopy();
        view.addProperty("ConsultCount", asked.size());
        view.addProperty("AnwerCount", answers);
        view.addProperty("HearCount", hears);
        return view;
    }

    /**
     * The consultations that are not deleted, top ones first, then newest; only the voice ones
     * put to an expert (type 1) for the home tab's hot tips, which read them under HotTip's names.
     */
    static JsonArray consultations(Req q, boolean hotTips) {
        int user = Store.caller(q);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.list("consultations")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.intOf(c, "IsDelete", 0) == 0 && (!hotTips || Store.intOf(c, "ConsultationType", 0) == 1)) {
                found.add(c);
            }
        }
        found.sort((a, b) -> Store.intOf(a, "IsTop", 0) != Store.intOf(b, "IsTop", 0)
                ? Store.intOf(b, "IsTop", 0) - Store.intOf(a, "IsTop", 0)
                : String.valueOf(b.get("CreateTime")).compareTo(String.valueOf(a.get("CreateTime"))));
        JsonArray list = new JsonArray();
        for (JsonObject c : found) {
            int id = c.get("uuid").getAsInt();
            JsonObject view = c.deepCopy();
            view.addProperty("PraiseCount", Store.where("consultationPraises", "ConsultationID", id).size());
            view.addProperty("CommentCount", Store.where("consultationComments", "ConsultationID", id).size());
            view.addProperty("isPraise", Store.praiseOf("consultationPraises", "ConsultationID", id, user) == null ? 0 : 1);
            view.addProperty("IsListen", Store.intOf(c, "IsListen", 0) == 1 || ConsultationActions.heard(user, id) ? 1 : 0);
            JsonObject expert = Store.find("experts", "DoctorID", Store.intOf(c, "Expert_ID", 0));
            if (expert != null) {
                for (String name : new String[]{"DoctorName", "DoctorTitle", "Domain", "Introduce"}) {
                    view.add(name, expert.get(name));
                }
                view.add("DoctorImageUrl", expert.get("ImageUrl"));
                view.add("ImageUrl", expert.get("ImageUrl"));
            }
            if (hotTips) {
                view.addProperty("uuiD", id);
                view.add("User_ID", c.get("UserID"));
                view.add("UserImg", c.get("CHILD_IMG"));
                // An answer in words (maincontent) and no voice is read, not heard.
                boolean words = !c.has("VoiceUrl") && c.has("maincontent");
                view.addProperty("type_content", words ? 1 : 0);
                // the same under the names of the own questions and the heard ones (QuestionInfo, ListenInfo)
                view.add("Maincontent", c.get("maincontent"));
                view.addProperty("Type_content", words ? 1 : 0);
            }
            list.add(view);
        }
        return list;
    }

    /**
     * The questions to experts of the department (all when empty or 全部), as the sort popups ask by
     * orderIndex: 1 the free ones, 2 the most heard first, 3 the unanswered ones, else top, newest.
     */
    static Reply questions(Req q) {
        String depart = q.s("department") == null ? "" : q.s("department");
        int order = q.i("orderIndex", 4);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : consultations(q, true)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject expert = Store.find("experts", "DoctorID", Store.intOf(c, "Expert_ID", 0));
            if ((depart.isEmpty() || "全部".equals(depart) || expert != null && depart.equals(expert.get("DepartName").getAsString()))
                    && (order != 1 || Store.intOf(c, "IsFree", 0) == 1)
                    && (order != 3 || Store.intOf(c, "ConsultationStatus", 0) == 0)) {
                found.add(c);
            }
        }
        if (order == 2) {
            found.sort((a, b) -> Store.intOf(b, "HearCount", 0) - Store.intOf(a, "HearCount", 0));
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Store.page(list, q);
    }

    static Reply praise(Req q) {
        int id = q.i("ConsultationID", 0);
        if (Store.find("consultations", "uuid", id) == null) {
            return Store.fail(404, "咨询不存在");
        }
        if (Store.praiseOf("consultationPraises", "ConsultationID", id, Store.caller(q)) != null) {
            return Store.fail(404, "您已经点过赞了");
        }
        JsonObject praise = new JsonObject();
        praise.addProperty("ConsultationID", id);
        praise.addProperty("ConsultationType", q.i("ConsultationType", 0));
        praise.addProperty("UserID", Store.caller(q));
        Store.list("consultationPraises").add(praise);
        NewsActions.note("like", id, q, null);
        return Store.ok("成功!", Store.where("consultationPraises", "ConsultationID", id).size());
    }

    static Reply cancelPraise(Req q) {
        int id = q.i("ConsultationID", 0);
        JsonObject praise = Store.praiseOf("consultationPraises", "ConsultationID", id, Store.caller(q));
        if (praise == null) {
            return Store.fail(404, "您还没有点赞");
        }
        Store.list("consultationPraises").remove(praise);
        return Store.ok("成功!", Store.where("consultationPraises", "ConsultationID", id).size());
    }
}
