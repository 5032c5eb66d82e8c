/*
 * Part of the stand-in for the app's backend (see BackendServer): what the profile tab asks for on
 * first display: whether the user is one of the experts, whether the wallet has a password, and
 * the next vaccines due by the baby's age (model.GetVaccine).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
}
