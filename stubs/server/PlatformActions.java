/*
 * Part of the stand-in for the app's backend (see BackendServer): the pay orders that a purchase
 * starts (base order, listen record, WeChat prepay). No payment service stands behind them: an
 * order stays unpaid until the app reports it paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import server.Store.Reply;
import server.Store.Req;

final class PlatformActions {

    private PlatformActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("InsertBasePayOrder", PlatformActions::insertPayOrder);
        actions.put("InsertListenQuestionRecords", PlatformActions::insertListenRecord);
        actions.put("CreateWxOrderV4", PlatformActions::createWxOrder);
    }

    /** A new unpaid order of the caller; its number is the order's id after a "P". */
    static JsonObject newOrder(Req q, String business, float price) {
        int id = Store.nextId("payOrders", "ID");
        JsonObject order = new JsonObject();
        order.addProperty("ID", id);
        order.addProperty("OrderID", "P" + id);
        order.addProperty("UserID", Store.caller(q));
        order.addProperty("Business", business);
        order.addProperty("Price", price);
        order.addProperty("PayType", q.s("PayType"));
        order.addProperty("IsPay", 0);
        order.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Store.list("payOrders").add(order);
        return order;
    }

    /** The order as the list of one (model.AnswerDocXq) that the callers read OrderID from. */
    static Reply insertPayOrder(Req q) {
        JsonArray list = new JsonArray();
        list.add(newOrder(q, q.s("Business"), q.f("Price")));
        return Store.ok("成功!", list);
    }

    /** Notes which consultation an order is for; the callers offer the payment on "成功!". */
    static Reply insertListenRecord(Req q) {
        JsonObject order = Store.find("payOrders", "OrderID", q.s("OrderID"));
        if (order == null) {
            return Store.fail(404, "订单不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("UserID", Store.caller(q));
        record.addProperty("ConsultationID", q.i("ConsultationID", 0));
        record.addProperty("Expert_ID", q.i("Expert_ID", 0));
        record.addProperty("OrderID", q.s("OrderID"));
        Store.list("listenRecords").add(record);
        return Store.ok("成功!", null);
    }

    /** A new order with a WeChat prepay (model.base.WxOrder) for the app to hand to WeChat. */
    static Reply createWxOrder(Req q) {
        JsonObject order = newOrder(q, q.s("type"), 1);
        JsonObject params = new JsonObject();
        params.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        order.add("wxParams", params);
        JsonObject answer = new JsonObject();
        answer.addProperty("totleFee", order.get("Price").getAsFloat());
        answer.add("orderNO", order.get("OrderID"));
        answer.add("wxParams", params);
        return Store.ok("获取成功", answer);
    }
}
