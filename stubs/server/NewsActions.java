/*
 * Part of the stand-in for the app's backend (see BackendServer): the articles of a category and
 * the comments and replies of an article (model.GetArticleCommentList, whose RowID is the floor),
 * the message center's lists (the notices, and what other users' comments, likes and listens left
 * for the owner of a post or question), the private chats between users and the customer-service
 * chat.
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
        actions.put("GetCommontMessage", q -> userMessages("commont", q));
        actions.put("getmyfavorite", q -> userMessages("like", q));
        actions.put("GetConsultationBeListen", q -> userMessages("listen", q));
        actions.put("GetDialogInfo", NewsActions::dialogInfo);
        actions.put("InsertDialogDetail", NewsActions::insertDetail);
        actions.put("GetTalkDetail", NewsActions::talkDetail);
        actions.put("GetMyDialogList", NewsActions::myDialogs);
        actions.put("DeleteDialogDetailByID", NewsActions::deleteDetail);
        actions.put("DeleteDialogInfo", NewsActions::deleteDialog);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The name that others see of a user: the nickname, else that of his questions, else the user name; null for none. */
    static String nameOf(int userId) {
        JsonObject user = Store.find("users", "ID", userId);
        JsonObject asker = Store.find("consultations", "UserID", userId);
        if (user != null && user.has("NickName") || user == null && asker == null) {
            return user == null ? null : user.get("NickName").getAsString();
        }
        return asker != null ? asker.get("NickName").getAsString() : user.get("UserName").getAsString();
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

    /**
     * Leaves the owner of the post or question a message of the kind ("commont", "like", "listen")
     * about the caller's action, as model.NewsObject reads it; Type picks the screen that opens it
     * (ui.main.news.NewsDetailClickListener). None for his own action.
     */
    static void note(String kind, int consultationId, Req q, String comment) {
        JsonObject item = Store.find("consultations", "uuid", consultationId);
        int owner = item == null ? 0 : Store.intOf(item, "UserID", 0);
        if (owner == 0 || owner == Store.caller(q)) {
            return;
        }
        boolean post = Store.intOf(item, "ConsultationType", 0) == 2;
        JsonObject sender = Store.find("users", "ID", Store.caller(q));
        JsonObject message = new JsonObject();
        message.addProperty("uuid", Store.nextId("userMessages", "uuid"));
        message.addProperty("Kind", kind);
        message.addProperty("UserID", owner);
        message.addProperty("SendUserID", Store.caller(q));
        message.addProperty("NickName", nameOf(Store.caller(q)));
        if (sender != null && sender.has("UserPic")) {
            message.add("CHILD_IMG", sender.get("UserPic"));
        }
        message.addProperty("Type", "commont".equals(kind) ? (post ? 4 : 1) : (post ? 6 : 2));
        message.addProperty("Message", ("commont".equals(kind) ? "评论了" : "like".equals(kind) ? "赞了" : "听了")
                + (post ? "你的帖子" : "你的问题"));
        message.add("Content", item.get("ConsultationContent"));
        message.addProperty("CommentContent", comment);
        message.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        message.addProperty("IsRead", 0);
        JsonObject params = new JsonObject();
        params.addProperty("UUID", consultationId);
        message.addProperty("Params", params.toString());
        Store.list("userMessages").add(message);
    }

    /** The caller's messages of the kind, newest first. */
    static Reply userMessages(String kind, Req q) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = Store.where("userMessages", "UserID", Store.caller(q));
        for (int k = mine.size() - 1; k >= 0; k--) {
            if (kind.equals(mine.get(k).get("Kind").getAsString())) {
                JsonObject view = mine.get(k).deepCopy();
                view.addProperty("IsRead", String.valueOf(read(mine.get(k), Store.caller(q))));
                list.add(view);
            }
        }
        return Store.page(list, q);
    }

    static Reply markRead(Req q) {
        int user = Store.caller(q);
        JsonObject own = Store.find("messages", "uuid", q.i("UUID", 0));
        if (own == null || Store.intOf(own, "UserID", 0) != user) {
            own = Store.find("userMessages", "uuid", q.i("UUID", 0));
        }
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

    /** The dialog between the two users (either one may have begun it), made when there is none yet. */
    static JsonObject dialogOf(int one, int other) {
        for (JsonObject d : Store.where("dialogs", "SendUserID", one)) {
            if (Store.intOf(d, "ReceiveUserID", 0) == other) {
                return d;
            }
        }
        for (JsonObject d : Store.where("dialogs", "SendUserID", other)) {
            if (Store.intOf(d, "ReceiveUserID", 0) == one) {
                return d;
            }
        }
        JsonObject dialog = new JsonObject();
        dialog.addProperty("ID", Store.nextId("dialogs", "ID"));
        dialog.addProperty("SendUserID", one);
        dialog.addProperty("ReceiveUserID", other);
        Store.list("dialogs").add(dialog);
        return dialog;
    }

    /** The dialog as model.impl.news.TalkInfo2 reads it for the user: the other one's name, the last line, the unread count. */
    static JsonObject dialogView(JsonObject dialog, int user) {
        JsonObject view = dialog.deepCopy();
        int id = dialog.get("ID").getAsInt();
        boolean began = Store.intOf(dialog, "SendUserID", 0) == user;
        int other = Store.intOf(dialog, began ? "ReceiveUserID" : "SendUserID", 0);
        List<JsonObject> lines = Store.where("dialogDetails", "DialogID", id);
        int unread = 0;
        for (JsonObject line : lines) {
            unread += Store.intOf(line, "ReceiveUserID", 0) == user && Store.intOf(line, "IsRead", 0) == 0 ? 1 : 0;
        }
        view.addProperty("RowID", id);
        view.addProperty("UserType", began ? 1 : 0);
        view.addProperty("NickName", nameOf(other));
        view.addProperty("UnreadCount", unread);
        view.addProperty("IsRead", unread == 0 ? "1" : "0");
        if (!lines.isEmpty()) {
            JsonObject last = lines.get(lines.size() - 1);
            view.add("NewContent", last.get("Content"));
            view.addProperty("ModifyDate", last.get("CreateDate").getAsLong());
        }
        return view;
    }

    static Reply dialogInfo(Req q) {
        JsonArray list = new JsonArray();
        list.add(dialogView(dialogOf(q.i("SendUserID", 0), q.i("ReceiveUserID", 0)), Store.caller(q)));
        return Store.ok("获取成功", list);
    }

    static Reply insertDetail(Req q) {
        int to = q.i("ReceiveUserID", 0);
        String text = q.s("Content");
        if (nameOf(to) == null || to == Store.caller(q) || text == null || text.trim().isEmpty()) {
            return Store.fail(404, "发送失败");
        }
        JsonObject line = new JsonObject();
        line.addProperty("uuid", Store.nextId("dialogDetails", "uuid"));
        line.addProperty("DialogID", dialogOf(Store.caller(q), to).get("ID").getAsInt());
        line.addProperty("SendUserID", Store.caller(q));
        line.addProperty("ReceiveUserID", to);
        line.addProperty("Content", text);
        line.addProperty("CreateDate", now());
        line.addProperty("IsRead", 0);
        Store.list("dialogDetails").add(line);
        return Store.ok("成功", "true");
    }

    /** The lines of the caller's dialog, newest first (model.impl.news.TalkInfo3); those to him are read now. */
    static Reply talkDetail(Req q) {
        JsonObject dialog = Store.find("dialogs", "ID", q.i("DialogID", 0));
        int user = Store.caller(q);
        if (dialog == null || (Store.intOf(dialog, "SendUserID", 0) != user && Store.intOf(dialog, "ReceiveUserID", 0) != user)) {
            return Store.fail(404, "对话不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject line : Store.where("dialogDetails", "DialogID", dialog.get("ID").getAsInt())) {
            JsonObject view = line.deepCopy();
            view.addProperty("SendNickName", nameOf(Store.intOf(line, "SendUserID", 0)));
            view.addProperty("ReceiveNickName", nameOf(Store.intOf(line, "ReceiveUserID", 0)));
            list.add(view);
            if (Store.intOf(line, "ReceiveUserID", 0) == user) {
                line.addProperty("IsRead", 1);
            }
        }
        JsonArray newest = new JsonArray();
        for (int k = list.size() - 1; k >= 0; k--) {
            newest.add(list.get(k));
        }
        return Store.page(newest, q);
    }

    /** The caller's dialogs that hold a line, the latest first. */
    static Reply myDialogs(Req q) {
        int user = q.i("SendUserID", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.list("dialogs")) {
            JsonObject d = e.getAsJsonObject();
            if ((Store.intOf(d, "SendUserID", 0) == user || Store.intOf(d, "ReceiveUserID", 0) == user)
                    && !Store.where("dialogDetails", "DialogID", d.get("ID").getAsInt()).isEmpty()) {
                found.add(dialogView(d, user));
            }
        }
        found.sort((a, b) -> Long.compare(b.get("ModifyDate").getAsLong(), a.get("ModifyDate").getAsLong()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Store.page(list, q);
    }

    /** The caller's own line goes. */
    static Reply deleteDetail(Req q) {
        JsonObject line = Store.find("dialogDetails", "uuid", q.i("DetailID", 0));
        if (line == null || Store.intOf(line, "SendUserID", 0) != Store.caller(q)) {
            return Store.fail(404, "只能删除自己发的消息");
        }
        Store.list("dialogDetails").remove(line);
        return Store.ok("成功", "true");
    }

    /** A dialog of the caller goes with its lines. */
    static Reply deleteDialog(Req q) {
        JsonObject dialog = Store.find("dialogs", "ID", q.i("DialogID", 0));
        int user = Store.caller(q);
        if (dialog == null || (Store.intOf(dialog, "SendUserID", 0) != user && Store.intOf(dialog, "ReceiveUserID", 0) != user)) {
            return Store.fail(404, "对话不存在");
        }
        for (JsonObject line : Store.where("dialogDetails", "DialogID", dialog.get("ID").getAsInt())) {
            Store.list("dialogDetails").remove(line);
        }
        Store.list("dialogs").remove(dialog);
        return Store.ok("成功", "true");
    }
}
