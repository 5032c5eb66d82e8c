/*
 * Part of the stand-in for the app's backend (see BackendServer): the articles of the news tab
 * (day, chosen and ranked lists, in the fields that model.GetFirstArticle reads) and their
 * praises. The counts and the caller's praise flag come from the articlePraises and
 * articleComments lists. Each article's page (its Url) is built from its title and text.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class ArticleActions {

    private ArticleActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetDayArticles", q -> Store.page(articles(q, false), q));
        actions.put("GetChoiceArticles", q -> Store.page(articles(q, true), q));
        actions.put("GetOrderArticles", ArticleActions::ranking);
        actions.put("InsertArticlePraise", ArticleActions::praise);
        actions.put("CancelArticlePraise", ArticleActions::cancelPraise);
    }

    /** The page of the article whose Url has the path: its title and text; null for any other path. */
    static String page(String path) {
        for (JsonElement e : Store.list("articles")) {
            JsonObject article = e.getAsJsonObject();
            if (path.equals(URI.create(article.get("Url").getAsString()).getPath())) {
                String title = article.get("Title").getAsString();
                return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                        + "</h3><p>" + article.get("Content").getAsString() + "</p></body></html>";
            }
        }
        return null;
    }

    /** The article as GetFirstArticle reads it, with its counts and the caller's praise. */
    private static JsonObject view(JsonObject article, int user) {
        JsonObject view = article.deepCopy();
        int id = article.get("ID").getAsInt();
        int comments = Store.where("articleComments", "ArticleID", id).size();
        view.addProperty("PraiseCount", Store.where("articlePraises", "ArticleID", id).size());
        view.addProperty("CommonCount", comments);
        view.addProperty("CommentCount", comments);
        view.addProperty("IsPraise", Store.praiseOf("articlePraises", "ArticleID", id, user) == null ? 0 : 1);
        return view;
    }

    private static final Comparator<JsonObject> NEWEST =
            (a, b) -> String.valueOf(b.get("ArticleTime")).compareTo(String.valueOf(a.get("ArticleTime")));

    /** All articles, or the chosen ones, newest first. */
    static JsonArray articles(Req q, boolean chosen) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.list("articles")) {
            if (!chosen || Store.intOf(e.getAsJsonObject(), "IsChoice", 0) == 1) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(NEWEST);
        JsonArray list = new JsonArray();
        for (JsonObject a : found) {
            list.add(view(a, Store.caller(q)));
        }
        return list;
    }

    /** Each category (model.PaihangKey) with its three most read articles. */
    static Reply ranking(Req q) {
        JsonArray ranks = new JsonArray();
        for (JsonElement e : Store.list("articleCategories")) {
            JsonObject category = e.getAsJsonObject();
            List<JsonObject> found = Store.where("articles", "CategoryID", category.get("ID").getAsInt());
            found.sort((a, b) -> Store.intOf(b, "Clicks", 0) - Store.intOf(a, "Clicks", 0));
            JsonArray top = new JsonArray();
            for (JsonObject a : found.subList(0, Math.min(3, found.size()))) {
                top.add(view(a, Store.caller(q)));
            }
            JsonObject rank = new JsonObject();
            rank.add("Key", category);
            rank.add("Value", top);
            ranks.add(rank);
        }
        return Store.ok("获取成功", ranks);
    }

    static Reply praise(Req q) {
        int id = q.i("ArticleID", 0);
        if (Store.find("articles", "ID", id) == null) {
            return Store.fail(404, "文章不存在");
        }
        if (Store.praiseOf("articlePraises", "ArticleID", id, Store.caller(q)) != null) {
            return Store.fail(404, "您已经点过赞了");
        }
        JsonObject praise = new JsonObject();
        praise.addProperty("ArticleID", id);
        praise.addProperty("UserID", Store.caller(q));
        Store.list("articlePraises").add(praise);
        return Store.ok("成功!", Store.where("articlePraises", "ArticleID", id).size());
    }

    static Reply cancelPraise(Req q) {
        int id = q.i("ArticleID", 0);
        JsonObject praise = Store.praiseOf("articlePraises", "ArticleID", id, Store.caller(q));
        if (praise == null) {
            return Store.fail(404, "您还没有点赞");
        }
        Store.list("articlePraises").remove(praise);
        return Store.ok("成功!", Store.where("articlePraises", "ArticleID", id).size());
    }
}
