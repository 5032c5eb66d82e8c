/*
 * Part of the stand-in for the app's backend (see BackendServer): what the profile tab asks for on
 * first display: whether the user is one of the experts, whether the wallet has a password, and
 * the next vaccines due by the baby's age (model.GetVaccine); and its sub-screens: the reminders
 * (with their pages), the user's consultations with their doctors and the ratings given to them,
 * and the paid family-doctor packages.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class ProfileActions {

    private ProfileActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetExperIDByUserID", ProfileActions::expertIds);
        actions.put("HaveMyWalletPassByUserID", ProfileActions::hasWalletPass);
        actions.put("GetFirstVaccineByMonth", ProfileActions::firstVaccines);
        actions.put("GetMessageAlertList", ProfileActions::messageAlerts);
        actions.put("QueryAskListByEvaluate", ProfileActions::asks);
        actions.put("QueryAskOnline", ProfileActions::asks);
        actions.put("AddDoctorEvaluate", ProfileActions::addEvaluation);
        actions.put("QueryMyService", ProfileActions::myServices);
    }

    /** The experts that the user's account stands for, as model.base.myAnswer.exper. */
    static Reply expertIds(Req q) {
        JsonArray ids = new JsonArray();
        for (JsonObject expert : ExpertDeskActions.experts(Store.caller(q))) {
            JsonObject id = new JsonObject();
            id.add("ExperID", expert.get("DoctorID"));
            ids.add(id);
        }
        return Store.ok("获取成功", ids);
    }

    static Reply hasWalletPass(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null) {
            return Store.fail(404, "用户不存在");
        }
        return Store.ok("获取成功", user.has("WalletPass"));
    }

    /** The vaccines of the first month (of age) from the baby's current age on. */
    static Reply firstVaccines(Req q) {
        long born = Store.seconds(q.s("BirthDate"));
        if (born == 0) {
            return Store.fail(404, "出生日期有误");
        }
        long month = Math.max(System.currentTimeMillis() / 1000 - born, 0) / 86400 / 30;
        int first = Integer.MAX_VALUE;
        for (JsonElement e : Store.list("vaccines")) {
            int m = e.getAsJsonObject().get("Month").getAsInt();
            if (m >= month) {
                first = Math.min(first, m);
            }
        }
        JsonArray due = new JsonArray();
        for (JsonObject vaccine : Store.where("vaccines", "Month", first)) {
            due.add(vaccine);
        }
        return Store.ok("获取成功", due);
    }

    /**
     * The reminders for everyone (UserID 0) and for the caller, newest first
     * (model.GetMessageAlertList); each one's page is put in the store's files under its URL's path.
     */
    static Reply messageAlerts(Req q) {
        JsonArray all = Store.list("messageAlerts");
        JsonArray mine = new JsonArray();
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject alert = all.get(k).getAsJsonObject();
            int owner = Store.intOf(alert, "UserID", 0);
            if (owner == 0 || owner == Store.caller(q)) {
                JsonObject row = alert.deepCopy();
                row.addProperty("RowID", mine.size() + 1);
                mine.add(row);
                String title = alert.get("Title").getAsString();
                String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                        + title + "</h3><p>" + alert.get("Content").getAsString() + "</p></body></html>";
                Store.files.put(URI.create(alert.get("Url").getAsString()).getPath(), page.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Store.page(mine, q);
    }

    /**
     * The caller's consultations with a doctor ("phoneConsultations", which PhoneAddConsultation
     * commits), newest first, as ui.main.profile.doctorevaluation.DoctorItem: the doctor, the
     * disease, and whether (and when) the caller rated it.
     */
    static Reply asks(Req q) {
        JsonArray rows = new JsonArray();
        List<JsonObject> mine = Store.where("phoneConsultations", "UserID", Store.caller(q));
        for (int k = mine.size() - 1; k >= 0; k--) {
            JsonObject ask = mine.get(k);
            JsonObject doctor = Store.find("doctors", "DoctorID", Store.intOf(ask, "AskDoctor", 0));
            if (doctor == null) {
                continue;
            }
            JsonObject rated = Store.find("doctorEvaluations", "AskID", ask.get("AskID"));
            JsonObject row = new JsonObject();
            row.add("DoctorId", doctor.get("DoctorID"));
            row.addProperty("Rating", rating(doctor));
            row.add("Name", doctor.get("UserName"));
            row.add("Title", doctor.get("ProfessionalName"));
            row.add("Field", doctor.get("Field"));
            row.add("Cases", doctor.get("PatientNum"));
            row.add("FollowUp", doctor.get("FollowUp"));
            row.add("Disease", ask.get("DiseaseName"));
            row.add("EvaluateTime", rated == null ? new JsonPrimitive(0) : rated.get("EvaluateTime"));
            row.addProperty("EvaluateStatus", rated == null ? "未评价" : "已评价");
            rows.add(row);
        }
        return Store.page(rows, q);
    }

    /** The mean of the stars that the doctor's ratings gave; the seeded StarNum before any. */
    static float rating(JsonObject doctor) {
        float stars = 0;
        List<JsonObject> given = Store.where("doctorEvaluations", "DoctorID", doctor.get("DoctorID").getAsInt());
        for (JsonObject e : given) {
            stars += (e.get("Service").getAsInt() + e.get("Reply").getAsInt() + e.get("Evaluate").getAsInt()) / 3f;
        }
        return given.isEmpty() ? doctor.get("StarNum").getAsFloat() : stars / given.size();
    }

    /**
     * Stores the caller's rating of the doctor for the caller's first unrated consultation with
     * that doctor (the app sends the user's id as AskID).
     */
    static Reply addEvaluation(Req q) {
        int doctor = q.i("DoctorID", 0);
        for (JsonObject ask : Store.where("phoneConsultations", "UserID", Store.caller(q))) {
            if (Store.intOf(ask, "AskDoctor", 0) == doctor && Store.find("doctorEvaluations", "AskID", ask.get("AskID")) == null) {
                JsonObject rating = new JsonObject();
                rating.addProperty("ID", Store.nextId("doctorEvaluations", "ID"));
                rating.add("AskID", ask.get("AskID"));
                rating.addProperty("UserID", Store.caller(q));
                rating.addProperty("DoctorID", doctor);
                for (String stars : new String[]{"Service", "Reply", "Evaluate", "IsAnonymous"}) {
                    rating.addProperty(stars, q.i(stars, 0));
                }
                rating.addProperty("EvaluateContent", q.s("EvaluateContent"));
                rating.addProperty("EvaluateTime", System.currentTimeMillis() / 1000);
                Store.list("doctorEvaluations").add(rating);
                return Store.ok("评价成功", null);
            }
        }
        return Store.fail(404, "没有待评价的咨询");
    }

    /**
     * The caller's paid family-doctor packages (model.impl.myCombo.ComboImpl): the packages are
     * annual, so each ends a year after its purchase, and its items are the parts of its introduction.
     */
    static Reply myServices(Req q) {
        JsonArray combos = new JsonArray();
        for (JsonObject order : Store.where("familyDoctorOrders", "UserID", Store.caller(q))) {
            if (Store.intOf(order, "isbuy", 0) != 1) {
                continue;
            }
            JsonObject combo = new JsonObject();
            combo.add("PackageName", order.get("title"));
            combo.add("PackageStarTime", order.get("CREATE_TIME"));
            long start = Store.seconds(order.get("CREATE_TIME").getAsString());
            combo.addProperty("PackageEndTime", String.valueOf(start + 365L * 86400));
            JsonArray items = new JsonArray();
            String introduce = Store.find("doctorPackages", "ID", order.get("PackageID")).get("introduce").getAsString();
            for (String part : introduce.split("[，。]")) {
                JsonObject item = new JsonObject();
                item.addProperty("PackageInfo", part);
                items.add(item);
            }
            combo.add("Base_PackageInfo", items);
            combos.add(combo);
        }
        return Store.ok("获取成功", combos);
    }
}
