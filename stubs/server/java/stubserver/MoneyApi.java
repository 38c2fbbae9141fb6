/*
 * Part of the stand-in for the platform's server (see Backend): recharges, withdrawals and the
 * user's money records.
 *
 * Own table "moneyOrders": WaterNumber, Kind (recharge, withdraw), LoginId, Amount, BankCode,
 * State (待支付, 已完成), AddDate; a withdrawal also keeps BankAccount, BankName and Name when the
 * confirmation carries them. An order is opened with its water number, which the app hands to the
 * payment gateway as the request id; it is confirmed only once the gateway has that request as
 * paid: then the user's Blance moves and a row is added to the shared table "records".
 */
package stubserver;

import static stubserver.Store.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class MoneyApi {
    private static final String UNPAID = "待支付";
    private static final String DONE = "已完成";

    private MoneyApi() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        // 充值下单: {LoginName, Dedit, BankCode} -> ToInvest {WaterNumber}
        backend.on("addRechargeRecord", body -> open(store, "recharge", body, "请输入正确的充值金额"));
        // 提现下单: {LoginName, BankCode, Dedit} -> ToInvest {WaterNumber}; no more than the balance
        backend.on("addwithdrawRecord", body -> open(store, "withdraw", body, "请输入正确的提现金额"));
        // 充值确认: {LoginName, Dedit, WaterNumber}; the caller compares "00000"
        backend.on("comfirRecharge", body -> {
            JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
            JsonObject refused = refusal(store, "recharge", user, body);
            if (refused != null) {
                return refused;
            }
            double amount = Store.num(close(store, body), "Amount");
            user.addProperty("Blance", Store.num(user, "Blance") + amount);
            store.addRecord(user, "recharge", amount, "充值成功", "充值");
            return Backend.ok("充值成功");
        });
        // 提现确认: {Loginid, WaterNumber, Dedit, BankAccount, BankName, Name, noticeType}; the
        // caller compares "00000"
        backend.on("comfirWithdrawRecord", body -> {
            JsonObject user = store.find("users", "LoginId", text(body, "Loginid"));
            JsonObject refused = refusal(store, "withdraw", user, body);
            if (refused != null) {
                return refused;
            }
            JsonObject order = store.find("moneyOrders", "WaterNumber", text(body, "WaterNumber"));
            double amount = Store.num(order, "Amount");
            if (Store.num(user, "Blance") < amount) {
                return Backend.fail("00003", "可用余额不足");
            }
            for (String field : new String[]{"BankAccount", "BankName", "Name"}) {
                if (body.has(field)) {
                    order.addProperty(field, text(body, field));
                }
            }
            close(store, body);
            user.addProperty("Blance", Store.num(user, "Blance") - amount);
            store.addRecord(user, "withdraw", amount, "提现成功", "提现");
            return Backend.ok("提现成功");
        });
        // The user's records of one kind, newest first, page by page: {PageIndex, LoginId}
        backend.on("rechargeRecord", body -> records(store, body, "recharge", "List"));
        backend.on("withdrawRecord", body -> records(store, body, "withdraw", "List"));
        backend.on("tendRecord", body -> records(store, body, "invest", "ItemList"));
        backend.on("payRecord", body -> records(store, body, "loan", "ItemList"));
    }

    /** A new order of the user's, unpaid, with its water number. */
    private static JsonObject open(Store store, String kind, JsonObject body, String badAmount) {
        JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
        if (user == null) {
            return Backend.fail("00001", "用户不存在");
        }
        double amount = amount(text(body, "Dedit"));
        if (!(amount > 0)) {
            return Backend.fail("00002", badAmount);
        }
        if (kind.equals("withdraw") && amount > Store.num(user, "Blance")) {
            return Backend.fail("00003", "可用余额不足");
        }
        String waterNumber = (kind.equals("recharge") ? "CZ" : "TX")
                + Backend.stamp()
                + String.format(Locale.ROOT, "%04d", store.table("moneyOrders").size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("WaterNumber", waterNumber);
        order.addProperty("Kind", kind);
        order.addProperty("LoginId", user.get("LoginId").getAsInt());
        order.addProperty("Amount", amount);
        order.addProperty("BankCode", text(body, "BankCode"));
        order.addProperty("State", UNPAID);
        order.addProperty("AddDate", Backend.now());
        store.table("moneyOrders").add(order);

        JsonObject data = new JsonObject();
        data.addProperty("WaterNumber", waterNumber);
        return Backend.ok("下单成功", data);
    }

    /**
     * Why the confirmation of the user's order is refused, or null: an order of the user's, still
     * unpaid here, paid at the gateway, for the amount ordered.
     */
    private static JsonObject refusal(Store store, String kind, JsonObject user, JsonObject body) {
        if (user == null) {
            return Backend.fail("00001", "用户不存在");
        }
        String waterNumber = text(body, "WaterNumber");
        JsonObject order = store.find("moneyOrders", "WaterNumber", waterNumber);
        if (order == null || !order.get("Kind").getAsString().equals(kind)
                || !order.get("LoginId").getAsString().equals(user.get("LoginId").getAsString())) {
            return Backend.fail("00004", "订单不存在");
        }
        if (!order.get("State").getAsString().equals(UNPAID)) {
            return Backend.fail("00005", "订单已处理");
        }
        if (!PayGateway.isPaid(store, waterNumber)) {
            return Backend.fail("00006", "支付未完成");
        }
        if (amount(text(body, "Dedit")) != Store.num(order, "Amount")) {
            return Backend.fail("00002", "金额与订单不符");
        }
        return null;
    }

    private static JsonObject close(Store store, JsonObject body) {
        JsonObject order = store.find("moneyOrders", "WaterNumber", text(body, "WaterNumber"));
        order.addProperty("State", DONE);
        return order;
    }

    /** One page of the user's records of a kind, newest first, as its caller's bean reads them. */
    private static JsonObject records(Store store, JsonObject body, String kind, String listKey) {
        if (store.find("users", "LoginId", text(body, "LoginId")) == null) {
            return Backend.fail("00001", "用户不存在");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : store.where("records", "LoginId", text(body, "LoginId"))) {
            if (kind.equals(text(row, "Kind"))) {
                mine.add(row);
            }
        }
        Collections.reverse(mine);
        mine.sort((a, b) -> String.valueOf(text(b, "AddDate")).compareTo(String.valueOf(text(a, "AddDate"))));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : mine) {
            JsonObject shown = new JsonObject();
            shown.addProperty("Amount", Backend.money(Store.num(row, "Amount")));
            shown.addProperty("State", text(row, "State"));
            shown.addProperty("AddDate", text(row, "AddDate"));
            if (listKey.equals("ItemList")) {
                shown.addProperty("OrderType", text(row, "OrderType"));
            }
            rows.add(shown);
        }
        return Backend.ok("查询成功", Backend.page(rows, body, listKey));
    }


    /** The amount a text gives, or NaN. */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }
}
