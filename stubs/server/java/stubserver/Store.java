/*
 * The stand-in server's state, in memory: named tables of JSON rows, first filled from the seed
 * files (each a JSON object of table name -> array of rows; files are merged by table name, so a
 * part may seed rows of a shared table with ids of its own range). Rows hold the platform's own
 * fields; each endpoint renders them in the shape its caller's bean reads.
 *
 * Shared tables (fields other parts rely on; a part may add fields of its own):
 * - users: LoginId, LoginName (phone), Password, Blance (available), freeze, HoldAmount (invested),
 *   totalReturn (earned).
 * - tenders: BorrowId, Code, ProjectName, LableName, Term (text), TermMonths, Rate (annual %),
 *   MinAmount, MaxPrice (the project's sum), Invested (sum taken so far), State (text),
 *   UntiDetail (repayment method), Introduction, Riskcontrol, BLoginId (the borrower's LoginName),
 *   Recommend (shown on home), AddDate.
 * - investments: BorrowListId, BorrowId, LoginId, Amount, Profit (expected), AddDate,
 *   PaymentDate (the day interest starts), State (投资中, 已结清, 赎回中, 已赎回, 已转让), WaterNumber.
 * - transfers (claims put up for sale): TransferId, BorrowListId (the investment sold), BorrowId,
 *   LoginId (the seller), BuyerLoginId, Ammount (price), Interest, Principal, AddDate,
 *   State (转让中, 已转让, 已撤销).
 * - records: LoginId, Kind (recharge, withdraw, invest, loan), Amount, State, AddDate, OrderType:
 *   the money records a user sees.
 * - news: NewId, NewTitel, NewImage, AddDate, NewContect. banners: PicsmallImage.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    static Store load(File seedDir) throws IOException {
        Store store = new Store();
        File[] files = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        store.table(table.getKey()).add(row.getAsJsonObject());
                    }
                }
            }
        }
        return store;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose field has the given value (compared as text). */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose field has the given value, or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the largest number in the table's id field. */
    public int nextId(String table, String idField) {
        int max = 0;
        for (JsonObject row : table(table)) {
            if (row.has(idField)) {
                max = Math.max(max, row.get(idField).getAsInt());
            }
        }
        return max + 1;
    }

    /**
     * A new user (table "users") with the given phone as login name: LoginId, LoginName, Password,
     * and the money fields Blance (available), freeze (frozen), HoldAmount (invested) and
     * totalReturn (earned), all 0.
     */
    public JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("LoginId", nextId("users", "LoginId"));
        user.addProperty("LoginName", phone);
        user.addProperty("Password", password);
        user.addProperty("Blance", 0);
        user.addProperty("freeze", 0);
        user.addProperty("HoldAmount", 0);
        user.addProperty("totalReturn", 0);
        table("users").add(user);
        return user;
    }

    /** A money record of the user's (table "records"), dated now. */
    void addRecord(JsonObject user, String kind, double amount, String state, String orderType) {
        JsonObject record = new JsonObject();
        record.addProperty("LoginId", user.get("LoginId").getAsInt());
        record.addProperty("Kind", kind);
        record.addProperty("Amount", amount);
        record.addProperty("State", state);
        record.addProperty("AddDate", Backend.now());
        record.addProperty("OrderType", orderType);
        table("records").add(record);
    }

    /** The rows, newest (highest id) first: a new list of the same rows. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, String idField) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingDouble((JsonObject row) -> num(row, idField)).reversed());
        return sorted;
    }

    /** A field of a row as text, "" when the row or the field is absent. */
    public static String text(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** A number field of a row, 0 when the row or the field is absent. */
    public static double num(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsDouble() : 0;
    }
}
