/*
 * Part of the stand-in for the platform's server (see Backend): borrowing and repaying.
 * A borrower's loans are the tenders whose BLoginId is the borrower's LoginName; their State is
 * 招标中 (in tender), 还款中 (repaying) or 已还完 (paid off).
 * Own tables:
 * - repaymentPlans: a loan's instalments: PayId, BorrowId, Number, TotalIndex, principal, interest,
 *   total, EndDate, Sate (未还款, 已结清), PayDate (when paid).
 * - borrowApplications: loan applications: ApplyId, RealName, PhoneNumber, Collateral, AddDate,
 *   State (待审核).
 * A tender without a stored plan (not yet funded) is shown its expected plan, worked out from its
 * sum, rate, months and repayment method and not stored.
 */
package stubserver;

import static stubserver.Store.text;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class BorrowApi {
    static final String IN_TENDER = "招标中";
    static final String REPAYING = "还款中";
    static final String PAID_OFF = "已还完";
    static final String UNPAID = "未还款";
    static final String PAID = "已结清";
    static final String PLANS = "repaymentPlans";
    static final String APPLICATIONS = "borrowApplications";

    static void register(Backend backend) {
        Store store = backend.store;
        // 我要借款: records the application; name, an 11-digit mobile number and a car or house as
        // collateral are needed.
        backend.on("toBorrow", body -> {
            String name = text(body, "RealName").trim();
            String phone = text(body, "PhoneNumber").trim();
            String collateral = text(body, "Collateral");
            if (name.isEmpty()) {
                return Backend.fail("00001", "请填写姓名");
            }
            if (!phone.matches("1\\d{10}")) {
                return Backend.fail("00002", "手机号格式错误");
            }
            if (!collateral.equals("车") && !collateral.equals("房")) {
                return Backend.fail("00003", "请选择抵押物");
            }
            JsonObject application = new JsonObject();
            application.addProperty("ApplyId", store.nextId(APPLICATIONS, "ApplyId"));
            application.addProperty("RealName", name);
            application.addProperty("PhoneNumber", phone);
            application.addProperty("Collateral", collateral);
            application.addProperty("AddDate", Backend.now());
            application.addProperty("State", "待审核");
            store.table(APPLICATIONS).add(application);
            return Backend.ok("申请成功");
        });
        // The borrower's loans in one state or more, {PageIndex, LoginId}, in each caller's bean.
        backend.on("tenderInBorrowing", body -> loans(store, body, "List", BorrowApi::inTender, IN_TENDER));
        backend.on("reimbursementInBorrowing", body -> loans(store, body, "List", BorrowApi::payment, REPAYING));
        backend.on("allReimbursement", body -> loans(store, body, "List", BorrowApi::payment, REPAYING, PAID_OFF));
        backend.on("payoffBorrowLIst", body -> loans(store, body, "ItemList", BorrowApi::borrow, PAID_OFF));
        backend.on("allBorrowLIst", body -> loans(store, body, "ItemList", BorrowApi::borrow, IN_TENDER, REPAYING, PAID_OFF));
        // A loan's instalments, {PageIndex, Borrowid}: to choose and repay (ReimbursementPlanList),
        // or to read (Mingxi).
        backend.on("reimbursementPlan", body -> plan(store, body, true));
        backend.on("reimbursementDetail", body -> plan(store, body, false));
        // One instalment repaid, {PayId, ProjectCode, Amount}, after the gateway has taken a payment
        // of it from the borrower: marks it paid, lowers the borrower's balance, records the money
        // and, with the last one, moves the loan to paid off.
        backend.on("reimbursementOperation", body -> {
            String payId = text(body, "PayId");
            String borrowId = text(body, "ProjectCode");
            JsonObject instalment = null;
            for (JsonObject row : store.where(PLANS, "PayId", payId)) {
                if (text(row, "BorrowId").equals(borrowId)) {
                    instalment = row;
                }
            }
            JsonObject tender = store.find("tenders", "BorrowId", borrowId);
            if (instalment == null || tender == null) {
                return Backend.fail("00001", "还款期数不存在");
            }
            if (text(instalment, "Sate").equals(PAID)) {
                return Backend.fail("00002", "该期已还款");
            }
            double total = Store.num(instalment, "total");
            if (!Backend.same(text(body, "Amount"), total)) {
                return Backend.fail("00003", "还款金额不符");
            }
            JsonObject user = store.find("users", "LoginName", text(tender, "BLoginId"));
            if (user == null || !paidAtGateway(store, text(user, "LoginId"), borrowId, payId)) {
                return Backend.fail("00004", "未支付");
            }
            if (Store.num(user, "Blance") < total - 0.005) {
                return Backend.fail("00005", "余额不足");
            }
            instalment.addProperty("Sate", PAID);
            instalment.addProperty("PayDate", Backend.now());
            user.addProperty("Blance", Backend.round(Store.num(user, "Blance") - total));
            store.addRecord(user, "loan", total, "还款成功", "还款");
            boolean left = false;
            for (JsonObject row : store.where(PLANS, "BorrowId", borrowId)) {
                left |= !text(row, "Sate").equals(PAID);
            }
            if (!left) {
                tender.addProperty("State", PAID_OFF);
            }
            return Backend.ok("还款成功");
        });
    }

    private interface Render {
        JsonObject row(Store store, JsonObject tender);
    }

    private static JsonObject loans(Store store, JsonObject body, String listKey, Render render, String... states) {
        JsonObject user = store.find("users", "LoginId", text(body, "LoginId"));
        if (user == null) {
            return Backend.fail("00001", "用户不存在");
        }
        List<String> wanted = Arrays.asList(states);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tender : Store.newestFirst(store.where("tenders", "BLoginId", text(user, "LoginName")), "BorrowId")) {
            if (wanted.contains(text(tender, "State"))) {
                rows.add(render.row(store, tender));
            }
        }
        return Backend.ok("", Backend.page(rows, body, listKey));
    }

    /** Zhaobiaozhong's row: a loan in tender. */
    private static JsonObject inTender(Store store, JsonObject tender) {
        JsonObject row = new JsonObject();
        row.addProperty("Code", text(tender, "Code"));
        row.addProperty("PrjectName", text(tender, "ProjectName"));
        row.addProperty("TeamYear", text(tender, "Term"));
        row.addProperty("Ratejiekuan", text(tender, "Rate"));
        row.addProperty("Bpay", text(tender, "UntiDetail"));
        row.addProperty("MaxPrice", Backend.money(Store.num(tender, "MaxPrice")));
        row.addProperty("SalePrice", Backend.money(Store.num(tender, "Invested")));
        row.addProperty("Totaljiekuanlixi", Backend.money(interest(store, tender)));
        row.addProperty("AddTime", text(tender, "AddDate"));
        row.addProperty("PaySate", text(tender, "State"));
        return row;
    }

    /** InPayment's row: a loan with a repayment plan. */
    private static JsonObject payment(Store store, JsonObject tender) {
        JsonObject row = inTender(store, tender);
        row.remove("SalePrice");
        row.addProperty("BorrowId", text(tender, "BorrowId"));
        row.addProperty("TeanAmount", Backend.money(Store.num(tender, "Invested")));
        return row;
    }

    /** MyBorrowList's row: a loan in any state. */
    private static JsonObject borrow(Store store, JsonObject tender) {
        JsonObject row = new JsonObject();
        row.addProperty("Borrowid", text(tender, "BorrowId"));
        row.addProperty("PrjectName", text(tender, "ProjectName"));
        row.addProperty("Code", text(tender, "Code"));
        row.addProperty("Amount", Backend.money(Store.num(tender, "MaxPrice")));
        row.addProperty("SalePrice", Backend.money(Store.num(tender, "Invested")));
        row.addProperty("Tearm", text(tender, "Term"));
        row.addProperty("Rate", text(tender, "Rate"));
        row.addProperty("interest", Backend.money(interest(store, tender)));
        row.addProperty("Sate", text(tender, "State"));
        row.addProperty("AddDate", text(tender, "AddDate"));
        return row;
    }

    private static JsonObject plan(Store store, JsonObject body, boolean toRepay) {
        JsonObject tender = store.find("tenders", "BorrowId", text(body, "Borrowid"));
        if (tender == null) {
            return Backend.fail("00001", "项目不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject instalment : instalments(store, tender)) {
            JsonObject row = new JsonObject();
            row.addProperty("PayId", text(instalment, "PayId"));
            row.addProperty("Code", text(tender, "Code"));
            row.addProperty("Ratejiekuan", text(tender, "Rate"));
            row.addProperty("Number", text(instalment, "Number"));
            row.addProperty("TotalIndex", text(instalment, "TotalIndex"));
            row.addProperty("total", Backend.money(Store.num(instalment, "total")));
            row.addProperty("EndDate", text(instalment, "EndDate"));
            row.addProperty("Sate", text(instalment, "Sate"));
            if (toRepay) {
                row.addProperty("Borrowid", text(tender, "BorrowId"));
                row.addProperty("MaxPrice", Backend.money(Store.num(tender, "MaxPrice")));
                row.addProperty("Totaljiekuanlixi", Backend.money(Store.num(instalment, "interest")));
            } else {
                row.addProperty("Benjing", Backend.money(Store.num(instalment, "principal")));
                row.addProperty("Lixi", Backend.money(Store.num(instalment, "interest")));
            }
            rows.add(row);
        }
        return Backend.ok("", Backend.page(rows, body, "List"));
    }

    /** The loan's stored instalments by number, or its expected plan when it has none. */
    private static List<JsonObject> instalments(Store store, JsonObject tender) {
        List<JsonObject> rows = new ArrayList<>(store.where(PLANS, "BorrowId", text(tender, "BorrowId")));
        if (!rows.isEmpty()) {
            rows.sort(Comparator.comparingInt(row -> row.get("Number").getAsInt()));
            return rows;
        }
        // Monthly instalments from the start: equal ones for 等额本息, otherwise the interest
        // monthly and the principal with the last.
        int months = Math.max(1, (int) Store.num(tender, "TermMonths"));
        double principal = Store.num(tender, "MaxPrice");
        double monthly = Store.num(tender, "Rate") / 100 / 12;
        boolean equal = text(tender, "UntiDetail").contains("等额本息");
        double payment = principal * monthly / (1 - Math.pow(1 + monthly, -months));
        LocalDate start = start(tender);
        double owed = principal;
        for (int number = 1; number <= months; number++) {
            double interest = Backend.round(owed * monthly);
            double part = number == months ? owed : equal ? Backend.round(payment - interest) : 0;
            owed = Backend.round(owed - part);
            JsonObject row = new JsonObject();
            row.addProperty("BorrowId", tender.get("BorrowId").getAsInt());
            row.addProperty("Number", number);
            row.addProperty("TotalIndex", months);
            row.addProperty("principal", part);
            row.addProperty("interest", interest);
            row.addProperty("total", Backend.round(part + interest));
            row.addProperty("EndDate", start.plusMonths(number).toString());
            row.addProperty("Sate", UNPAID);
            rows.add(row);
        }
        return rows;
    }

    private static double interest(Store store, JsonObject tender) {
        double sum = 0;
        for (JsonObject row : instalments(store, tender)) {
            sum += Store.num(row, "interest");
        }
        return Backend.round(sum);
    }

    /** The day of the tender's AddDate (yyyy-MM-dd or yyyy/M/d), else today. */
    private static LocalDate start(JsonObject tender) {
        String[] parts = text(tender, "AddDate").split("[ T]")[0].split("[-/]");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    /** Whether the gateway has taken a payment by the user for the loan that names the instalment. */
    private static boolean paidAtGateway(Store store, String loginId, String borrowId, String payId) {
        return PayGateway.anyPaid(store, request -> text(request, "userIdIdentity").equals(loginId)
                && text(request, "projectCode").equals(borrowId)
                && Arrays.asList(text(request, "requestId").split("_")).contains(payId));
    }

}
