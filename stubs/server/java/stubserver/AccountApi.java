/*
 * Part of the stand-in for the platform's server (see Backend).
 */
package stubserver;

import com.google.gson.JsonObject;

final class AccountApi {
    static void register(Backend backend) {
        // 实名认证, after the payment gateway has checked the name: records RealName on the user's
        // row, found by LoginName.
        backend.on("realNameCertification", body -> {
            String loginName = body.has("LoginName") ? body.get("LoginName").getAsString() : "";
            JsonObject user = backend.store.find("users", "LoginName", loginName);
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            user.addProperty("RealName", body.has("RealName") ? body.get("RealName").getAsString() : "");
            return Backend.ok("实名认证成功");
        });
    }
}
