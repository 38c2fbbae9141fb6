/*
 * Part of the stand-in for the platform's server (see Backend): accounts. Users are rows of the
 * shared table "users"; this part adds to them the profile fields the app's UserMassage reads
 * (Sex, Birthday, Email, QQ, Education, Marriage, Housing, Address, Compay, Business, Enterprise,
 * Industry, Working, WorkPhone, SitWhere, Pretax, RealName, all text) and InviterId, EmailApproved.
 * Its own tables: "userClasses" (TypeId, Infoid, InfoName: the choice lists, seeded), "smsCodes"
 * (Tel, OrderType, VerificationCode: the last code sent per phone and purpose) and "emailCodes"
 * (Email, VerificationCode: the last code mailed per address).
 */
package stubserver;

import static stubserver.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

final class AccountApi {
    /** The profile fields, as UserMassage names them. */
    static final String[] PROFILE = {"RealName", "Sex", "Birthday", "Email", "QQ", "Education", "Marriage",
            "Housing", "Address", "Compay", "Business", "Enterprise", "Industry", "Working", "WorkPhone",
            "SitWhere", "Pretax"};
    /** Profile fields sent by editUserInfo as text. */
    static final String[] TEXT_FIELDS = {"Email", "Sex", "QQ", "Marriage", "Pretax", "SitWhere", "Compay",
            "Business", "WorkPhone", "Address", "Birthday"};
    /**
     * Profile fields sent by editUserInfo as the id of a choice, with the userInfoClass list (TypeId)
     * the id is taken from: the screens ask for 0 working years, 1 education, 2 enterprise kind,
     * 3 industry, 4 housing.
     */
    static final String[][] CHOICE_FIELDS = {{"Working", "0"}, {"Education", "1"}, {"Enterprise", "2"},
            {"Industry", "3"}, {"Housing", "4"}};

    /** Codes of getMsm's OrderType: 0 register, 1 login password, 2 transfer of a claim. */
    static final int SMS_REGISTER = 0;

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        Store store = backend.store;

