/*
 * Part of the stand-in for the app's backend (see BackendServer): the articles of a category and
 * the comments and replies of an article (model.GetArticleCommentList, whose RowID is the floor),
 * the message center's lists, the private chats between users and the customer-service chat.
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

final class NewsActions {

    private NewsActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetCategoryArticleList", NewsActions::categoryArticles);
        actions.put("GetArticleIsPraise", q -> Store.ok("获取成功", String.valueOf(
                Store.praiseOf("articlePraises", "ArticleID", q.i("ArticleID", 0), Store.caller(q)) != null)));
        actions.put("GetArticleCommentList", q -> Store.page(comments("ArticleID", q.i("ArticleID", 0)), q));
        actions.put("GetArticleCommentReplyList", q -> Store.page(comments("CommentID", q.i("CommentID", 0)), q));
        actions.put("InsertArticleComment", NewsActions::insertComment);
        actions.put("DeleteArticleComment", NewsActions::deleteComment);
        actions.put("SaveCustomerDialogHello", NewsActions::customerHello);
        actions.put("SaveCustomerDialog", NewsActions::customerSend);
        actions.put("GetCustomerDialogList", NewsActions::customerDialogs);
        actions.put("GetSystemMessageV2", NewsActions::systemMessages);
        actions.put("setmessageread", NewsActions::markRead);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The name that others see of a user: the nickname, else the user name. */
    static String nameOf(int userId) {
        JsonObject user = Store.find("users", "ID", userId);
        return user == null ? "" : user.has("NickName") ? user.get("NickName").getAsString() : user.get("UserName").getAsString();
    }

    static Reply categoryArticles(Req q) {
        JsonArray found = new JsonArray();
        for (JsonElement e : ArticleActions.articles(q, false)) {
            if (Store.intOf(e.getAsJsonObject(), "CategoryID", 0) == q.i("CategoryID", 0)) {
                found.add(e);
            }
        }
        return Store.page(found, q);
    }

    /** The comments whose field has the value, oldest first, with their floor and writer. */
    static JsonArray comments(String field, int value) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.where("articleComments", field, value)) {
            JsonObject view = c.deepCopy();
            int floor = 1;
            for (JsonObject other : Store.where("articleComments", "ArticleID", Store.intOf(c, "ArticleID", 0))) {
                floor += Store.intOf(other, "uuid", 0) < Store.intOf(c, "uuid", 0) ? 1 : 0;
            }
            view.addProperty("RowID", floor);
            view.addProperty("NickName", nameOf(Store.intOf(c, "UserID", 0)));
            view.addProperty("CHILD_IMG", "");
            list.add(view);
        }
        return list;
    }

    /** A comment on the article, or with a CommentID a reply to that comment. */
    static Reply insertComment(Req q) {
        String text = q.s("CommentContent");
        if (Store.find("articles", "ID", q.i("ArticleID", 0)) == null || text == null || text.trim().isEmpty()) {
            return Store.fail(404, "评论失败");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("uuid", Store.nextId("articleComments", "uuid"));
        comment.addProperty("ArticleID", q.i("ArticleID", 0));
        comment.addProperty("CommentID", q.i("CommentID", 0));
        comment.addProperty("UserID", Store.caller(q));
        comment.addProperty("CommentContent", text);
        comment.addProperty("CreateTime", now());
        comment.addProperty("IsDelete", false);
        Store.list("articleComments").add(comment);
        return Store.ok("成功!", comment.get("uuid").getAsInt());
    }

    /** The caller's own comment goes, with the replies to it. */
    static Reply deleteComment(Req q) {
        JsonObject comment = Store.find("articleComments", "uuid", q.i("uuid", 0));
        if (comment == null || Store.intOf(comment, "UserID", 0) != Store.caller(q)) {
            return Store.fail(404, "只能删除自己的评论");
        }
        Store.list("articleComments").remove(comment);
        for (JsonObject reply : Store.where("articleComments", "CommentID", comment.get("uuid").getAsInt())) {
            Store.list("articleComments").remove(reply);
        }
        return Store.ok("操作成功", 1);
    }

    /** The time of the newest chat line: each new line is later, as the chat polls by it. */
    private static long lastLine;

    static synchronized String stamp() {
        lastLine = Math.max(System.currentTimeMillis(), lastLine + 1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(lastLine));
    }

    /** A line of the user's chat with customer service (model.GetFamilydoctorListInfo); TYPE_ID 2 is the user's. */
    static JsonObject customerLine(int user, int from, int type, String text, String image) {
        JsonObject line = new JsonObject();
        line.addProperty("ID", Store.nextId("customerDialogs", "ID"));
        line.addProperty("UserID", user);
        line.addProperty("COMMONUSER_ID", user);
        line.addProperty("DOCTOR_ID", -1);
        line.addProperty("TYPE_ID", from);
        line.addProperty("DIALOG_TYPE", type);
        line.addProperty("CONSULTATION_TEXT", text);
        line.addProperty("IMAGE1", image == null ? "" : image);
        line.addProperty("dialog_datetime", stamp());
        line.addProperty("DIALOG_DATE", line.get("dialog_datetime").getAsString().substring(0, 16));
        line.addProperty("IsRead", from == 2 ? 1 : 0);
        Store.list("customerDialogs").add(line);
        return line;
    }

    /** Customer service greets a user whose chat is still empty. */
    static Reply customerHello(Req q) {
        int user = q.i("userid", 0);
        if (Store.where("customerDialogs", "UserID", user).isEmpty()) {
            customerLine(user, 1, 1, "您好，请问有什么可以帮您？", null);
        }
        return Store.ok("成功", "true");
    }

    static Reply customerSend(Req q) {
        String text = q.s("consult");
        int type = q.i("type", 1);
        if (q.i("userid", 0) != Store.caller(q) || (type == 1 && (text == null || text.trim().isEmpty()))) {
            return Store.fail(404, "发送失败");
        }
        customerLine(Store.caller(q), 2, type, type == 2 ? "" : text, q.s("imgurl"));
        return Store.ok("成功", "true");
    }

    /** type 0: the lines after "time"; type 1: a page of the history, newest page first, each page oldest first. */
    static Reply customerDialogs(Req q) {
        List<JsonObject> lines = Store.where("customerDialogs", "UserID", q.i("userid", 0));
        JsonArray found = new JsonArray();
        if (q.i("type", 0) == 0) {
            String time = q.s("time") == null ? "" : q.s("time");
            for (JsonObject line : lines) {
                if (line.get("dialog_datetime").getAsString().compareTo(time) > 0) {
                    line.addProperty("IsRead", 1);
                    found.add(line);
                }
            }
            return Store.page(found, q);
        }
        int size = q.i("PageSize", 10);
        int to = lines.size() - (q.i("PageIndex", 1) - 1) * size;
        for (JsonObject line : new ArrayList<>(lines).subList(Math.max(0, to - size), Math.max(0, to))) {
            line.addProperty("IsRead", 1);
            found.add(line);
        }
        Reply reply = Store.ok("获取成功", found);
        reply.TotalCount = lines.size();
        return reply;
    }

    /** Whether the user has read the message: his own by its IsRead, a notice to all by messageReads. */
    static boolean read(JsonObject message, int user) {
        if (message.has("UserID")) {
            return Store.intOf(message, "IsRead", 0) == 1;
        }
        for (JsonObject mark : Store.where("messageReads", "UserID", user)) {
            if (Store.intOf(mark, "uuid", 0) == message.get("uuid").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** The caller's messages and the notices to all, newest first, as model.NewsObject reads them. */
    static Reply systemMessages(Req q) {
        List<JsonObject> found = new ArrayList<>(Store.where("messages", "UserID", Store.caller(q)));
        for (JsonElement e : Store.list("notices")) {
            found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> String.valueOf(b.get("Time")).compareTo(String.valueOf(a.get("Time"))));
        JsonArray list = new JsonArray();
        for (JsonObject m : found) {
            JsonObject view = m.deepCopy();
            view.addProperty("IsRead", String.valueOf(read(m, Store.caller(q))));
            JsonObject article = Store.find("articles", "ID", Store.intOf(m, "ArticleID", 0));
            if (article != null) {
                JsonObject params = article.deepCopy();
                params.addProperty("PraiseCount", Store.where("articlePraises", "ArticleID", article.get("ID").getAsInt()).size());
                view.addProperty("Params", params.toString());
            }
            list.add(view);
        }
        return Store.page(list, q);
    }

    static Reply markRead(Req q) {
        int user = Store.caller(q);
        JsonObject own = Store.find("messages", "uuid", q.i("UUID", 0));
        if (own != null && Store.intOf(own, "UserID", 0) == user) {
            own.addProperty("IsRead", 1);
        } else if (Store.find("notices", "uuid", q.i("UUID", 0)) != null) {
            JsonObject mark = new JsonObject();
            mark.addProperty("UserID", user);
            mark.addProperty("uuid", q.i("UUID", 0));
            Store.list("messageReads").add(mark);
        } else {
            return Store.fail(404, "消息不存在");
        }
        return Store.ok("操作成功", "true");
    }
}
