/*
 * Part of the stand-in for the app's backend (see BackendServer): the expert Q&A and profile
 * screens. Experts by department and sort (model.AnswerDoctorProfile), one expert's page
 * (model.GetNewExpertDoctorInfo, its labels, diseases, ratings and answers), following experts
 * (model.MyDoctor), the user's favourites (model.UserPraiseList) and own questions, feedback, and
 * the home search (model.HomeSearchInfo). Everything is computed from the store's lists.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class QaActions {

    private QaActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetExpertDepartNameList", QaActions::departments);
        actions.put("GetExpertDoctorInfoV4", QaActions::doctors);
        actions.put("GetNewExpertDoctorInfoV2", QaActions::doctor);
        actions.put("GetDoctorLabelList", q -> counts(q, "Labels"));
        actions.put("GetDoctorDiseaseNameList", q -> counts(q, "DiseaseName"));
        actions.put("GetDoctorCommentList", QaActions::comments);
        actions.put("GetExpertConsultationListV6", q -> Store.page(answers(q, "Expert_ID", q.i("expert_ID", 0)), q));
        actions.put("GetMyExpertConsultationListV2", q -> Store.page(answers(q, "UserID", Store.caller(q)), q));
        actions.put("BindExpert", QaActions::bind);
        actions.put("GetBindExpertList", QaActions::boundDoctors);
        actions.put("CancelBindExpert", QaActions::unbind);
        actions.put("GetUserPraiseListV1", QaActions::favourites);
        actions.put("AddHelp", QaActions::addHelp);
        actions.put("SearchDoctorOrArticleOrConsultationV4_1", QaActions::search);
        actions.put("GetAllExpertConsultationListByKeywordV3", QaActions::searchQuestions);
    }

    /** The active experts with their counts, as ExpertActions computes them. */
    private static List<JsonObject> experts(Req q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : (JsonArray) ExpertActions.experts(q).Data) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static Reply departments(Req q) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject expert : experts(q)) {
            String name = text(expert, "DepartName");
            if (!name.isEmpty() && !seen.contains(name)) {
                seen.add(name);
                JsonObject depart = new JsonObject();
                depart.addProperty("DepartName", name);
                list.add(depart);
            }
        }
        return Store.ok("获取成功", list);
    }

    /** Experts of the department (all when empty or 全部), sorted as the orderIndex of the sort popup asks. */
    static Reply doctors(Req q) {
        String depart = q.s("departName") == null ? "" : q.s("departName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject expert : experts(q)) {
            if (depart.isEmpty() || "全部".equals(depart) || depart.equals(text(expert, "DepartName"))) {
                found.add(expert);
            }
        }
        Comparator<JsonObject> order;
        switch (q.i("orderIndex", 0)) {
            case 9: // on duty first
                order = Comparator.comparingInt(e -> -Store.intOf(e, "IsDuty", 0));
                break;
            case 2: // most consultations first
                order = Comparator.comparingInt(e -> -Store.intOf(e, "ConsultCount", 0));
                break;
            case 3: // cheapest first
                order = Comparator.comparingDouble(e -> e.get("Price").getAsDouble());
                break;
            case 7: // quickest answer first
                order = Comparator.comparingInt(e -> Store.intOf(e, "AvgTime", 0));
                break;
            default: // the store holds no places for the distance sort: the experts' own order
                order = Comparator.comparingInt(e -> Store.intOf(e, "Sort", 0));
        }
        found.sort(order);
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Store.page(list, q);
    }

    private static boolean bound(int user, int expert) {
        for (JsonObject b : Store.where("expertBinds", "UserID", user)) {
            if (Store.intOf(b, "ExpertID", 0) == expert) {
                return true;
            }
        }
        return false;
    }

    static Reply doctor(Req q) {
        int id = q.i("ExpertDoctorID", 0);
        JsonArray list = new JsonArray();
        for (JsonObject expert : experts(q)) {
            if (Store.intOf(expert, "DoctorID", 0) == id) {
                JsonObject view = expert.deepCopy();
                view.addProperty("ID", id);
                view.addProperty("IsBand", bound(Store.caller(q), id) ? 1 : 0);
                list.add(view);
            }
        }
        return Store.ok("获取成功", list);
    }

    /** How often each label (a comment's Labels, split at "，") or disease comes up in the expert's ratings. */
    static Reply counts(Req q, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject c : Store.where("doctorComments", "Doctor_id", q.i("Doctorid", 0))) {
            for (String name : text(c, field).split("，")) {
                if (!name.isEmpty()) {
                    counts.merge(name, 1, Integer::sum);
                }
            }
        }
        JsonArray list = new JsonArray();
        int k = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Label_ID", ++k);
            o.addProperty("LabelName", e.getKey());
            o.addProperty("DiseaseName", e.getKey());
            o.addProperty("Number", e.getValue());
            // 2: not chosen; the app marks the tag that the user picks with 1
            o.addProperty("Status", 2);
            list.add(o);
        }
        return Store.ok("获取成功", list);
    }

    /** The expert's ratings, newest first, of the label and disease when they are given. */
    static Reply comments(Req q) {
        String label = q.s("label") == null ? "" : q.s("label");
        // the app sends a label's Label_ID, its place in the list that counts() makes
        if (!label.isEmpty()) {
            JsonArray labels = (JsonArray) counts(q, "Labels").Data;
            int id = Integer.parseInt(label);
            label = id >= 1 && id <= labels.size() ? text(labels.get(id - 1).getAsJsonObject(), "LabelName") : label;
        }
        String disease = q.s("DiseaseName") == null ? "" : q.s("DiseaseName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Store.where("doctorComments", "Doctor_id", q.i("Doctorid", 0))) {
            if (text(c, "Labels").contains(label) && (disease.isEmpty() || disease.equals(text(c, "DiseaseName")))) {
                found.add(c);
            }
        }
        found.sort((a, b) -> text(b, "CreateTime").compareTo(text(a, "CreateTime")));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Store.page(list, q);
    }

    /** The questions put to experts (as the hot tips read them) whose field has the value. */
    static JsonArray answers(Req q, String field, int value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ExpertActions.consultations(q, true)) {
            if (Store.intOf(e.getAsJsonObject(), field, -1) == value) {
                list.add(e);
            }
        }
        return list;
    }

    static Reply bind(Req q) {
        int expert = q.i("expertid", 0);
        if (Store.find("experts", "DoctorID", expert) == null) {
            return Store.fail(404, "医生不存在");
        }
        if (bound(Store.caller(q), expert)) {
            return Store.fail(404, "您已绑定该医生");
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("UserID", Store.caller(q));
        bind.addProperty("ExpertID", expert);
        Store.list("expertBinds").add(bind);
        return Store.ok("绑定医生成功！", true);
    }

    static Reply boundDoctors(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject expert : experts(q)) {
            if (bound(Store.caller(q), Store.intOf(expert, "DoctorID", 0))) {
                JsonObject view = expert.deepCopy();
                view.add("ID", expert.get("DoctorID"));
                view.add("ConsultationCount", expert.get("ConsultCount"));
                view.add("AnswerCount", expert.get("AnwerCount"));
                list.add(view);
            }
        }
        return Store.page(list, q);
    }

    static Reply unbind(Req q) {
        int expert = q.i("expertid", 0);
        for (JsonObject b : Store.where("expertBinds", "UserID", Store.caller(q))) {
            if (Store.intOf(b, "ExpertID", 0) == expert) {
                Store.list("expertBinds").remove(b);
                return Store.ok("取消绑定成功", "true");
            }
        }
        return Store.fail(404, "您未绑定该医生");
    }

    /**
     * What the user liked: questions to experts (Type 1), articles (Type 2) and posts (Type 3),
     * under UserPraiseList's names.
     */
    static Reply favourites(Req q) {
        int user = Store.caller(q);
        JsonArray list = new JsonArray();
        for (JsonElement e : ExpertActions.consultations(q, false)) {
            JsonObject c = e.getAsJsonObject();
            if (Store.intOf(c, "isPraise", 0) == 1) {
                JsonObject view = c.deepCopy();
                view.addProperty("Type", Store.intOf(c, "ConsultationType", 0) == 1 ? 1 : 3);
                view.add("UserImage", c.get("CHILD_IMG"));
                view.add("PraiseTime", c.get("CreateTime"));
                list.add(view);
            }
        }
        for (JsonObject p : Store.where("articlePraises", "UserID", user)) {
            JsonObject article = Store.find("articles", "ID", Store.intOf(p, "ArticleID", 0));
            if (article != null) {
                JsonObject view = article.deepCopy();
                view.addProperty("Type", 2);
                view.add("uuid", article.get("ID"));
                view.add("PraiseTime", article.get("CreateTime"));
                view.addProperty("PraiseCount", Store.where("articlePraises", "ArticleID", Store.intOf(p, "ArticleID", 0)).size());
                list.add(view);
            }
        }
        Reply reply = Store.page(list, q);
        // no favourites at all: no data, which the favourites screen shows as its empty state
        reply.Data = list.size() == 0 ? null : reply.Data;
        return reply;
    }

    static Reply addHelp(Req q) {
        if (q.s("Content") == null || q.s("Content").trim().isEmpty()) {
            return Store.fail(404, "内容不能为空");
        }
        JsonObject help = new JsonObject();
        help.addProperty("UserID", Store.caller(q));
        help.addProperty("Content", q.s("Content"));
        help.addProperty("Tel", q.s("Tel"));
        help.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Store.list("helps").add(help);
        return Store.ok("提交成功", true);
    }

    /**
     * Experts (ConsultationType 3, their id as uuid), consultations (their own type) and articles
     * (any other type: the content block, the article as its title and link) whose texts hold the
     * key word.
     */
    static Reply search(Req q) {
        String key = q.s("KeyWord") == null ? "" : q.s("KeyWord").trim();
        JsonArray list = new JsonArray();
        for (JsonObject expert : experts(q)) {
            String texts = text(expert, "DoctorName") + text(expert, "DepartName") + text(expert, "Domain") + text(expert, "Introduce");
            if (!key.isEmpty() && texts.contains(key)) {
                JsonObject view = expert.deepCopy();
                view.addProperty("ConsultationType", 3);
                view.add("uuid", expert.get("DoctorID"));
                view.add("Expert_ID", expert.get("DoctorID"));
                view.add("DoctorImageUrl", expert.get("ImageUrl"));
                list.add(view);
            }
        }
        for (JsonElement e : ExpertActions.consultations(q, false)) {
            JsonObject c = e.getAsJsonObject();
            if (!key.isEmpty() && (text(c, "Title") + text(c, "ConsultationContent")).contains(key)) {
                JsonObject view = c.deepCopy();
                view.add("CreateUser", c.get("UserID")); // HomeSearchInfo reads the asker's id here
                list.add(view);
            }
        }
        for (JsonElement e : Store.list("articles")) {
            JsonObject article = e.getAsJsonObject();
            if (!key.isEmpty() && (text(article, "Title") + text(article, "Tags")).contains(key)) {
                JsonObject view = new JsonObject();
                view.addProperty("ConsultationType", 4);
                view.add("uuid", article.get("ID"));
                view.add("DiseaseTitle", article.get("Title"));
                view.add("Image", article.get("Photo"));
                view.addProperty("TitleIntroduce", text(article, "CategoryName") + " · " + text(article, "From"));
                view.add("TitleHref", article.get("Url"));
                view.add("CreateTime", article.get("ArticleTime"));
                list.add(view);
            }
        }
        return Store.page(list, q);
    }

    /** The questions to experts whose title, question or expert holds the keyword; no data when none does. */
    static Reply searchQuestions(Req q) {
        String key = q.s("keyword") == null ? "" : q.s("keyword").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : ExpertActions.consultations(q, true)) {
            JsonObject c = e.getAsJsonObject();
            if (!key.isEmpty() && (text(c, "Title") + text(c, "ConsultationContent") + text(c, "DoctorName")).contains(key)) {
                list.add(c);
            }
        }
        return list.size() == 0 ? Store.ok("搜索无结果", null) : Store.page(list, q);
    }
}
