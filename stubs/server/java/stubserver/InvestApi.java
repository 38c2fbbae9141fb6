/*
 * Part of the stand-in for the platform's server (see Backend): investing. A tender's page and
 * pictures, its investments and the agreement of one; an order (WaterNumber) per investment, with
 * its expected earnings = amount x annual rate/100 x TermMonths/12, rounded to cents; the user's red
 * packets; and, once the gateway has the order paid, the investment itself.
 * Own tables:
 * - investOrders: OrderId, WaterNumber, LoginId, BorrowId, Amount, Profit, RedMoneyId (once a red
 *   packet is applied), State (new, paid), AddDate, BorrowListId (the investment, once paid).
 * - redPackets: RedMoneyId, LoginId, Name, Price, BorrowAmount (the least amount it applies to),
 *   EndTime (yyyy-MM-dd, the last day it may be used), State (usable, used, expired); a usable one
 *   past its EndTime counts as expired.
 * - tenderPics: BorrowId, Picsmall (a picture under /img/), Title.
 */
package stubserver;

import static stubserver.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class InvestApi {
    private InvestApi() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("tendDetail", body -> {
            JsonObject tender = store.find("tenders", "BorrowId", text(body, "BorrowId"));
            return tender == null ? Backend.fail("00001", "标的不存在") : Backend.ok("", tender(tender));
        });
        backend.on("comfirInvest", body -> comfirInvest(store, body));
        backend.on("queryExpectEarnings", body -> {
            JsonObject order = store.find("investOrders", "WaterNumber", text(body, "WaterNumber"));
            if (order == null) {
                return Backend.fail("00001", "订单不存在");
            }
            JsonObject earnings = new JsonObject();
            earnings.addProperty("Pofit", Backend.money(Store.num(order, "Profit")));
            return Backend.ok("", earnings);
        });
        backend.on("updateBoon", body -> updateBoon(store, body));
        backend.on("comfirInvestToPay", body -> comfirInvestToPay(store, body));
        backend.on("usableData", body -> packets(store, body, "usable"));
        backend.on("alreadyData", body -> packets(store, body, "used"));
        backend.on("overdueData", body -> packets(store, body, "expired"));
        backend.on("tenderPic", body -> {
            JsonObject pictures = new JsonObject();
            pictures.add("ItemList", pictures(store, text(body, "BorrowId"), false));
            return Backend.ok("", pictures);
        });
        backend.on("queryInvestSuccessRecord", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject investment : store.where("investments", "BorrowId", text(body, "Borrowid"))) {
                JsonObject user = store.find("users", "LoginId", text(investment, "LoginId"));
                JsonObject row = new JsonObject();
                row.addProperty("LoginName", text(user, "LoginName"));
                row.addProperty("Amount", Backend.money(Store.num(investment, "Amount")));
                row.addProperty("AddDate", text(investment, "AddDate"));
                rows.add(row);
            }
            Collections.reverse(rows);
            return Backend.ok("", Backend.page(rows, body, "ItemList"));
        });
        backend.on("projectJieshao", body -> {
            JsonObject tender = store.find("tenders", "BorrowId", text(body, "BorrowId"));
            if (tender == null) {
                return Backend.fail("00001", "标的不存在");
            }
            JsonArray users = new JsonArray();
            JsonObject borrower = store.find("users", "LoginName", text(tender, "BLoginId"));
            if (borrower != null) {
                JsonObject profile = new JsonObject();
                profile.addProperty("LoginId", text(borrower, "LoginId"));
                profile.addProperty("LoginName", text(borrower, "LoginName"));
                for (String field : AccountApi.PROFILE) {
                    profile.addProperty(field, text(borrower, field));
                }
                users.add(profile);
            }
            JsonArray tenders = new JsonArray();
            tenders.add(tender(tender));
            JsonObject project = new JsonObject();
            project.add("UserItemList", users);
            project.add("BorrowItemList", tenders);
            project.add("ImageItemList", pictures(store, text(tender, "BorrowId"), true));
            return Backend.ok("", project);
        });
        backend.on("borrower", body -> agreement(store, body));
    }

    /** A tender as its page reads it: the project's sum, what is taken and what is left, its earnings. */
    private static JsonObject tender(JsonObject row) {
        double total = Store.num(row, "MaxPrice");
        double invested = Store.num(row, "Invested");
        JsonObject tender = new JsonObject();
        for (String field : new String[]{"BorrowId", "Code", "ProjectName", "Term", "UntiDetail", "LableName",
                "Introduction", "BLoginId", "Riskcontrol"}) {
            tender.addProperty(field, text(row, field));
        }
        tender.addProperty("Rate", Backend.money(Store.num(row, "Rate")));
        tender.addProperty("MinAmount", Store.num(row, "MinAmount"));
        tender.addProperty("Tender", invested);
        tender.addProperty("TotalAmount", total);
        tender.addProperty("Income", earnings(total, row));
        tender.addProperty("SurplueAmount", total - invested);
        return tender;
    }

    /** amount x annual rate/100 x TermMonths/12, rounded to cents. */
    static double earnings(double amount, JsonObject tender) {
        return BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(Store.num(tender, "Rate")))
                .multiply(BigDecimal.valueOf(Store.num(tender, "TermMonths")))
                .divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** An order for an amount of a tender that the user can pay and the tender can still take. */
    private static JsonObject comfirInvest(Store store, JsonObject body) {
        JsonObject user = store.find("users", "LoginName", text(body, "LoginName"));
        if (user == null) {
            return Backend.fail("00001", "用户不存在");
        }
        JsonObject tender = store.find("tenders", "BorrowId", text(body, "BrrowId"));
        if (tender == null) {
            return Backend.fail("00002", "标的不存在");
        }
        double amount = Store.num(body, "Amount");
        double left = Store.num(tender, "MaxPrice") - Store.num(tender, "Invested");
        if (amount < Store.num(tender, "MinAmount")) {
            return Backend.fail("00003", "投资金额不能低于起投金额" + Backend.money(Store.num(tender, "MinAmount")) + "元");
        }
        if (amount > left) {
            return Backend.fail("00004", "投资金额超过剩余可投金额" + Backend.money(left) + "元");
        }
        if (amount > Store.num(user, "Blance")) {
            return Backend.fail("00005", "账户余额不足，请先充值");
        }
        int id = store.nextId("investOrders", "OrderId");
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", id);
        order.addProperty("WaterNumber", "TZ" + Backend.stamp() + String.format("%04d", id));
        order.addProperty("LoginId", user.get("LoginId").getAsInt());
        order.addProperty("BorrowId", tender.get("BorrowId").getAsInt());
        order.addProperty("Amount", amount);
        order.addProperty("Profit", earnings(amount, tender));
        order.addProperty("State", "new");
        order.addProperty("AddDate", Backend.now());
        store.table("investOrders").add(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("WaterNumber", order.get("WaterNumber").getAsString());
        return Backend.ok("下单成功", reply);
    }

    /** Applies one of the user's usable red packets to an unpaid order whose amount meets its minimum. */
    private static JsonObject updateBoon(Store store, JsonObject body) {
        JsonObject order = store.find("investOrders", "WaterNumber", text(body, "WaterNumber"));
        if (order == null || !text(order, "State").equals("new")) {
            return Backend.fail("00001", "订单不存在或已支付");
        }
        JsonObject packet = store.find("redPackets", "RedMoneyId", text(body, "RedMoneyId"));
        if (packet == null || !text(packet, "LoginId").equals(text(order, "LoginId")) || !state(packet).equals("usable")) {
            return Backend.fail("00002", "红包不可用");
        }
        if (Store.num(order, "Amount") < Store.num(packet, "BorrowAmount")) {
            return Backend.fail("00003", "未满足红包使用条件");
        }
        order.addProperty("RedMoneyId", packet.get("RedMoneyId").getAsInt());
        return Backend.ok("红包使用成功");
    }

    /**
     * After the gateway has the order paid: the investment (投资中), the user's money (what was paid,
     * the amount less the red packet, leaves Blance; the amount joins HoldAmount), the tender's
     * progress, the red packet used, and a money record.
     */
    private static JsonObject comfirInvestToPay(Store store, JsonObject body) {
        JsonObject order = store.find("investOrders", "WaterNumber", text(body, "WaterNumber"));
        if (order == null || !text(order, "State").equals("new")) {
            return Backend.fail("00001", "订单不存在或已支付");
        }
        if (!text(order, "LoginId").equals(text(body, "LoginId")) || !text(order, "BorrowId").equals(text(body, "Borrowid"))
                || Store.num(order, "Amount") != Store.num(body, "Amount")) {
            return Backend.fail("00002", "订单信息不符");
        }
        if (!PayGateway.isPaid(store, text(order, "WaterNumber"))) {
            return Backend.fail("00003", "支付未完成");
        }
        JsonObject user = store.find("users", "LoginId", text(order, "LoginId"));
        JsonObject tender = store.find("tenders", "BorrowId", text(order, "BorrowId"));
        JsonObject packet = order.has("RedMoneyId") ? store.find("redPackets", "RedMoneyId", text(order, "RedMoneyId")) : null;
        if (packet != null && !state(packet).equals("usable")) {
            return Backend.fail("00004", "红包不可用");
        }
        double amount = Store.num(order, "Amount");
        double paid = amount - Store.num(packet, "Price");
        if (paid > Store.num(user, "Blance")) {
            return Backend.fail("00005", "账户余额不足，请先充值");
        }
        if (amount > Store.num(tender, "MaxPrice") - Store.num(tender, "Invested")) {
            return Backend.fail("00006", "投资金额超过剩余可投金额");
        }
        String now = Backend.now();
        JsonObject investment = new JsonObject();
        investment.addProperty("BorrowListId", store.nextId("investments", "BorrowListId"));
        investment.addProperty("BorrowId", tender.get("BorrowId").getAsInt());
        investment.addProperty("LoginId", user.get("LoginId").getAsInt());
        investment.addProperty("Amount", amount);
        investment.addProperty("Profit", Store.num(order, "Profit"));
        investment.addProperty("AddDate", now);
        investment.addProperty("PaymentDate", now.substring(0, 10));
        investment.addProperty("State", "投资中");
        investment.addProperty("WaterNumber", text(order, "WaterNumber"));
        store.table("investments").add(investment);
        user.addProperty("Blance", Store.num(user, "Blance") - paid);
        user.addProperty("HoldAmount", Store.num(user, "HoldAmount") + amount);
        tender.addProperty("Invested", Store.num(tender, "Invested") + amount);
        if (packet != null) {
            packet.addProperty("State", "used");
        }
        store.addRecord(user, "invest", amount, "成功", "投资");
        order.addProperty("State", "paid");
        order.addProperty("BorrowListId", investment.get("BorrowListId").getAsInt());
        return Backend.ok("投资成功");
    }

    /** A red packet's state on this day: a usable one past its last day is expired. */
    private static String state(JsonObject packet) {
        String state = text(packet, "State");
        if (state.equals("usable") && LocalDate.parse(text(packet, "EndTime")).isBefore(LocalDate.now())) {
            return "expired";
        }
        return state;
    }

    /** One page of the user's red packets in the given state. */
    private static JsonObject packets(Store store, JsonObject body, String state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject packet : store.where("redPackets", "LoginId", text(body, "LoginId"))) {
            if (state(packet).equals(state)) {
                JsonObject row = new JsonObject();
                row.addProperty("RedMoneyId", text(packet, "RedMoneyId"));
                row.addProperty("Name", text(packet, "Name"));
                row.addProperty("Price", Backend.money(Store.num(packet, "Price")));
                row.addProperty("BorrowAmount", Backend.money(Store.num(packet, "BorrowAmount")));
                row.addProperty("EndTime", text(packet, "EndTime"));
                rows.add(row);
            }
        }
        return Backend.ok("", Backend.page(rows, body, "ItemList"));
    }

    private static JsonArray pictures(Store store, String borrowId, boolean titled) {
        JsonArray pictures = new JsonArray();
        for (JsonObject row : store.where("tenderPics", "BorrowId", borrowId)) {
            JsonObject picture = new JsonObject();
            picture.addProperty("Picsmall", text(row, "Picsmall"));
            if (titled) {
                picture.addProperty("Title", text(row, "Title"));
            }
            pictures.add(picture);
        }
        return pictures;
    }

    /** The agreement of one of the user's investments: the borrower (甲方), the investor (乙方), the sum and rate. */
    private static JsonObject agreement(Store store, JsonObject body) {
        JsonObject investment = store.find("investments", "BorrowListId", text(body, "brrowListId"));
        if (investment == null || !text(investment, "BorrowId").equals(text(body, "BrrowId"))) {
            return Backend.fail("00001", "投资不存在");
        }
        if (!text(investment, "LoginId").equals(text(body, "Loginid"))) {
            return Backend.fail("00002", "无权查看该协议");
        }
        JsonObject tender = store.find("tenders", "BorrowId", text(investment, "BorrowId"));
        JsonObject borrower = store.find("users", "LoginName", text(tender, "BLoginId"));
        JsonObject investor = store.find("users", "LoginId", text(investment, "LoginId"));
        JsonObject agreement = new JsonObject();
        agreement.addProperty("AgreementCode", "XY" + text(investment, "WaterNumber"));
        agreement.addProperty("RealName", text(borrower, "RealName"));
        agreement.addProperty("ManCode", text(borrower, "IdCard"));
        agreement.addProperty("TRealName", text(investor, "RealName"));
        agreement.addProperty("TManCode", text(investor, "IdCard"));
        agreement.addProperty("AddDate", text(investment, "AddDate"));
        agreement.addProperty("Code", text(tender, "Code"));
        agreement.addProperty("Detail", text(tender, "Introduction"));
        agreement.addProperty("Dedit", Backend.money(Store.num(investment, "Amount")));
        agreement.addProperty("Rate", Backend.money(Store.num(tender, "Rate")));
        agreement.addProperty("BrrowId", text(investment, "BorrowId"));
        agreement.addProperty("BrrowListId", text(investment, "BorrowListId"));
        return Backend.ok("", agreement);
    }

}
