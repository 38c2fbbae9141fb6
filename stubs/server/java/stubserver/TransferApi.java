/*
 * Part of the stand-in for the platform's server (see Backend): my investments, early redemption
 * and the transfer of claims.
 *
 * Rules (all amounts in yuan, rates in % a year):
 * - An investment's interest runs from its PaymentDate (else its AddDate) for the tender's
 *   TermMonths; its expected profit is its Profit (else Amount * Rate * months / 12), its current
 *   profit Amount * Rate * days run / 365, at most the expected one.
 * - While its tender is still raising (Invested < MaxPrice) an investment in 投资中 shows as 投资中;
 *   once the tender is full it shows as 回款中 and may be redeemed early or put up for transfer.
 * - Early redemption costs a fixed penalty of PENALTY_RATE % of the amount.
 * - A claim on sale costs its principal plus the interest the seller asks (at most its expected
 *   profit). Taking it over is paid through the payment gateway: once the gateway has paid the
 *   order, comfirTransfer moves the investment to the buyer and the price from buyer to seller.
 *
 * Own tables:
 * - redemptions: RedemId, BorrowListId, LoginId, AddDate, Current (current profit when asked),
 *   Penalty, PenaltyRate, State (赎回中, 已赎回, 已撤销).
 * - undertakes (orders to take over a claim): Id, WaterNumber, TransferId, LoginId (the buyer),
 *   Amount, AddDate, State (待支付, 已支付).
 * Fields added to transfers: Detail (the seller's reason), DealDate (when taken over).
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.text;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

final class TransferApi {
    static final double PENALTY_RATE = 2;
    private static final String LIST_ID = "BorrowListId";
    private static final String TRANSFER_ID = "TransferId";

    private TransferApi() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("allInvestLIst", body -> investments(store, body, inv -> true));
        backend.on("underwayInvestLIst", body -> investments(store, body, inv -> state(inv, "投资中")));
        backend.on("financeInvestLIst", body -> investments(store, body, inv -> state(inv, "已结清")));
        backend.on("redemptioning", body -> redemptions(store, body, "赎回中"));
        backend.on("alreadyRedemption", body -> redemptions(store, body, "已赎回"));
        backend.on("addRedemption", body -> addRedemption(store, body));
        backend.on("cancelRedemption", body -> cancelRedemption(store, body));
        backend.on("mayTransfer", body -> list(store, body, "investments", "LoginId", LIST_ID,
                inv -> transferable(store, inv), inv -> mayTransfer(store, inv)));
        backend.on("transfering", body -> list(store, body, "transfers", "LoginId", TRANSFER_ID,
                t -> state(t, "转让中"), t -> transfering(store, t)));
        backend.on("aleardyTransfer", body -> list(store, body, "transfers", "LoginId", TRANSFER_ID,
                t -> state(t, "已转让"), t -> alreadyTransfer(store, t)));
        backend.on("undertakeTransfer", body -> list(store, body, "transfers", "BuyerLoginId", TRANSFER_ID,
                t -> state(t, "已转让"), t -> undertaken(store, t)));
        backend.on("addTransfer", body -> addTransfer(store, body));
        backend.on("cancelTransfer", body -> cancelTransfer(store, body));
        backend.on("transferDetail", body -> transferDetail(store, body));
        backend.on("undertakeBefore", body -> undertakeBefore(store, body));
        backend.on("comfirTransfer", body -> comfirTransfer(store, body));
    }

    // ---- lists ----

    /** One page of the user's rows of a table (by its login field), newest first, each rendered. */
    private static JsonObject list(Store store, JsonObject body, String table, String loginField, String idField,
                                   Predicate<JsonObject> filter, Function<JsonObject, JsonObject> render) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where(table, loginField, text(body, "LoginId"))) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(rows, idField)) {
            shown.add(render.apply(row));
        }
        return Backend.ok("查询成功", Backend.page(shown, body, "ItemList"));
    }

    private static JsonObject investments(Store store, JsonObject body, Predicate<JsonObject> filter) {
        return list(store, body, "investments", "LoginId", LIST_ID, filter, inv -> myInvest(store, inv));
    }

    private static JsonObject redemptions(Store store, JsonObject body, String state) {
        return list(store, body, "redemptions", "LoginId", "RedemId", r -> state(r, state), r -> redemption(store, r));
    }

    /** An investment as MyInvestList's item. */
    private static JsonObject myInvest(Store store, JsonObject inv) {
        JsonObject tender = tender(store, inv);
        JsonObject item = new JsonObject();
        item.addProperty("ProjeceName", text(tender, "ProjectName"));
        item.addProperty("Code", text(tender, "Code"));
        item.addProperty("Amount", Backend.money(num(inv, "Amount")));
        item.addProperty("Tearm", text(tender, "Term"));
        item.addProperty("Rate", plain(num(tender, "Rate")));
        item.addProperty("profit", Backend.money(expected(tender, inv)));
        item.addProperty("RealTime", text(inv, "AddDate"));
        item.addProperty("AddDate", due(tender, inv).toString());
        item.addProperty("PaymentDate", start(inv).toString());
        item.addProperty("Fsate", state(inv, "投资中") && full(tender) ? "回款中" : text(inv, "State"));
        item.addProperty("Borrowid", text(inv, "BorrowId"));
        item.addProperty("BorrowListid", text(inv, LIST_ID));
        item.addProperty("Weiyuejin", Backend.money(penalty(inv)));
        item.addProperty("Rateweiyuejin", plain(PENALTY_RATE));
        item.addProperty("Dqprofit", Backend.money(current(tender, inv)));
        return item;
    }

    /** A redemption as Redemption's item, with the figures its screens label. */
    private static JsonObject redemption(Store store, JsonObject r) {
        JsonObject inv = store.find("investments", LIST_ID, text(r, LIST_ID));
        JsonObject tender = tender(store, inv);
        JsonObject item = new JsonObject();
        item.addProperty("RedemId", text(r, "RedemId"));
        item.addProperty("BrrowListId", text(r, LIST_ID));
        item.addProperty("BorrowListid", text(r, LIST_ID));
        item.addProperty("Borrowid", text(inv, "BorrowId"));
        item.addProperty("Project", text(tender, "ProjectName"));
        item.addProperty("Code", text(tender, "Code"));
        item.addProperty("Rate", plain(num(tender, "Rate")));
        item.addProperty("TeamYear", text(tender, "Term"));
        item.addProperty("Dedit", Backend.money(num(inv, "Amount")));
        item.addProperty("CurrentAmount", Backend.money(expected(tender, inv)));
        item.addProperty("ViolateAmount", Backend.money(num(r, "Current")));
        item.addProperty("Weiyue", plain(num(r, "PenaltyRate")));
        item.addProperty("Rateweiyuejin", Backend.money(num(r, "Penalty")));
        item.addProperty("StartDate", start(inv).toString());
        item.addProperty("AddDate", text(r, "AddDate"));
        return item;
    }

    /** A transferable investment as MayTransfer's item. */
    private static JsonObject mayTransfer(Store store, JsonObject inv) {
        JsonObject tender = tender(store, inv);
        double amount = num(inv, "Amount");
        JsonObject item = new JsonObject();
        item.addProperty("AddDate", text(inv, "AddDate"));
        item.addProperty("Code", text(tender, "Code"));
        item.addProperty("Project", text(tender, "ProjectName"));
        item.addProperty("PayName", text(tender, "UntiDetail"));
        item.addProperty("PaymentDate", start(inv).toString());
        item.addProperty("Principal", Backend.money(amount + expected(tender, inv)));
        item.addProperty("BrrowListId", text(inv, LIST_ID));
        item.addProperty("Borrowid", text(inv, "BorrowId"));
        item.addProperty("BeingJing", Backend.money(amount));
        item.addProperty("interest", Backend.money(expected(tender, inv)));
        item.addProperty("DQprofit", Backend.money(current(tender, inv)));
        return item;
    }

    /** The fields every rendering of a claim shares. */
    private static JsonObject claim(Store store, JsonObject t) {
        JsonObject tender = tender(store, t);
        JsonObject item = new JsonObject();
        item.addProperty("Project", text(tender, "ProjectName"));
        item.addProperty("Code", text(tender, "Code"));
        item.addProperty("Rate", plain(num(tender, "Rate")));
        item.addProperty("PayName", text(tender, "UntiDetail"));
        item.addProperty("Ammount", Backend.money(num(t, "Ammount")));
        return item;
    }

    private static JsonObject transfering(Store store, JsonObject t) {
        JsonObject item = claim(store, t);
        item.addProperty("PaymentDate", text(t, "AddDate"));
        item.addProperty("Progress", "0");
        item.addProperty("TranID", text(t, TRANSFER_ID));
        return item;
    }

    private static JsonObject alreadyTransfer(Store store, JsonObject t) {
        JsonObject item = claim(store, t);
        item.addProperty("AddDate", text(t, "DealDate"));
        item.addProperty("Progress", "100");
        item.addProperty("TranID", text(t, TRANSFER_ID));
        item.addProperty("State", text(t, "State"));
        item.addProperty("Borrowid", text(t, "BorrowId"));
        item.addProperty("BorrowListid", text(t, LIST_ID));
        return item;
    }

    private static JsonObject undertaken(Store store, JsonObject t) {
        JsonObject item = claim(store, t);
        JsonObject inv = store.find("investments", LIST_ID, text(t, LIST_ID));
        LocalDate due = due(tender(store, inv), inv);
        long left = ChronoUnit.MONTHS.between(LocalDate.now(), due.minusDays(1)) + 1;
        item.addProperty("AddDate", text(t, "DealDate"));
        item.addProperty("Number", String.valueOf(Math.max(0, left)));
        item.addProperty("State", "已承接");
        item.addProperty("Borrowid", text(t, "BorrowId"));
        item.addProperty("BorrowListid", text(t, LIST_ID));
        return item;
    }

    // ---- redemption ----

    private static JsonObject addRedemption(Store store, JsonObject body) {
        JsonObject inv = store.find("investments", LIST_ID, text(body, LIST_ID));
        if (inv == null || !text(inv, "LoginId").equals(text(body, "LoginName"))) {
            return Backend.fail("00001", "投资不存在");
        }
        if (!transferable(store, inv)) {
            return Backend.fail("00002", "该投资当前不能赎回");
        }
        JsonObject tender = tender(store, inv);
        JsonObject r = new JsonObject();
        r.addProperty("RedemId", store.nextId("redemptions", "RedemId"));
        r.addProperty(LIST_ID, inv.get(LIST_ID).getAsInt());
        r.addProperty("LoginId", inv.get("LoginId").getAsInt());
        r.addProperty("AddDate", Backend.now());
        r.addProperty("Current", Backend.round(current(tender, inv)));
        r.addProperty("Penalty", Backend.round(penalty(inv)));
        r.addProperty("PenaltyRate", PENALTY_RATE);
        r.addProperty("State", "赎回中");
        store.table("redemptions").add(r);
        inv.addProperty("State", "赎回中");
        return Backend.ok("提前赎回申请成功");
    }

    private static JsonObject cancelRedemption(Store store, JsonObject body) {
        JsonObject r = store.find("redemptions", "RedemId", text(body, "RedemId"));
        if (r == null || !text(r, LIST_ID).equals(text(body, "BrrowListId"))) {
            return Backend.fail("00001", "赎回申请不存在");
        }
        if (!state(r, "赎回中")) {
            return Backend.fail("00002", "该赎回已处理,不能取消");
        }
        r.addProperty("State", "已撤销");
        JsonObject inv = store.find("investments", LIST_ID, text(r, LIST_ID));
        if (inv != null) {
            inv.addProperty("State", "投资中");
        }
        return Backend.ok("取消赎回成功");
    }

    // ---- transfers ----

    /** In progress, lent out (its tender full), and neither on sale nor being redeemed. */
    private static boolean transferable(Store store, JsonObject inv) {
        if (!state(inv, "投资中") || !full(tender(store, inv))) {
            return false;
        }
        for (JsonObject t : store.where("transfers", LIST_ID, text(inv, LIST_ID))) {
            if (state(t, "转让中")) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject addTransfer(Store store, JsonObject body) {
        JsonObject inv = store.find("investments", LIST_ID, text(body, LIST_ID));
        if (inv == null || !text(inv, "LoginId").equals(text(body, "LoginId"))) {
            return Backend.fail("00001", "投资不存在");
        }
        if (!transferable(store, inv)) {
            return Backend.fail("00002", "该投资当前不能转让");
        }
        double interest;
        try {
            interest = Double.parseDouble(text(body, "TransfeLiXi"));
        } catch (NumberFormatException e) {
            return Backend.fail("00001", "转让利息不正确");
        }
        double principal = num(inv, "Amount");
        if (interest < 0 || interest > Backend.round(expected(tender(store, inv), inv))) {
            return Backend.fail("00003", "转让利息不能高于产生的利息");
        }
        JsonObject t = new JsonObject();
        t.addProperty(TRANSFER_ID, store.nextId("transfers", TRANSFER_ID));
        t.addProperty(LIST_ID, inv.get(LIST_ID).getAsInt());
        t.addProperty("BorrowId", inv.get("BorrowId").getAsInt());
        t.addProperty("LoginId", inv.get("LoginId").getAsInt());
        t.addProperty("Ammount", Backend.round(principal + interest));
        t.addProperty("Interest", Backend.round(interest));
        t.addProperty("Principal", principal);
        t.addProperty("Detail", text(body, "Detail"));
        t.addProperty("AddDate", Backend.now());
        t.addProperty("State", "转让中");
        store.table("transfers").add(t);
        return Backend.ok("转让申请成功");
    }

    private static JsonObject cancelTransfer(Store store, JsonObject body) {
        JsonObject t = store.find("transfers", TRANSFER_ID, text(body, "TransfeId"));
        if (t == null || !text(t, "LoginId").equals(text(body, "LoginId"))) {
            return Backend.fail("00001", "转让不存在");
        }
        if (!state(t, "转让中")) {
            return Backend.fail("00002", "该债权已转让,不能取消");
        }
        t.addProperty("State", "已撤销");
        return Backend.ok("取消转让成功");
    }

    /** A claim as TransferDetail's item: the claim's principal, its interest, total and price. */
    private static JsonObject transferDetail(Store store, JsonObject body) {
        JsonObject t = store.find("transfers", TRANSFER_ID, text(body, TRANSFER_ID));
        if (t == null) {
            return Backend.fail("00001", "转让不存在");
        }
        JsonObject inv = store.find("investments", LIST_ID, text(t, LIST_ID));
        JsonObject tender = tender(store, t);
        double principal = inv != null ? num(inv, "Amount") : num(t, "Principal");
        double interest = inv != null ? expected(tender, inv) : num(t, "Interest");
        JsonObject item = new JsonObject();
        item.addProperty(TRANSFER_ID, text(t, TRANSFER_ID));
        item.addProperty("PrjectName", text(tender, "ProjectName"));
        item.addProperty("Code", text(tender, "Code"));
        item.addProperty("TotalAmount", Backend.money(principal + interest));
        item.addProperty("collected", Backend.money(principal));
        item.addProperty("interest", Backend.money(interest));
        item.addProperty("Ammount", Backend.money(num(t, "Ammount")));
        item.addProperty("NameDetail", text(t, "Detail"));
        item.addProperty("Enddate", inv != null ? due(tender, inv).toString() : "");
        item.addProperty("State", text(t, "State"));
        item.addProperty("BLoginId", text(tender, "BLoginId"));
        item.addProperty("Detail", text(tender, "Introduction"));
        item.addProperty("UntiDetail", text(tender, "UntiDetail"));
        item.addProperty("OldWaterNumber", text(inv, "WaterNumber"));
        item.addProperty("TLoginId", text(t, "LoginId"));
        return Backend.ok("查询成功", item);
    }

    /** Checks that the buyer may take the claim over now; null when so, else the refusal. */
    private static JsonObject refusal(JsonObject t, String buyerId, JsonObject buyer) {
        if (t == null || buyer == null) {
            return Backend.fail("00001", "转让不存在");
        }
        if (!state(t, "转让中")) {
            return Backend.fail("00002", "该债权已被承接");
        }
        if (text(t, "LoginId").equals(buyerId)) {
            return Backend.fail("00002", "不能承接自己的债权");
        }
        if (num(buyer, "Blance") < num(t, "Ammount")) {
            return Backend.fail("00003", "账户余额不足");
        }
        return null;
    }

    private static JsonObject undertakeBefore(Store store, JsonObject body) {
        JsonObject t = store.find("transfers", TRANSFER_ID, text(body, "Traid"));
        String buyerId = text(body, "LoginId");
        JsonObject refusal = refusal(t, buyerId, store.find("users", "LoginId", buyerId));
        if (refusal != null) {
            return refusal;
        }
        if (!Backend.same(text(body, "Dedit"), num(t, "Ammount"))) {
            return Backend.fail("00001", "承接金额不正确");
        }
        int id = store.nextId("undertakes", "Id");
        JsonObject order = new JsonObject();
        order.addProperty("Id", id);
        order.addProperty("WaterNumber", "ZR" + Backend.stamp() + id);
        order.addProperty(TRANSFER_ID, t.get(TRANSFER_ID).getAsInt());
        order.addProperty("LoginId", Integer.parseInt(buyerId));
        order.addProperty("Amount", num(t, "Ammount"));
        order.addProperty("AddDate", Backend.now());
        order.addProperty("State", "待支付");
        store.table("undertakes").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("WaterNumber", order.get("WaterNumber").getAsString());
        return Backend.ok("下单成功", data);
    }

    /** Once the gateway has paid the order: the claim, and the price, change hands. */
    private static JsonObject comfirTransfer(Store store, JsonObject body) {
        JsonObject order = store.find("undertakes", "WaterNumber", text(body, "WaterNumber"));
        if (order == null || !text(order, "LoginId").equals(text(body, "LoginId")) || !state(order, "待支付")) {
            return Backend.fail("00001", "订单不存在");
        }
        if (!PayGateway.isPaid(store, text(order, "WaterNumber"))) {
            return Backend.fail("00002", "支付未完成");
        }
        JsonObject t = store.find("transfers", TRANSFER_ID, text(order, TRANSFER_ID));
        JsonObject buyer = store.find("users", "LoginId", text(order, "LoginId"));
        JsonObject refusal = refusal(t, text(order, "LoginId"), buyer);
        if (refusal != null) {
            return refusal;
        }
        if (!Backend.same(text(body, "AssignmentSum"), num(t, "Ammount"))) {
            return Backend.fail("00001", "承接金额不正确");
        }
        double price = num(t, "Ammount");
        double principal = num(t, "Principal");
        JsonObject seller = store.find("users", "LoginId", text(t, "LoginId"));
        add(buyer, "Blance", -price);
        add(buyer, "HoldAmount", principal);
        if (seller != null) {
            add(seller, "Blance", price);
            add(seller, "HoldAmount", -principal);
            add(seller, "totalReturn", price - principal);
        }
        JsonObject inv = store.find("investments", LIST_ID, text(t, LIST_ID));
        if (inv != null) {
            inv.addProperty("LoginId", buyer.get("LoginId").getAsInt());
        }
        t.addProperty("State", "已转让");
        t.addProperty("BuyerLoginId", buyer.get("LoginId").getAsInt());
        t.addProperty("DealDate", Backend.now());
        order.addProperty("State", "已支付");
        return Backend.ok("承接成功");
    }

    // ---- figures ----

    private static JsonObject tender(Store store, JsonObject inv) {
        return store.find("tenders", "BorrowId", text(inv, "BorrowId"));
    }

    private static boolean full(JsonObject tender) {
        return num(tender, "MaxPrice") > 0 && num(tender, "Invested") >= num(tender, "MaxPrice");
    }

    private static LocalDate start(JsonObject inv) {
        LocalDate date = date(text(inv, "PaymentDate"));
        if (date == null) {
            date = date(text(inv, "AddDate"));
        }
        return date != null ? date : LocalDate.now();
    }

    private static LocalDate due(JsonObject tender, JsonObject inv) {
        return start(inv).plusMonths((long) num(tender, "TermMonths"));
    }

    private static double expected(JsonObject tender, JsonObject inv) {
        if (inv != null && inv.has("Profit") && !inv.get("Profit").isJsonNull()) {
            return num(inv, "Profit");
        }
        return num(inv, "Amount") * num(tender, "Rate") / 100 * num(tender, "TermMonths") / 12;
    }

    private static double current(JsonObject tender, JsonObject inv) {
        LocalDate start = start(inv);
        long days = ChronoUnit.DAYS.between(start, LocalDate.now());
        long term = ChronoUnit.DAYS.between(start, due(tender, inv));
        double profit = num(inv, "Amount") * num(tender, "Rate") / 100 * Math.max(0, Math.min(days, term)) / 365;
        return Math.min(profit, expected(tender, inv));
    }

    private static double penalty(JsonObject inv) {
        return num(inv, "Amount") * PENALTY_RATE / 100;
    }

    private static LocalDate date(String text) {
        if (text.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(text.substring(0, 10).replace('/', '-'));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // ---- helpers ----


    private static boolean state(JsonObject row, String state) {
        return text(row, "State").equals(state);
    }

    /** A rate as plain text: 12 as "12", 8.5 as "8.5". */
    private static String plain(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    private static void add(JsonObject user, String field, double amount) {
        user.addProperty(field, Backend.round(num(user, field) + amount));
    }
}
