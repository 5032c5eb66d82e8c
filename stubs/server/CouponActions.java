/*
 * Part of the stand-in for the app's backend (see BackendServer): the coupons. The gift icon claims
 * the current gift coupon (the newest of the store's coupons) once per user; the claims list the
 * user's coupons, and a claimed coupon pays part of an expert's consultation and is used up.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class CouponActions {

    private CouponActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("ClaimCoupon", CouponActions::claim);
        actions.put("GetMyCouponList", CouponActions::myCoupons);
        actions.put("ConsultationConsumptionCoupon", CouponActions::consume);
    }

    /** The user's claim of the coupon, or null. */
    private static JsonObject claimOf(int user, int coupon) {
        for (JsonObject c : Store.where("couponClaims", "UserID", user)) {
            if (Store.intOf(c, "CouponID", 0) == coupon) {
                return c;
            }
        }
        return null;
    }

    /** couponID names the coupon; 0 (as the gift icon sends it) is the current gift. */
    static Reply claim(Req q) {
        JsonArray coupons = Store.list("coupons");
        JsonObject coupon = q.i("couponID", 0) > 0 ? Store.find("coupons", "couponID", q.i("couponID", 0))
                : coupons.size() == 0 ? null : coupons.get(coupons.size() - 1).getAsJsonObject();
        int user = Store.caller(q);
        if (coupon == null || AccountActions.user(q) == null) {
            return Store.fail(404, "暂无可领取的优惠券");
        }
        if (claimOf(user, coupon.get("couponID").getAsInt()) != null) {
            return Store.fail(404, "您已领取过该优惠券");
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("ClaimID", Store.nextId("couponClaims", "ClaimID"));
        claim.addProperty("UserID", user);
        claim.addProperty("CouponID", coupon.get("couponID").getAsInt());
        claim.add("Money", coupon.get("Money"));
        claim.add("Describe", coupon.get("Describe"));
        claim.add("CouponType", coupon.get("CouponType"));
        claim.addProperty("ClaimStatus", 0);
        claim.addProperty("CreateTime", System.currentTimeMillis() / 1000);
        Store.list("couponClaims").add(claim);
        return Store.ok("领取成功", "true");
    }

    /** The user's coupons, newest first: ClaimStatus 0 unused, 1 used. */
    static Reply myCoupons(Req q) {
        List<JsonObject> mine = Store.where("couponClaims", "UserID", Store.caller(q));
        JsonArray newest = new JsonArray();
        for (int k = mine.size() - 1; k >= 0; k--) {
            newest.add(mine.get(k));
        }
        return Store.page(newest, q);
    }

    /** Pays the expert's price with the user's unused coupon; Status -1 when there is none. */
    static Reply consume(Req q) {
        JsonObject expert = Store.find("experts", "DoctorID", q.i("Expert_ID", 0));
        if (expert == null) {
            return Store.fail(404, "专家不存在");
        }
        JsonObject claim = claimOf(Store.caller(q), q.i("CouponID", 0));
        JsonObject price = new JsonObject();
        if (claim == null || Store.intOf(claim, "ClaimStatus", 0) != 0) {
            price.addProperty("Status", -1);
            price.addProperty("Price", 0);
            return Store.ok("没有优惠券或者已经使用", price);
        }
        claim.addProperty("ClaimStatus", 1);
        claim.addProperty("Expert_ID", expert.get("DoctorID").getAsInt());
        float rest = expert.get("Price").getAsFloat() - claim.get("Money").getAsFloat();
        price.addProperty("Status", 0);
        price.addProperty("Price", Math.max(0, Math.round(rest * 100) / 100f));
        return Store.ok("使用成功", price);
    }
}
