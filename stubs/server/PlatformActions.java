/*
 * Part of the stand-in for the app's backend (see BackendServer): the listen record that a pay to
 * hear an answer notes before the payment is offered. No payment service stands behind it: the
 * order stays unpaid until the app reports it paid.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class PlatformActions {

    private PlatformActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("InsertListenQuestionRecords", PlatformActions::insertListenRecord);
    }

    /** Notes which consultation an order of the caller is for; the callers offer the payment on "成功!". */
    static Reply insertListenRecord(Req q) {
        if (Store.find("payOrders", "OrderID", q.s("OrderID")) == null) {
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
}
