/*
 * Part of the stand-in for the app's backend (see BackendServer): the account actions, code,
 * register, sign-in (also by a WeChat code bound to the account), passwords and nickname, and the
 * privacy settings. Passwords are kept as the app sends
 * them (an md5 of the encrypted phone and password) and compared as given.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import server.Store.Reply;
import server.Store.Req;

final class AccountActions {

    private static final Random RANDOM = new Random();
    /** The uuid that Login handed out for an unknown WeChat code -> that code, until it is bound. */
    private static final Map<String, String> UNBOUND_WX_CODES = new HashMap<>();

    private AccountActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("PhoneIdentifyingCode", AccountActions::sendCode);
        actions.put("PhoneRegist", AccountActions::register);
        actions.put("PhoneLogin", AccountActions::login);
        actions.put("Login", AccountActions::weixinLogin);
        actions.put("BindWxToUser", AccountActions::bindWeixin);
        actions.put("ForGetPassword", AccountActions::forgotPassword);
        actions.put("EditPass", AccountActions::editPassword);
        actions.put("EditNickName", AccountActions::editNickName);
        actions.put("GetPrivacy", AccountActions::getPrivacy);
        actions.put("EditPrivacy", AccountActions::editPrivacy);
    }

    /** The user that the request's UserID names, else the one that its token names. */
    static JsonObject user(Req q) {
        return Store.find("users", "ID", q.i("UserID", q.user == null ? 0 : q.user));
    }

    /** IdentifyingCode: none when registering, "1" for a forgotten password, "3" to bind WeChat. */
    static Reply sendCode(Req q) {
        String phone = q.s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Store.fail(404, "手机号码格式错误");
        }
        boolean known = Store.find("users", "Phone", phone) != null;
        if (q.s("IdentifyingCode") == null && known) {
            return Store.fail(404, "该手机号已注册");
        }
        if ("1".equals(q.s("IdentifyingCode")) && !known) {
            return Store.fail(404, "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Store.codes.put(phone, code);
        System.out.println("PhoneIdentifyingCode: the code for " + phone + " is " + code);
        return Store.ok("验证码已发送", null);
    }

    private static boolean codeMatches(Req q) {
        return q.s("code") != null && q.s("code").equals(Store.codes.get(q.s("phone")));
    }

    static Reply register(Req q) {
        String phone = q.s("phone");
        if (phone == null || Store.find("users", "Phone", phone) != null) {
            return Store.fail(404, "该手机号已注册");
        }
        if (!codeMatches(q)) {
            return Store.fail(404, "验证码错误");
        }
        Store.codes.remove(phone);
        JsonObject user = new JsonObject();
        user.addProperty("ID", Store.nextId("users", "ID"));
        user.addProperty("UserName", q.s("loginname") == null ? phone : q.s("loginname"));
        user.addProperty("UserPass", q.s("password"));
        user.addProperty("Phone", phone);
        user.addProperty("RegisterTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.addProperty("RegisterWay", 0);
        user.addProperty("Message", 1);
        user.addProperty("Privacy", 0);
        Store.list("users").add(user);
        return Store.ok("注册成功", user);
    }

    private static Reply signedIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        Store.tokens.put(token, user.get("ID").getAsInt());
        Reply reply = Store.ok("登录成功", user);
        reply.Token = token;
        return reply;
    }

    static Reply login(Req q) {
        JsonObject user = Store.find("users", "Phone", q.s("phone"));
        if (user == null || !user.get("UserPass").getAsString().equals(q.s("password"))) {
            return Store.fail(404, "手机号或密码错误");
        }
        return signedIn(user);
    }

    /** Signs in the user that the WeChat code is bound to; else 201 with a uuid to bind it to. */
    static Reply weixinLogin(Req q) {
        JsonObject user = Store.find("users", "WxCode", q.s("code"));
        if (user != null) {
            return signedIn(user);
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("uuid", UUID.randomUUID().toString());
        UNBOUND_WX_CODES.put(unknown.get("uuid").getAsString(), q.s("code"));
        Reply reply = Store.ok("您的微信没有绑定账号", unknown);
        reply.Status = 201;
        return reply;
    }

    /** Binds the WeChat code that the uuid stands for to the user whose phone and SMS code check out. */
    static Reply bindWeixin(Req q) {
        String wxCode = UNBOUND_WX_CODES.get(q.s("uuid"));
        JsonObject user = Store.find("users", "Phone", q.s("phone"));
        if (wxCode == null) {
            return Store.fail(404, "微信授权已失效，请重新登录");
        }
        if (user == null) {
            return Store.fail(404, "该手机号未注册");
        }
        if (q.s("phoneCode") == null || !q.s("phoneCode").equals(Store.codes.get(q.s("phone")))) {
            return Store.fail(404, "验证码错误");
        }
        Store.codes.remove(q.s("phone"));
        UNBOUND_WX_CODES.remove(q.s("uuid"));
        user.addProperty("WxCode", wxCode);
        return signedIn(user);
    }

    static Reply forgotPassword(Req q) {
        JsonObject user = Store.find("users", "Phone", q.s("phone"));
        if (user == null) {
            return Store.fail(404, "该手机号未注册");
        }
        if (!codeMatches(q)) {
            return Store.fail(404, "验证码错误");
        }
        Store.codes.remove(q.s("phone"));
        user.addProperty("UserPass", q.s("password"));
        return Store.ok("密码重置成功", null);
    }

    static Reply editPassword(Req q) {
        JsonObject user = user(q);
        if (user == null || !user.get("UserPass").getAsString().equals(q.s("PassWord"))) {
            return Store.fail(404, "原密码错误");
        }
        user.addProperty("UserPass", q.s("NPassWord"));
        return Store.ok("修改成功", null);
    }

    /** The nickname that My account shows (PhoneQueryBabyArchivesInfo carries it); blank is refused. */
    static Reply editNickName(Req q) {
        JsonObject user = user(q);
        String name = q.s("NickName") == null ? "" : q.s("NickName").trim();
        if (user == null || name.isEmpty()) {
            return Store.fail(404, user == null ? "用户不存在" : "昵称不能为空");
        }
        user.addProperty("NickName", name);
        return Store.ok("修改成功", null);
    }

    static Reply getPrivacy(Req q) {
        JsonObject user = user(q);
        if (user == null) {
            return Store.fail(404, "用户不存在");
        }
        JsonObject privacy = new JsonObject();
        privacy.addProperty("uuid", user.get("ID").getAsInt());
        privacy.addProperty("Message", Store.intOf(user, "Message", 1));
        privacy.addProperty("Privacy", Store.intOf(user, "Privacy", 0));
        JsonArray list = new JsonArray();
        list.add(privacy);
        return Store.ok("获取成功", list);
    }

    /** PrivacyType names the setting, "Message" or "Privacy"; PrivacyState is 1 (on) or 0. */
    static Reply editPrivacy(Req q) {
        JsonObject user = user(q);
        String type = q.s("PrivacyType");
        if (user == null || !("Message".equals(type) || "Privacy".equals(type))) {
            return Store.fail(404, "设置项不存在");
        }
        user.addProperty(type, q.i("PrivacyState", 0));
        return Store.ok("设置成功", null);
    }
}
