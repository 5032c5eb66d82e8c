/*
 * Part of the stand-in for the app's backend (see BackendServer): the baby's height and weight
 * records against the growth standard, the vaccination plan and its vaccines, and the wallet
 * (password, balance, spending and withdrawals). The standard is kept as a few points per sex
 * (growthStandards), and each month between them is interpolated. A wallet's records name the
 * account's phone; its balance is their sum, and a withdrawal adds a negative record.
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
import java.util.TreeMap;

import server.Store.Reply;
import server.Store.Req;

final class GrowthWalletActions {

    /** The months that the standard curve covers: three whole years. */
    private static final int STANDARD_MONTHS = 36;

    private GrowthWalletActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("GetAdviseByBody", GrowthWalletActions::advise);
        actions.put("InsertBabyBodyData", q -> insertBodyData(q, monthOf(babyOf(q), System.currentTimeMillis() / 1000)));
        actions.put("InsertBabyBodyDataMonth", q -> insertBodyData(q, q.i("month", -1)));
        actions.put("UpdateBabyBodyData", GrowthWalletActions::updateBodyData);
        actions.put("GetBabyBodyDataByBabyID", GrowthWalletActions::bodyData);
        actions.put("GetStandardData", GrowthWalletActions::standard);
        actions.put("GetVaccinePlan", GrowthWalletActions::vaccinePlan);
        actions.put("GetVaccineDetailByID", GrowthWalletActions::vaccineDetail);
        actions.put("SetPassByMyWallet", GrowthWalletActions::setPass);
        actions.put("UpdatePassByMyWallet", GrowthWalletActions::updatePass);
        actions.put("ForGetMyWalletPassword", GrowthWalletActions::forgetPass);
        actions.put("GetMyWalletMoney", GrowthWalletActions::money);
        actions.put("GetMyConsumption", GrowthWalletActions::consumption);
        actions.put("InsertAlipayWithdrawals", q -> withdraw(q, "提现到支付宝 " + q.s("AlipayAccount")));
        actions.put("InsertWithdrawals", GrowthWalletActions::withdrawToCard);
    }

    private static JsonObject babyOf(Req q) {
        return Store.find("babies", "Child_ID", q.i("babyID", 0));
    }

    /** Whole months of age at the time (seconds), or -1 without a baby. */
    private static int monthOf(JsonObject baby, long seconds) {
        return baby == null ? -1 : (int) (Math.max(seconds - baby.get("Birth_Date").getAsLong(), 0) / 86400 / 30);
    }

    /** The standard at the month for the sex ("0" girl, else boy), interpolated between points. */
    private static JsonObject standardAt(String sex, int month) {
        JsonObject before = null;
        JsonObject after = null;
        for (JsonElement e : Store.list("growthStandards")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Sex").getAsInt() != ("0".equals(sex) ? 0 : 1)) {
                continue;
            }
            int m = p.get("Month").getAsInt();
            if (m <= month && (before == null || m > before.get("Month").getAsInt())) {
                before = p;
            }
            if (m >= month && (after == null || m < after.get("Month").getAsInt())) {
                after = p;
            }
        }
        if (before == null || after == null) {
            return before == null ? after : before;
        }
        int span = after.get("Month").getAsInt() - before.get("Month").getAsInt();
        float t = span == 0 ? 0 : (month - before.get("Month").getAsInt()) / (float) span;
        JsonObject at = new JsonObject();
        for (String field : new String[]{"HeightLow", "HeightMiddle", "HeightHigh", "WeightLow", "WeightMiddle", "WeightHigh"}) {
            float a = before.get(field).getAsFloat();
            at.addProperty(field, Math.round((a + (after.get(field).getAsFloat() - a) * t) * 10) / 10f);
        }
        return at;
    }

    /** Compares the height (or else the weight) with the standard at the baby's age. */
    static Reply advise(Req q) {
        long born = Store.seconds(q.s("birthday"));
        boolean height = q.s("height") != null;
        float value = height ? q.f("height") : q.f("weight");
        if (born == 0 || value <= 0) {
            return Store.fail(404, "请先记录" + (height ? "身高" : "体重"));
        }
        int month = (int) (Math.max(System.currentTimeMillis() / 1000 - born, 0) / 86400 / 30);
        JsonObject standard = standardAt(q.s("sex"), month);
        String kind = height ? "Height" : "Weight";
        float low = standard.get(kind + "Low").getAsFloat();
        float high = standard.get(kind + "High").getAsFloat();
        JsonObject advise = new JsonObject();
        String range = "同龄宝宝的正常范围是" + low + "-" + high + (height ? "cm" : "kg") + "，";
        if (value < low) {
            advise.addProperty("AdviseResult", -1);
            advise.addProperty("AdviseContent", range + "宝宝偏低，注意均衡营养、保证睡眠，必要时请咨询医生。");
        } else if (value > high) {
            advise.addProperty("AdviseResult", 1);
            advise.addProperty("AdviseContent", range + "宝宝偏高，请继续定期测量，关注生长速度。");
        } else {
            advise.addProperty("AdviseResult", 0);
            advise.addProperty("AdviseContent", range + "宝宝生长正常，请继续保持。");
        }
        return Store.ok("成功!", advise);
    }

    /** One record per baby, type (1 height, 2 weight) and month: a new value replaces the month's. */
    static Reply insertBodyData(Req q, int month) {
        JsonObject baby = babyOf(q);
        if (baby == null || month < 0 || q.f("data") <= 0) {
            return Store.fail(404, "数据不完整");
        }
        JsonObject record = null;
        for (JsonObject r : Store.where("bodyData", "BabyID", baby.get("Child_ID").getAsInt())) {
            if (r.get("Type").getAsInt() == q.i("type", 0) && r.get("Month").getAsInt() == month) {
                record = r;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("RowID", Store.nextId("bodyData", "RowID"));
            record.addProperty("BabyID", baby.get("Child_ID").getAsInt());
            record.addProperty("Type", q.i("type", 0));
            record.addProperty("Month", month);
            Store.list("bodyData").add(record);
        }
        record.addProperty("DataValue", q.f("data"));
        return Store.ok("保存成功", "true");
    }

    static Reply updateBodyData(Req q) {
        JsonObject record = Store.find("bodyData", "RowID", q.i("ID", 0));
        if (record == null || record.get("BabyID").getAsInt() != q.i("babyID", 0) || q.f("dataValue") <= 0) {
            return Store.fail(404, "记录不存在");
        }
        record.addProperty("DataValue", q.f("dataValue"));
        return Store.ok("修改成功", "true");
    }

    /** The baby's records of the type, by month. */
    static Reply bodyData(Req q) {
        TreeMap<Integer, JsonObject> byMonth = new TreeMap<>();
        for (JsonObject r : Store.where("bodyData", "BabyID", q.i("babyID", 0))) {
            if (r.get("Type").getAsInt() == q.i("type", 0)) {
                byMonth.put(r.get("Month").getAsInt(), r);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : byMonth.values()) {
            JsonObject item = new JsonObject();
            item.add("RowID", r.get("RowID"));
            item.add("Month", r.get("Month"));
            item.add("DataValue", r.get("DataValue"));
            list.add(item);
        }
        return Store.ok("获取成功", list);
    }

    /** The low, middle and high curves, month by month, of height (type 0) or weight (type 1). */
    static Reply standard(Req q) {
        String kind = q.i("type", 0) == 0 ? "Height" : "Weight";
        JsonArray middle = new JsonArray();
        JsonArray high = new JsonArray();
        JsonArray low = new JsonArray();
        for (int month = 0; month < STANDARD_MONTHS; month++) {
            JsonObject at = standardAt(q.s("sex"), month);
            middle.add(point(month, kind + "Middle", at.get(kind + "Middle").getAsFloat()));
            high.add(point(month, kind + "Hight", at.get(kind + "High").getAsFloat()));
            low.add(point(month, kind + "Low", at.get(kind + "Low").getAsFloat()));
        }
        JsonObject data = new JsonObject();
        data.add("middle", middle);
        data.add("height", high);
        data.add("low", low);
        return Store.ok("获取成功", data);
    }

    private static JsonObject point(int month, String field, float value) {
        JsonObject p = new JsonObject();
        p.addProperty("Month", month);
        p.addProperty(field, value);
        return p;
    }

    /** The plan: one entry per month of age that has vaccines, each listing their ids and names. */
    static Reply vaccinePlan(Req q) {
        if (Store.seconds(q.s("month")) == 0) {
            return Store.fail(404, "出生日期有误");
        }
        TreeMap<Integer, List<JsonObject>> byMonth = new TreeMap<>();
        for (JsonElement e : Store.list("vaccines")) {
            JsonObject v = e.getAsJsonObject();
            byMonth.computeIfAbsent(v.get("Month").getAsInt(), m -> new ArrayList<>()).add(v);
        }
        JsonArray plan = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> month : byMonth.entrySet()) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (JsonObject v : month.getValue()) {
                ids.append(ids.length() == 0 ? "" : "|").append(v.get("PID").getAsInt());
                names.append(names.length() == 0 ? "" : "|").append(v.get("VaccineName").getAsString());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("ID", month.getKey());
            entry.addProperty("Month", month.getKey());
            entry.addProperty("InoculationTime", month.getValue().get(0).get("InoculationTime").getAsString());
            entry.addProperty("MustVaccine", ids.toString());
            entry.addProperty("MustVaccineName", names.toString());
            // "||" is what the plan screen takes for an empty list
            entry.addProperty("ReplaceVaccine", "");
            entry.addProperty("ReplaceVaccineName", "||");
            entry.addProperty("selectableVaccine", "");
            entry.addProperty("selectableVaccineName", "||");
            plan.add(entry);
        }
        return Store.ok("获取成功", plan);
    }

    static Reply vaccineDetail(Req q) {
        JsonObject vaccine = Store.find("vaccines", "PID", q.s("VaccineID"));
        if (vaccine == null) {
            return Store.fail(404, "疫苗不存在");
        }
        JsonArray list = new JsonArray();
        list.add(vaccine);
        return Store.ok("获取成功", list);
    }

    static Reply setPass(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null || q.s("pass") == null || q.s("pass").isEmpty()) {
            return Store.fail(404, "设置失败");
        }
        user.addProperty("WalletPass", q.s("pass"));
        return Store.ok("设置成功!", null);
    }

    static Reply updatePass(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null || !user.has("WalletPass") || !user.get("WalletPass").getAsString().equals(q.s("oldPass"))) {
            return Store.fail(404, "原密码错误");
        }
        if (q.s("newPass") == null || !q.s("newPass").equals(q.s("newPassAgain"))) {
            return Store.fail(404, "两次密码不一致");
        }
        user.addProperty("WalletPass", q.s("newPass"));
        return Store.ok("修改成功", null);
    }

    static Reply forgetPass(Req q) {
        JsonObject user = Store.find("users", "Phone", q.s("phone"));
        if (user == null) {
            return Store.fail(404, "该手机号未注册");
        }
        if (q.s("code") == null || !q.s("code").equals(Store.codes.get(q.s("phone")))) {
            return Store.fail(404, "验证码错误");
        }
        Store.codes.remove(q.s("phone"));
        user.addProperty("WalletPass", q.s("password"));
        return Store.ok("密码重置成功", null);
    }

    /** The records of the caller's wallet, newest first. */
    private static List<JsonObject> recordsOf(JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : Store.list("walletRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (user != null && r.get("Phone").getAsString().equals(user.get("Phone").getAsString())) {
                records.add(0, r);
            }
        }
        return records;
    }

    private static double balanceOf(JsonObject user) {
        double sum = 0;
        for (JsonObject r : recordsOf(user)) {
            sum += r.get("Money").getAsDouble();
        }
        return sum;
    }

    static Reply money(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null) {
            return Store.fail(404, "用户不存在");
        }
        JsonObject money = new JsonObject();
        money.addProperty("Money", String.format("%.2f", balanceOf(user)));
        JsonArray list = new JsonArray();
        list.add(money);
        return Store.ok("获取成功", list);
    }

    static Reply consumption(Req q) {
        JsonArray all = new JsonArray();
        for (JsonObject r : recordsOf(AccountActions.user(q))) {
            JsonObject item = new JsonObject();
            item.add("RowID", r.get("RowID"));
            item.add("Remarks", r.get("Remarks"));
            item.add("CreateTime", r.get("CreateTime"));
            item.addProperty("Money", String.format("%.2f", r.get("Money").getAsDouble()));
            all.add(item);
        }
        return Store.page(all, q);
    }

    /** A withdrawal of Money within the balance becomes a negative record. */
    static Reply withdraw(Req q, String remarks) {
        JsonObject user = AccountActions.user(q);
        double amount = q.f("Money");
        if (user == null || amount <= 0) {
            return Store.fail(404, "提现金额有误");
        }
        if (amount > balanceOf(user) + 1e-9) {
            return Store.fail(500, "余额不足");
        }
        JsonObject record = new JsonObject();
        record.addProperty("RowID", Store.nextId("walletRecords", "RowID"));
        record.addProperty("Phone", user.get("Phone").getAsString());
        record.addProperty("Money", -amount);
        String note = q.s("UserRemark");
        record.addProperty("Remarks", remarks + (note == null || note.isEmpty() ? "" : "（" + note + "）"));
        record.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        Store.list("walletRecords").add(record);
        return Store.ok("保存提现记录成功!", null);
    }

    static Reply withdrawToCard(Req q) {
        JsonObject user = AccountActions.user(q);
        if (user == null || !user.has("WalletPass") || !user.get("WalletPass").getAsString().equals(q.s("pass"))) {
            return Store.fail(404, "支付密码错误");
        }
        return withdraw(q, "提现到" + q.s("Bank") + " " + q.s("BankCardNo"));
    }
}
