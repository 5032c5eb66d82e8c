/*
 * Part of the stand-in for the app's backend (see BackendServer): the find tab's community posts
 * (ui.main.find.ReleaseActivity, TzXqActivity), the comments and replies of a consultation
 * (model.ConsultingInfo, model.CommentInfo, ui.main.home.CommenActivity), which the consultations'
 * screens share, the pay orders of both pay routes, the family-doctor packages, the user's orders
 * of them and the dialog with the family doctor (ui.main.healthService, ui.main.home), the diet
 * log (ui.main.diet), the user's hospitals, and the baby diary: the seeded tasks of a baby's day
 * (model.base.find.TaskEntity) and the log that the user writes for each task that came due
 * (model.base.find.HealthcareLogInfo, ui.main.find.BabyDiaryActivity).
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

final class FindActions {

    private FindActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("AddWordsConsultationV1", FindActions::addPost);
        actions.put("getwordsconsultationV1", FindActions::post);
        actions.put("DeleteWordsConsultationByID", FindActions::deletePost);
        actions.put("GetConsultationCommentListV2", FindActions::comments);
        actions.put("InsertConsultationCommentV1", FindActions::addComment);
        actions.put("GetConsultationCommentV1", FindActions::comment);
        actions.put("DeleteConsultationComment", FindActions::deleteComment);
        actions.put("GetReplyCommentV1", FindActions::replies);
        actions.put("AddReplyComment", FindActions::addReply);
        actions.put("DeleteReplyCommentByID", FindActions::deleteReply);
        actions.put("GetBabyFoodTips", FindActions::foodTips);
        actions.put("GetHotKeyWord", FindActions::hotKeywords);
        actions.put("SearchFoodByKeyWords", FindActions::searchFood);
        actions.put("AddUserFood", FindActions::addUserFood);
        actions.put("DelUserFood", FindActions::deleteUserFood);
        actions.put("GetUserFoodList", FindActions::userFoods);
        actions.put("GetUserFoodAnalysis", FindActions::userFoods);
        actions.put("getmyhospitallist", FindActions::myHospitals);
        actions.put("GetFamilyDoctorContent", FindActions::doctorPackages);
        actions.put("GetIsPurchaseFamilydoctor", FindActions::hasFamilyDoctor);
        actions.put("InsertBasePayOrderV1", FindActions::addPayOrder);
        actions.put("SaveWantBuyFamilyDoctor", FindActions::wantFamilyDoctor);
        actions.put("GetMyFamilydoctor", FindActions::myFamilyDoctor);
        actions.put("SaveFamilydoctorDialogHello", FindActions::doctorHello);
        actions.put("SaveFamilydoctorDialog", FindActions::doctorDialog);
        actions.put("GetFamilydoctorDialogList", FindActions::doctorDialogs);
        actions.put("SelectHealthcareLogListByDayNum", FindActions::diary);
        actions.put("UpdateHealthcareLog", FindActions::writeLog);
        actions.put("SelectTaskListByDayNum", q -> Store.ok("获取成功", comingTasks(q)));
        actions.put("SelectTaskCountByDayNum", q -> Store.ok("获取成功", comingTasks(q).size()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The caller's name and photo, as the posts and comments show them. */
    private static void author(JsonObject record, Req q) {
        JsonObject user = AccountActions.user(q);
        record.addProperty("UserID", Store.caller(q));
        String name = user == null ? "" : user.has("NickName") ? "NickName" : "UserName";
        record.addProperty("NickName", user == null ? "" : user.get(name).getAsString());
        record.addProperty("CHILD_IMG", user == null || !user.has("UserPic") ? "" : user.get("UserPic").getAsString());
        record.add("UserPic", record.get("CHILD_IMG"));
        record.addProperty("CreateTime", now());
        record.addProperty("IsDelete", 0);
    }

    private static void images(JsonObject record, Req q) {
        for (int k = 1; k <= 6; k++) {
            if (q.s("Image" + k) != null) {
                record.addProperty("Image" + k, q.s("Image" + k));
            }
        }
    }

    /** A post in words (type 2) that shows in the find tab's feed. */
    static Reply addPost(Req q) {
        JsonObject post = new JsonObject();
        post.addProperty("uuid", Store.nextId("consultations", "uuid"));
        author(post, q);
        post.addProperty("ConsultationType", 2);
        post.addProperty("Title", q.s("Title"));
        post.addProperty("ConsultationContent", q.s("ConsultationContent"));
        post.addProperty("CreateUser", post.get("NickName").getAsString());
        post.addProperty("IsTop", 0);
        post.addProperty("IsFree", 2);
        post.addProperty("IsListen", 1);
        images(post, q);
        post.addProperty("IsOpenImage", post.has("Image1"));
        Store.list("consultations").add(post);
        return Store.ok("成功!", post.get("uuid"));
    }

    /** The post by uuid as the feed shows it, with the caller's praise. */
    static Reply post(Req q) {
        int id = q.i("uuid", 0);
        JsonArray one = new JsonArray();
        for (JsonElement e : ExpertActions.consultations(q, false)) {
            if (e.getAsJsonObject().get("uuid").getAsInt() == id) {
                one.add(e);
            }
        }
        return one.size() == 0 ? Store.fail(404, "帖子不存在") : Store.ok("获取成功", one);
    }

    /** Only the poster deletes a post; it leaves the feed. */
    static Reply deletePost(Req q) {
        JsonObject post = Store.find("consultations", "uuid", q.i("wordId", 0));
        if (post == null || Store.intOf(post, "UserID", 0) != Store.caller(q)) {
            return Store.fail(404, "只能删除自己的帖子");
        }
        post.addProperty("IsDelete", 1);
        return Store.ok("成功!", null);
    }

    /** The comments of a post, oldest first, with their floor (RowID) and reply count. */
    static Reply comments(Req q) {
        JsonArray all = new JsonArray();
        int row = 0;
        for (JsonObject c : Store.where("consultationComments", "ConsultationID", q.i("ConsultationID", 0))) {
            JsonObject view = c.deepCopy();
            view.addProperty("RowID", ++row);
            view.addProperty("ReplyCount", String.valueOf(Store.where("consultationReplies", "CommentID", c.get("uuid").getAsInt()).size()));
            all.add(view);
        }
        return Store.page(all, q);
    }

    static Reply addComment(Req q) {
        int post = q.i("ConsultationID", 0);
        for (JsonObject c : Store.where("consultationComments", "ConsultationID", post)) {
            if (Store.intOf(c, "UserID", 0) == Store.caller(q) && c.get("CommentContent").getAsString().equals(q.s("CommentContent"))) {
                return Store.ok("已经存在相同的评论！", null);
            }
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("uuid", Store.nextId("consultationComments", "uuid"));
        comment.addProperty("ConsultationID", post);
        comment.addProperty("ConsultationType", q.i("ConsultationType", 0));
        comment.addProperty("CommentContent", q.s("CommentContent"));
        author(comment, q);
        images(comment, q);
        Store.list("consultationComments").add(comment);
        NewsActions.note("commont", post, q, q.s("CommentContent"));
        return Store.ok("成功!", comment.get("uuid"));
    }

    /** One comment, in a list of one as the thread screen reads it. */
    static Reply comment(Req q) {
        JsonObject comment = Store.find("consultationComments", "uuid", q.i("commentID", 0));
        JsonArray one = new JsonArray();
        one.add(comment);
        return comment == null ? Store.fail(404, "评论不存在") : Store.ok("获取成功", one);
    }

    /** Only the commenter deletes a comment; its replies go with it. */
    static Reply deleteComment(Req q) {
        JsonObject comment = Store.find("consultationComments", "uuid", q.i("CommentID", 0));
        if (comment == null || Store.intOf(comment, "UserID", 0) != Store.caller(q)) {
            return Store.fail(404, "只能删除自己的评论");
        }
        Store.list("consultationComments").remove(comment);
        for (JsonObject reply : Store.where("consultationReplies", "CommentID", comment.get("uuid").getAsInt())) {
            Store.list("consultationReplies").remove(reply);
        }
        return Store.ok("成功!", null);
    }

    /** The replies to a comment, oldest first, each with the total count. */
    static Reply replies(Req q) {
        JsonArray all = new JsonArray();
        List<JsonObject> found = Store.where("consultationReplies", "CommentID", q.i("CommentID", 0));
        for (JsonObject r : found) {
            JsonObject view = r.deepCopy();
            view.addProperty("RowID", all.size() + 1);
            view.addProperty("TotalCount", String.valueOf(found.size()));
            all.add(view);
        }
        return Store.page(all, q);
    }

    static Reply addReply(Req q) {
        if (Store.find("consultationComments", "uuid", q.i("CommentID", 0)) == null) {
            return Store.fail(404, "评论不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ID", Store.nextId("consultationReplies", "ID"));
        reply.addProperty("CommentID", q.i("CommentID", 0));
        reply.addProperty("CommentContent", q.s("CommentContent"));
        author(reply, q);
        Store.list("consultationReplies").add(reply);
        return Store.ok("成功!", reply.get("ID"));
    }

    static Reply deleteReply(Req q) {
        JsonObject reply = Store.find("consultationReplies", "ID", q.i("CID", 0));
        if (reply == null || Store.intOf(reply, "UserID", 0) != Store.caller(q)) {
            return Store.fail(404, "只能删除自己的回复");
        }
        Store.list("consultationReplies").remove(reply);
        return Store.ok("成功!", null);
    }

    /** The diet guide of the default baby's age in months, with its measures (model.Guide2). */
    static Reply foodTips(Req q) {
        JsonObject baby = BabyActions.defaultOf(AccountActions.user(q));
        if (baby == null) {
            return Store.fail(404, "请先添加宝宝");
        }
        long months = (System.currentTimeMillis() / 1000 - baby.get("Birth_Date").getAsLong()) / 86400 / 30;
        for (JsonElement e : Store.list("dietGuides")) {
            JsonObject guide = e.getAsJsonObject();
            if (guide.get("AGE_BEGIN").getAsInt() <= months && months <= guide.get("AGE_END").getAsInt()) {
                JsonObject tips = new JsonObject();
                tips.add("guide", guide);
                JsonArray measures = new JsonArray();
                for (JsonObject m : Store.where("dietGuideQuantities", "GUIDE_ID", guide.get("ID").getAsInt())) {
                    measures.add(m);
                }
                tips.add("GuideQuantitys", measures);
                return Store.ok("获取成功", tips);
            }
        }
        return Store.fail(404, "暂无该月龄的膳食指导");
    }

    /** The keywords searched most, first. */
    static Reply hotKeywords(Req q) {
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement e : Store.list("foodKeywords")) {
            words.add(e.getAsJsonObject());
        }
        words.sort((a, b) -> b.get("COUNT").getAsInt() - a.get("COUNT").getAsInt());
        JsonArray list = new JsonArray();
        words.stream().limit(10).forEach(list::add);
        return Store.ok("获取成功", list);
    }

    /** The foods whose name or other name holds the keywords; each search counts the keyword. */
    static Reply searchFood(Req q) {
        String words = q.s("KeyWords");
        if (words == null) {
            return Store.fail(404, "无法识别图片中的食材");
        }
        JsonObject keyword = Store.find("foodKeywords", "KEYWORD", words);
        if (keyword == null && !words.isEmpty()) {
            keyword = new JsonObject();
            keyword.addProperty("ID", Store.nextId("foodKeywords", "ID"));
            keyword.addProperty("KEYWORD", words);
            keyword.addProperty("COUNT", 0);
            keyword.addProperty("CREATE_TIME", now());
            Store.list("foodKeywords").add(keyword);
        }
        if (keyword != null) {
            keyword.addProperty("COUNT", keyword.get("COUNT").getAsInt() + 1);
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.list("foods")) {
            JsonObject food = e.getAsJsonObject();
            if (!words.isEmpty() && (food.get("NAME").getAsString().contains(words)
                    || food.get("OTHER_NAME").getAsString().contains(words))) {
                found.add(food);
            }
        }
        return Store.ok(found.size() == 0 ? "没有找到" : "获取成功", found.size() == 0 ? null : found);
    }

    static Reply addUserFood(Req q) {
        int food = q.i("foodID", 0);
        if (Store.find("foods", "ID", food) == null) {
            return Store.fail(404, "食材不存在");
        }
        for (JsonObject mine : Store.where("userFoods", "UserID", Store.caller(q))) {
            if (mine.get("FOOD_ID").getAsInt() == food) {
                return Store.fail(404, "已经添加过该食材");
            }
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("ID", Store.nextId("userFoods", "ID"));
        mine.addProperty("UserID", Store.caller(q));
        mine.addProperty("FOOD_ID", food);
        Store.list("userFoods").add(mine);
        return Store.ok("添加成功", null);
    }

    static Reply deleteUserFood(Req q) {
        for (JsonObject mine : Store.where("userFoods", "UserID", Store.caller(q))) {
            if (mine.get("FOOD_ID").getAsInt() == q.i("foodID", 0)) {
                Store.list("userFoods").remove(mine);
                return Store.ok("删除成功", null);
            }
        }
        return Store.fail(404, "没有该食材");
    }

    /**
     * The user's foods (model.Food, FOOD_ID the food and ID the entry); a food's ill-matched
     * foods are named only where the user logged them too.
     */
    static Reply userFoods(Req q) {
        List<JsonObject> mine = Store.where("userFoods", "UserID", Store.caller(q));
        List<String> names = new ArrayList<>();
        for (JsonObject m : mine) {
            names.add(Store.find("foods", "ID", m.get("FOOD_ID").getAsInt()).get("NAME").getAsString());
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : mine) {
            JsonObject food = Store.find("foods", "ID", m.get("FOOD_ID").getAsInt()).deepCopy();
            food.add("FOOD_ID", m.get("FOOD_ID"));
            food.add("ID", m.get("ID"));
            List<String> clash = new ArrayList<>();
            for (String name : food.get("ILL_MATCHED").getAsString().split("、")) {
                if (names.contains(name)) {
                    clash.add(name);
                }
            }
            food.addProperty("ILL_MATCHED", String.join("、", clash));
            list.add(food);
        }
        return Store.ok("获取成功", list);
    }

    /** The hospitals' doctors that the user is bound to (model.AnswerDoctorProfile), with their counts. */
    static Reply myHospitals(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject bind : Store.where("hospitalBinds", "UserID", Store.caller(q))) {
            list.add(ExpertActions.withCounts(Store.find("experts", "DoctorID", bind.get("ExpertID").getAsInt())));
        }
        return Store.ok("获取成功", list);
    }

    /** The family-doctor packages (model.GetFamilyDoctorInfo), each with its count of buyers. */
    static Reply doctorPackages(Req q) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("doctorPackages")) {
            JsonObject view = e.getAsJsonObject().deepCopy();
            int buyers = 0;
            for (JsonObject order : Store.where("familyDoctorOrders", "PackageID", view.get("ID").getAsInt())) {
                buyers += Store.intOf(order, "isbuy", 0);
            }
            view.addProperty("count", buyers);
            list.add(view);
        }
        return Store.ok("获取成功", list);
    }

    /** "查询成功" once one of the user's family-doctor orders is paid, else "查询失败" with false. */
    static Reply hasFamilyDoctor(Req q) {
        for (JsonObject order : Store.where("familyDoctorOrders", "UserID", q.i("userid", 0))) {
            if (Store.intOf(order, "isbuy", 0) == 1) {
                return Store.ok("查询成功", true);
            }
        }
        return new Reply(500, "查询失败", false);
    }

    /** An unpaid order; the billing stand-in never reports it paid, so it stays unpaid. */
    static Reply addPayOrder(Req q) {
        JsonObject order = new JsonObject();
        order.addProperty("OrderID", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Store.nextId("payOrders", "ID"));
        order.addProperty("ID", Store.nextId("payOrders", "ID"));
        order.addProperty("UserID", Store.caller(q));
        order.addProperty("Price", q.f("Price"));
        order.addProperty("Business", q.s("Business"));
        order.addProperty("PayType", q.s("PayType"));
        order.addProperty("State", "NOTPAY");
        order.addProperty("CreateTime", now());
        Store.list("payOrders").add(order);
        JsonArray one = new JsonArray();
        one.add(order);
        return Store.ok("成功!", one);
    }

    /**
     * The user's wish to buy: the pay order's package, with the name and phone to call back; a
     * second wish for the same package updates the user's unpaid order of it.
     */
    static Reply wantFamilyDoctor(Req q) {
        JsonObject pay = Store.find("payOrders", "OrderID", q.s("orderno"));
        if (pay == null) {
            return Store.fail(404, "订单不存在");
        }
        JsonObject chosen = Store.list("doctorPackages").get(0).getAsJsonObject();
        for (JsonElement e : Store.list("doctorPackages")) {
            if (e.getAsJsonObject().get("price").getAsFloat() == pay.get("Price").getAsFloat()) {
                chosen = e.getAsJsonObject();
            }
        }
        JsonObject order = null;
        for (JsonObject mine : Store.where("familyDoctorOrders", "UserID", Store.caller(q))) {
            if (mine.get("PackageID").equals(chosen.get("ID")) && Store.intOf(mine, "isbuy", 0) == 0) {
                order = mine;
            }
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("ID", Store.nextId("familyDoctorOrders", "ID"));
            Store.list("familyDoctorOrders").add(order);
        }
        order.addProperty("UserID", Store.caller(q));
        order.add("PackageID", chosen.get("ID"));
        order.add("title", chosen.get("title"));
        order.add("topimg", chosen.get("topimg"));
        order.add("price", pay.get("Price"));
        order.add("ORDER_NO", pay.get("OrderID"));
        order.addProperty("USER_NAME", q.s("username"));
        order.addProperty("USER_PHONE", q.s("userphone"));
        order.addProperty("CREATE_TIME", now());
        order.addProperty("isbuy", "SUCCESS".equals(pay.get("State").getAsString()) ? 1 : 0);
        order.addProperty("ischaoshi", 0);
        return Store.ok("增加成功", order.get("ID"));
    }

    /** The user's family-doctor orders, newest first (model.MyServicelistInfo). */
    static Reply myFamilyDoctor(Req q) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = Store.where("familyDoctorOrders", "UserID", q.i("userid", 0));
        for (int k = mine.size() - 1; k >= 0; k--) {
            list.add(mine.get(k));
        }
        return Store.ok("获取成功", list);
    }

    /** A line of the user's family-doctor dialog; TYPE_ID 2 is the user's, 1 the doctor's. */
    private static JsonObject dialogLine(int user, int typeId, String text, int dialogType) {
        JsonObject line = new JsonObject();
        line.addProperty("ID", Store.nextId("doctorDialogs", "ID"));
        line.addProperty("COMMONUSER_ID", user);
        line.addProperty("DOCTOR_ID", -1);
        line.addProperty("TYPE_ID", typeId);
        line.addProperty("CONSULTATION_TEXT", text);
        line.addProperty("DIALOG_TYPE", dialogType);
        line.addProperty("dialog_datetime", now());
        line.addProperty("DIALOG_DATE", now().substring(0, 10));
        line.addProperty("IsDelete", 0);
        Store.list("doctorDialogs").add(line);
        return line;
    }

    /** The doctor's greeting, once a day: "增加成功" when it is new, else today's greeting. */
    static Reply doctorHello(Req q) {
        int user = q.i("userid", 0);
        JsonArray today = new JsonArray();
        for (JsonObject line : Store.where("doctorDialogs", "COMMONUSER_ID", user)) {
            if (Store.intOf(line, "TYPE_ID", 0) == 1 && line.get("DIALOG_DATE").getAsString().equals(now().substring(0, 10))) {
                today.add(line);
            }
        }
        if (today.size() > 0) {
            return Store.ok("今日已问候", today);
        }
        today.add(dialogLine(user, 1, "您好！请问有什么可以帮您吗？", 1));
        return Store.ok("增加成功", today);
    }

    static Reply doctorDialog(Req q) {
        String text = q.i("type", 1) == 2 ? q.s("imgurl") : q.s("consult");
        JsonObject line = dialogLine(q.i("userid", 0), 2, text, q.i("type", 1));
        if (q.s("imgurl") != null) {
            line.addProperty("IMAGE1", q.s("imgurl"));
        }
        return Store.ok("增加成功", line.get("ID"));
    }

    /** Type 0: the lines after "time" (all without it); type 1: the history, newest page first. */
    static Reply doctorDialogs(Req q) {
        List<JsonObject> lines = Store.where("doctorDialogs", "COMMONUSER_ID", q.i("userid", 0));
        JsonArray list = new JsonArray();
        if (q.i("type", 0) == 0) {
            for (JsonObject line : lines) {
                if (q.s("time") == null || line.get("dialog_datetime").getAsString().compareTo(q.s("time")) > 0) {
                    list.add(line);
                }
            }
            return Store.ok("获取成功", list);
        }
        int size = q.i("PageSize", 10);
        int end = Math.max(lines.size() - Math.max(q.i("PageIndex", 1) - 1, 0) * size, 0);
        for (int k = Math.max(end - size, 0); k < end; k++) {
            list.add(lines.get(k));
        }
        Reply reply = Store.ok("获取成功", list);
        reply.TotalCount = lines.size();
        return reply;
    }

    /** The user's log for the task, or null. */
    private static JsonObject logOf(int user, JsonObject task) {
        for (JsonObject log : Store.where("healthcareLogs", "UserID", user)) {
            if (log.get("LogSourceID").getAsInt() == task.get("tID").getAsInt()) {
                return log;
            }
        }
        return null;
    }

    /**
     * The user's logs of the tasks that came due by the baby's day dayNum, the latest day first; a
     * task that came due gets its log, unwritten (LogStatus 0) and dated on its day.
     */
    static Reply diary(Req q) {
        int user = q.i("userid", 0);
        int today = q.i("dayNum", 0);
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement e : Store.list("diaryTasks")) {
            JsonObject task = e.getAsJsonObject();
            int day = task.get("DayNum").getAsInt();
            if (day > today) {
                continue;
            }
            JsonObject log = logOf(user, task);
            if (log == null) {
                log = new JsonObject();
                log.addProperty("dlID", Store.nextId("healthcareLogs", "dlID"));
                log.addProperty("UserID", user);
                log.add("LogSourceID", task.get("tID"));
                log.addProperty("LogType", 1);
                log.add("LogContent", task.get("TaskDescribe"));
                log.addProperty("photourl", "");
                log.addProperty("DayNum", day);
                log.addProperty("LogStatus", 0);
                log.addProperty("CreateTime", System.currentTimeMillis() / 1000 - (today - day) * 86400L);
                Store.list("healthcareLogs").add(log);
            }
            logs.add(log);
        }
        logs.sort((a, b) -> b.get("DayNum").getAsInt() - a.get("DayNum").getAsInt());
        JsonArray list = new JsonArray();
        logs.forEach(list::add);
        return Store.ok("获取成功", list);
    }

    /** The user writes his log, dated now: its words and photo, which the diary shows from /attach_upload/. */
    static Reply writeLog(Req q) {
        JsonObject log = Store.find("healthcareLogs", "dlID", q.i("LogID", 0));
        String text = q.s("logContent");
        String photo = q.s("photourl");
        if (log == null || log.get("UserID").getAsInt() != Store.caller(q) || text == null || text.trim().isEmpty()) {
            return Store.fail(404, "日志不存在");
        }
        if (photo != null && Store.files.containsKey(photo)) {
            String kept = "/attach_upload/" + photo.substring(photo.indexOf('/', 1) + 1);
            Store.files.put(kept, Store.files.get(photo));
            photo = kept;
        }
        log.addProperty("LogContent", text);
        log.addProperty("photourl", photo == null ? "" : photo);
        log.addProperty("LogStatus", q.i("logStatus", 1));
        log.addProperty("CreateTime", System.currentTimeMillis() / 1000);
        return Store.ok("提交成功", log.get("dlID"));
    }

    /** The unwritten tasks of the default baby's next dayNum days from today, dated on their day. */
    static JsonArray comingTasks(Req q) {
        JsonObject baby = (JsonObject) BabyActions.defaultBaby(q).Data;
        JsonArray list = new JsonArray();
        if (baby == null) {
            return list;
        }
        long birth = baby.get("Birth_Date").getAsLong();
        long today = (System.currentTimeMillis() / 1000 - birth) / 86400;
        for (JsonElement e : Store.list("diaryTasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int day = task.get("DayNum").getAsInt();
            JsonObject log = logOf(q.i("userid", 0), task);
            if (day >= today && day < today + q.i("dayNum", 30) && (log == null || log.get("LogStatus").getAsInt() == 0)) {
                task.addProperty("CreateTime", birth + day * 86400L);
                list.add(task);
            }
        }
        return list;
    }
}
