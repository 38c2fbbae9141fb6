/*
 * Part of the stand-in for the platform's server (see Backend): the main screen's endpoints.
 *   adManage            the banner pictures of a class (ClassImage), from the table "banners"
 *   queryTotalEarnings  the platform's invested total: the sum of Invested over all tenders
 *   homeTend            the recommended tenders (Recommend), with their progress
 *   getListTend         all tenders, newest (highest id) first, page by page
 *   transferList        the claims on sale (transfers in State 转让中), newest first, page by page
 *   newsList            the news, newest first, page by page
 *   signTime, sign      the daily sign-in, kept per user and day in the table "signs" (LoginId, Day)
 *   userMoney           the user's money, from the user's row
 * Its seed is seed/home.json: the tenders, the claims on sale and their investments, the news, the
 * banners, a borrower (LoginId 1) and an investor (LoginId 2).
 */
package stubserver;

import static stubserver.Store.newestFirst;
import static stubserver.Store.text;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class HomeApi {
    /** Sign-ins in a row that earn the reward; signTime counts down the days left (SaleNumber). */
    static final int SIGN_CYCLE = 7;

    static void register(Backend backend) {
        Store store = backend.store;

        backend.on("adManage", body -> {
            String kind = body.has("ClassImage") ? body.get("ClassImage").getAsString() : "1";
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonObject banner : store.where("banners", "ClassImage", kind)) {
                JsonObject picture = new JsonObject();
                picture.addProperty("PicsmallImage", banner.get("PicsmallImage").getAsString());
                pictures.add(picture);
            }
            return Backend.ok("查询成功", pictures.toArray(new JsonObject[0]));
        });

        backend.on("queryTotalEarnings", body -> {
            double total = 0;
            for (JsonObject tender : store.table("tenders")) {
                total += Store.num(tender, "Invested");
            }
            JsonObject amount = new JsonObject();
            amount.addProperty("TenderHomeAmount", Backend.money(total));
            return Backend.ok("查询成功", amount);
        });

        backend.on("homeTend", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tender : newestFirst(store.table("tenders"), "BorrowId")) {
                if (tender.has("Recommend") && tender.get("Recommend").getAsBoolean()) {
                    JsonObject row = tenderRow(tender);
                    row.addProperty("Proggress", Backend.money(progress(tender)));
                    row.addProperty("LableName", text(tender, "LableName"));
                    rows.add(row);
                }
            }
            return Backend.ok("查询成功", rows.toArray(new JsonObject[0]));
        });

        backend.on("getListTend", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tender : newestFirst(store.table("tenders"), "BorrowId")) {
                JsonObject row = tenderRow(tender);
                row.addProperty("MinAmount", Backend.money(Store.num(tender, "MinAmount")));
                row.addProperty("Tender", Backend.money(Store.num(tender, "Invested")));
                row.addProperty("FaSate", text(tender, "State"));
                row.addProperty("proportion", Backend.money(progress(tender)));
                row.addProperty("Riskcontrol", text(tender, "Riskcontrol"));
                rows.add(row);
            }
            return Backend.ok("查询成功", Backend.page(rows, body, "List"));
        });

        backend.on("transferList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject transfer : newestFirst(store.where("transfers", "State", "转让中"), "TransferId")) {
                JsonObject tender = store.find("tenders", "BorrowId", transfer.get("BorrowId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("Borrowid", text(transfer, "BorrowId"));
                row.addProperty("TransferId", text(transfer, "TransferId"));
                row.addProperty("PrjectName", text(tender, "ProjectName"));
                row.addProperty("Code", text(tender, "Code"));
                row.addProperty("Ammount", Backend.money(Store.num(transfer, "Ammount")));
                row.addProperty("Rate", Backend.money(Store.num(tender, "Rate")));
                row.addProperty("AddDate", text(transfer, "AddDate"));
                row.addProperty("State", text(transfer, "State"));
                rows.add(row);
            }
            return Backend.ok("查询成功", Backend.page(rows, body, "ItemList"));
        });

        backend.on("newsList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject news : newestFirst(store.table("news"), "NewId")) {
                JsonObject row = new JsonObject();
                row.addProperty("NewId", news.get("NewId").getAsInt());
                row.addProperty("AddDate", text(news, "AddDate"));
                row.addProperty("NewTitel", text(news, "NewTitel"));
                row.addProperty("NewImage", text(news, "NewImage"));
                rows.add(row);
            }
            return Backend.ok("查询成功", Backend.page(rows, body, "listnew"));
        });

        backend.on("signTime", body -> {
            JsonObject user = user(store, body);
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            String loginId = user.get("LoginId").getAsString();
            boolean today = signed(store, loginId, LocalDate.now());
            int series = series(store, loginId);
            int left = today && series % SIGN_CYCLE == 0 ? 0 : SIGN_CYCLE - series % SIGN_CYCLE;
            JsonObject state = new JsonObject();
            state.addProperty("SumNumber", String.valueOf(series));
            state.addProperty("SaleNumber", String.valueOf(left));
            state.addProperty("Sate", today ? "1" : "0");
            return Backend.ok("查询成功", state);
        });

        backend.on("sign", body -> {
            JsonObject user = user(store, body);
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            String loginId = user.get("LoginId").getAsString();
            if (signed(store, loginId, LocalDate.now())) {
                return Backend.fail("00002", "今天已经签到过了");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("LoginId", user.get("LoginId").getAsInt());
            sign.addProperty("Day", LocalDate.now().toString());
            store.table("signs").add(sign);
            JsonObject done = new JsonObject();
            done.addProperty("Message", "签到成功，已连续签到" + series(store, loginId) + "天");
            return Backend.ok("签到成功", done);
        });

        backend.on("userMoney", body -> {
            JsonObject user = user(store, body);
            if (user == null) {
                return Backend.fail("00001", "用户不存在");
            }
            double blance = Store.num(user, "Blance");
            double freeze = Store.num(user, "freeze");
            double hold = Store.num(user, "HoldAmount");
            JsonObject money = new JsonObject();
            money.addProperty("Blance", Backend.money(blance));
            money.addProperty("freeze", Backend.money(freeze));
            money.addProperty("HoldAmount", Backend.money(hold));
            money.addProperty("totalReturn", Backend.money(Store.num(user, "totalReturn")));
            money.addProperty("TotalAmount", Backend.money(blance + freeze + hold));
            return Backend.ok("查询成功", money);
        });
    }

    /** The user of the body's LoginId, or null. */
    private static JsonObject user(Store store, JsonObject body) {
        return store.find("users", "LoginId", text(body, "LoginId"));
    }

    private static boolean signed(Store store, String loginId, LocalDate day) {
        for (JsonObject sign : store.where("signs", "LoginId", loginId)) {
            if (sign.get("Day").getAsString().equals(day.toString())) {
                return true;
            }
        }
        return false;
    }

    /** The days signed in a row up to today, or up to yesterday when today is not signed yet. */
    private static int series(Store store, String loginId) {
        LocalDate day = LocalDate.now();
        if (!signed(store, loginId, day)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (signed(store, loginId, day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    /** The fields both tender lists show. */
    private static JsonObject tenderRow(JsonObject tender) {
        JsonObject row = new JsonObject();
        row.addProperty("BorrowId", text(tender, "BorrowId"));
        row.addProperty("Code", text(tender, "Code"));
        row.addProperty("ProjectName", text(tender, "ProjectName"));
        row.addProperty("Term", text(tender, "Term"));
        row.addProperty("Rate", Backend.money(Store.num(tender, "Rate")));
        row.addProperty("UntiDetail", text(tender, "UntiDetail"));
        row.addProperty("MaxPrice", Backend.money(Store.num(tender, "MaxPrice")));
        return row;
    }

    /** Invested as a percentage of the tender's sum. */
    private static double progress(JsonObject tender) {
        double max = Store.num(tender, "MaxPrice");
        return max == 0 ? 0 : Math.min(100, Store.num(tender, "Invested") * 100 / max);
    }

}