        // 登录: LoginName and Password; an unknown name or a wrong password is "000008".
        backend.on("login", body -> {
            JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
            if (user == null || !text(user, "Password").equals(text(body, "Password"))) {
                return Backend.fail("000008", "用户名或密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("LoginId", text(user, "LoginId"));
            data.addProperty("LoginName", text(user, "LoginName"));
            return Backend.ok("登录成功", data);
        });

        // 短信验证码: Tel, OrderType, OrderFrom. A new code per phone and purpose replaces the last
        // one and comes back in the reply. Sending fails ("000004") for a phone that is not a
        // mobile number, and for a purpose other than registering when no user has the phone.
        backend.on("getMsm", body -> {
            String tel = text(body, "Tel");
            int orderType = body.has("OrderType") ? body.get("OrderType").getAsInt() : SMS_REGISTER;
            if (!tel.matches("1\\d{10}") || (orderType != SMS_REGISTER && store.find("users", "LoginName", tel) == null)) {
                return Backend.fail("000004", "短信验证码发送失败");
            }
            String code = newCode();
            JsonObject row = null;
            for (JsonObject sms : store.where("smsCodes", "Tel", tel)) {
                if (sms.get("OrderType").getAsInt() == orderType) {
                    row = sms;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Tel", tel);
                row.addProperty("OrderType", orderType);
                store.table("smsCodes").add(row);
            }
            row.addProperty("VerificationCode", code);
            return Backend.ok("短信验证码已发送", verification(code));
        });

        // 注册: LoginName (phone), Password, InviteCode (an inviting user's phone, may be empty),
        // OrderFrom. "00006" when the phone is taken, "00005" when no user has the invite code.
        backend.on("getRegister", body -> {
            String phone = text(body, "LoginName");
            String password = text(body, "Password");
            String invite = text(body, "InviteCode");
            if (phone.isEmpty() || password.isEmpty()) {
                return Backend.fail("00002", "请填写手机号和密码");
            }
            if (store.find("users", "LoginName", phone) != null) {
                return Backend.fail("00006", "用户名已存在");
            }
            JsonObject inviter = invite.isEmpty() ? null : store.find("users", "LoginName", invite);
            if (!invite.isEmpty() && inviter == null) {
                return Backend.fail("00005", "此邀请码不存在");
            }
            JsonObject user = store.addUser(phone, password);
            if (inviter != null) {
                user.addProperty("InviterId", text(inviter, "LoginId"));
            }
            return Backend.ok("注册成功");
        });

        // 修改/找回登录密码: LoginName and NewPassword (the screens check the SMS code themselves
        // and do not send it).
        backend.on("editPsw", body -> {
            JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            String password = text(body, "NewPassword");
            if (password.isEmpty()) {
                return Backend.fail("00002", "请输入新密码");
            }
            user.addProperty("Password", password);
            return Backend.ok("密码修改成功");
        });

        // 用户信息: the profile of the user with the LoginName, every field as text ("" when unset).
        backend.on("getUserInfo", body -> {
            JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            JsonObject profile = new JsonObject();
            for (String field : PROFILE) {
                profile.addProperty(field, text(user, field));
            }
            return Backend.ok("查询成功", profile);
        });

        // 选项列表: the choices of the TypeId's list, as Infoid and InfoName.
        backend.on("userInfoClass", body -> {
            List<JsonObject> rows = store.where("userClasses", "TypeId", text(body, "TypeId"));
            if (rows.isEmpty()) {
                return Backend.fail("00002", "没有此类信息");
            }
            JsonElement[] data = new JsonElement[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                JsonObject choice = new JsonObject();
                choice.addProperty("Infoid", rows.get(i).get("Infoid").getAsInt());
                choice.addProperty("InfoName", text(rows.get(i), "InfoName"));
                data[i] = choice;
            }
            return Backend.ok("查询成功", data);
        });

        // 保存个人资料: the fields sent are set on the user's row (fields left out keep their
        // values); a choice id is stored as its name, and an id not in its list changes nothing.
        backend.on("editUserInfo", body -> {
            JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            for (String field : TEXT_FIELDS) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    user.addProperty(field, body.get(field).getAsString());
                }
            }
            for (String[] choice : CHOICE_FIELDS) {
                if (body.has(choice[0]) && !body.get(choice[0]).isJsonNull()) {
                    String name = choiceName(store, choice[1], body.get(choice[0]).getAsString());
                    if (name != null) {
                        user.addProperty(choice[0], name);
                    }
                }
            }
            return Backend.ok("保存成功");
        });

        // 邮箱验证码: Email. A new code per address, in the reply; "00003" for an address that is
        // not one.
        backend.on("emailApproveCode", body -> {
            String email = text(body, "Email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Backend.fail("00003", "邮箱不正确");
            }
            String code = newCode();
            JsonObject row = store.find("emailCodes", "Email", email);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Email", email);
                store.table("emailCodes").add(row);
            }
            row.addProperty("VerificationCode", code);
            return Backend.ok("验证码已发送", verification(code));
        });

        // 邮箱认证: Email and LoginId. Only an address a code was mailed to can be approved; the
        // code is then used up, and the address becomes the user's approved Email.
        backend.on("emailApprove", body -> {
            JsonObject user = store.find("users", "LoginId", text(body, "LoginId"));
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            JsonObject sent = store.find("emailCodes", "Email", text(body, "Email"));
            if (sent == null) {
                return Backend.fail("00003", "请先获取邮箱验证码");
            }
            store.table("emailCodes").remove(sent);
            user.addProperty("Email", text(sent, "Email"));
            user.addProperty("EmailApproved", true);
            return Backend.ok("验证成功");
        });

        // 实名认证, after the payment gateway has checked the name: records RealName on the user's
        // row, found by LoginName.
        backend.on("realNameCertification", body -> {
            JsonObject user = backend.store.find("users", "LoginName", text(body, "LoginName"));
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            user.addProperty("RealName", text(body, "RealName"));
            return Backend.ok("实名认证成功");
        });
    }


    /** The name of the choice with the id in the TypeId's list, or null. */
    static String choiceName(Store store, String typeId, String infoid) {
        for (JsonObject row : store.where("userClasses", "TypeId", typeId)) {
            if (text(row, "Infoid").equals(infoid)) {
                return text(row, "InfoName");
            }
        }
        return null;
    }

    /** A six-digit code. */
    static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** Data of a Verification reply: the code sent. */
    static JsonObject verification(String code) {
        JsonObject data = new JsonObject();
        data.addProperty("VerificationCode", code);
        return data;
    }
}
