/*
 * Every public method hands a fixed endpoint name to post, which builds a POST request on the one
 * shared OkHttpClient and queues it, so no method blocks its caller. The listener gets the raw
 * reply text plus the unchanged type argument in ResultOK, which lets one listener with several
 * requests tell the replies apart; the pages shown here all pass 1. A network failure is only
 * logged, so the listener is not called for it. Shared state is the client, the JSON media type
 * and a main-looper Handler, all made when the class loads.
 */
package com.pelmetix.wanyuanfu.network;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The platform's server calls. Each method posts its JSON body to the endpoint of the same name
 * and hands the reply to the listener on the main thread, after the calling method has returned;
 * a page (fragment) whose view has been destroyed meanwhile gets no reply.
 * The server's address is the setting "wanyuanfu.server" (a system property); by default it is
 * this machine.
 */
public class MyOKHttpClient {
    /**
     * Read once when the class loads, so setting the property later has no effect. Endpoint names
     * are appended straight after it, so it needs a trailing slash: post("login", ...) requests
     * SERVER + "login".
     */
    public static final String SERVER = System.getProperty("wanyuanfu.server", "http://127.0.0.1:8080/");
    /**
     * Base for images, built from SERVER at load time. NetworkImageHolderView appends each banner
     * entry, so an entry "a.jpg" loads SERVER + "img/a.jpg".
     */
    public static String IMGURL = SERVER + "img/";

    /**
     * RequestBody.create encodes the JSON string with this type's charset, so bodies are sent as
     * UTF-8 and non-ASCII text keeps its characters.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves every call, so its connection pool and dispatcher threads are shared
     * rather than built for each request.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so each Runnable posted to it runs on the UI thread, where
     * listeners update views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * name is the path relative to SERVER. json is sent as the body exactly as given, so callers
     * serialise first, as the fragments do with Gson.
     */
    private static void post(String name, String json, final MyOKHttpResult listener, final int type) {
        Request request = new Request.Builder().url(SERVER + name).post(RequestBody.create(JSON, json)).build();
        // enqueue runs the call on OkHttp's threads and returns at once; both callbacks below run
        // off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only logged: the listener is not told, so a failed call produces no ResultOK.
                Log.e("MyOKHttpClient", "request failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the background thread because string() loads the whole body and closes
                // it; only the finished String goes to the main thread. OkHttp calls onResponse
                // for any HTTP status, so error replies are delivered like the others.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A page whose view is gone (onDestroyView unbound it) is not answered.
                        if (listener instanceof Fragment && ((Fragment) listener).getView() == null) {
                            // The check runs on the main thread, the same thread as onDestroyView,
                            // so it cannot interleave with the unbind that nulls the fragment's
                            // bound views.
                            return;
                        }
                        // type comes back exactly as the caller passed it.
                        listener.ResultOK(body, type);
                    }
                });
            }
        });
    }

    /**
     * Each wrapper only fixes the string that is appended to SERVER. That string, not the Java
     * method name, decides the path, so spellings such as "LIst" and "comfir" are sent exactly as
     * written.
     */
    public static void adManage(String json, MyOKHttpResult listener, int type) {
        post("adManage", json, listener, type);
    }

    public static void addRechargeRecord(String json, MyOKHttpResult listener, int type) {
        post("addRechargeRecord", json, listener, type);
    }

    public static void addRedemption(String json, MyOKHttpResult listener, int type) {
        post("addRedemption", json, listener, type);
    }

    public static void addTransfer(String json, MyOKHttpResult listener, int type) {
        post("addTransfer", json, listener, type);
    }

    public static void addwithdrawRecord(String json, MyOKHttpResult listener, int type) {
        post("addwithdrawRecord", json, listener, type);
    }

    public static void aleardyTransfer(String json, MyOKHttpResult listener, int type) {
        post("aleardyTransfer", json, listener, type);
    }

    public static void alreadyRedemption(String json, MyOKHttpResult listener, int type) {
        post("alreadyRedemption", json, listener, type);
    }

    public static void borrower(String json, MyOKHttpResult listener, int type) {
        post("borrower", json, listener, type);
    }

    public static void cancelRedemption(String json, MyOKHttpResult listener, int type) {
        post("cancelRedemption", json, listener, type);
    }

    public static void cancelTransfer(String json, MyOKHttpResult listener, int type) {
        post("cancelTransfer", json, listener, type);
    }

    public static void comfirInvest(String json, MyOKHttpResult listener, int type) {
        post("comfirInvest", json, listener, type);
    }

    public static void comfirInvestToPay(String json, MyOKHttpResult listener, int type) {
        post("comfirInvestToPay", json, listener, type);
    }

    public static void comfirRecharge(String json, MyOKHttpResult listener, int type) {
        post("comfirRecharge", json, listener, type);
    }

    public static void comfirTransfer(String json, MyOKHttpResult listener, int type) {
        post("comfirTransfer", json, listener, type);
    }

    public static void comfirWithdrawRecord(String json, MyOKHttpResult listener, int type) {
        post("comfirWithdrawRecord", json, listener, type);
    }

    public static void editPsw(String json, MyOKHttpResult listener, int type) {
        post("editPsw", json, listener, type);
    }

    public static void editUserInfo(String json, MyOKHttpResult listener, int type) {
        post("editUserInfo", json, listener, type);
    }

    public static void emailApprove(String json, MyOKHttpResult listener, int type) {
        post("emailApprove", json, listener, type);
    }

    public static void emailApproveCode(String json, MyOKHttpResult listener, int type) {
        post("emailApproveCode", json, listener, type);
    }

    public static void financeInvestLIst(String json, MyOKHttpResult listener, int type) {
        post("financeInvestLIst", json, listener, type);
    }

    public static void getListTend(String json, MyOKHttpResult listener, int type) {
        post("getListTend", json, listener, type);
    }

    public static void getMsm(String json, MyOKHttpResult listener, int type) {
        post("getMsm", json, listener, type);
    }

    public static void getRegister(String json, MyOKHttpResult listener, int type) {
        post("getRegister", json, listener, type);
    }

    public static void getUserInfo(String json, MyOKHttpResult listener, int type) {
        post("getUserInfo", json, listener, type);
    }

    public static void homeTend(String json, MyOKHttpResult listener, int type) {
        post("homeTend", json, listener, type);
    }

    public static void login(String json, MyOKHttpResult listener, int type) {
        post("login", json, listener, type);
    }

    public static void mayTransfer(String json, MyOKHttpResult listener, int type) {
        post("mayTransfer", json, listener, type);
    }

    public static void newsDetail(String json, MyOKHttpResult listener, int type) {
        post("newsDetail", json, listener, type);
    }

    public static void newsList(String json, MyOKHttpResult listener, int type) {
        post("newsList", json, listener, type);
    }

    public static void overdueData(String json, MyOKHttpResult listener, int type) {
        post("overdueData", json, listener, type);
    }

    public static void payRecord(String json, MyOKHttpResult listener, int type) {
        post("payRecord", json, listener, type);
    }

    public static void payoffBorrowLIst(String json, MyOKHttpResult listener, int type) {
        post("payoffBorrowLIst", json, listener, type);
    }

    public static void projectJieshao(String json, MyOKHttpResult listener, int type) {
        post("projectJieshao", json, listener, type);
    }

    public static void queryExpectEarnings(String json, MyOKHttpResult listener, int type) {
        post("queryExpectEarnings", json, listener, type);
    }

    public static void queryInvestSuccessRecord(String json, MyOKHttpResult listener, int type) {
        post("queryInvestSuccessRecord", json, listener, type);
    }

    public static void queryTotalEarnings(String json, MyOKHttpResult listener, int type) {
        post("queryTotalEarnings", json, listener, type);
    }

    public static void realNameCertification(String json, MyOKHttpResult listener, int type) {
        post("realNameCertification", json, listener, type);
    }

    public static void rechargeRecord(String json, MyOKHttpResult listener, int type) {
        post("rechargeRecord", json, listener, type);
    }

    public static void redemptioning(String json, MyOKHttpResult listener, int type) {
        post("redemptioning", json, listener, type);
    }

    /**
     * Used by RefundPlanFragment with a RequestReimbursementPlan body of page and borrow id; the
     * reply is read as Mingxi.
     */
    public static void reimbursementDetail(String json, MyOKHttpResult listener, int type) {
        post("reimbursementDetail", json, listener, type);
    }

    public static void reimbursementInBorrowing(String json, MyOKHttpResult listener, int type) {
        post("reimbursementInBorrowing", json, listener, type);
    }

    public static void reimbursementOperation(String json, MyOKHttpResult listener, int type) {
        post("reimbursementOperation", json, listener, type);
    }

    public static void reimbursementPlan(String json, MyOKHttpResult listener, int type) {
        post("reimbursementPlan", json, listener, type);
    }

    public static void sign(String json, MyOKHttpResult listener, int type) {
        post("sign", json, listener, type);
    }

    public static void signTime(String json, MyOKHttpResult listener, int type) {
        post("signTime", json, listener, type);
    }

    public static void tendDetail(String json, MyOKHttpResult listener, int type) {
        post("tendDetail", json, listener, type);
    }

    public static void tendRecord(String json, MyOKHttpResult listener, int type) {
        post("tendRecord", json, listener, type);
    }

    public static void tenderInBorrowing(String json, MyOKHttpResult listener, int type) {
        post("tenderInBorrowing", json, listener, type);
    }

    public static void tenderPic(String json, MyOKHttpResult listener, int type) {
        post("tenderPic", json, listener, type);
    }

    public static void toBorrow(String json, MyOKHttpResult listener, int type) {
        post("toBorrow", json, listener, type);
    }

    public static void transferDetail(String json, MyOKHttpResult listener, int type) {
        post("transferDetail", json, listener, type);
    }

    public static void transferList(String json, MyOKHttpResult listener, int type) {
        post("transferList", json, listener, type);
    }

    public static void transfering(String json, MyOKHttpResult listener, int type) {
        post("transfering", json, listener, type);
    }

    public static void undertakeBefore(String json, MyOKHttpResult listener, int type) {
        post("undertakeBefore", json, listener, type);
    }

    public static void undertakeTransfer(String json, MyOKHttpResult listener, int type) {
        post("undertakeTransfer", json, listener, type);
    }

    public static void underwayInvestLIst(String json, MyOKHttpResult listener, int type) {
        post("underwayInvestLIst", json, listener, type);
    }

    public static void updateBoon(String json, MyOKHttpResult listener, int type) {
        post("updateBoon", json, listener, type);
    }

    public static void usableData(String json, MyOKHttpResult listener, int type) {
        post("usableData", json, listener, type);
    }

    public static void userInfoClass(String json, MyOKHttpResult listener, int type) {
        post("userInfoClass", json, listener, type);
    }

    public static void userMoney(String json, MyOKHttpResult listener, int type) {
        post("userMoney", json, listener, type);
    }

    /**
     * AllInvestFragment's list: the body is a RequstRechargeRecord of page and loginId, and the
     * reply is read as MyInvestList.
     */
    public static void allInvestLIst(String json, MyOKHttpResult listener, int type) {
        post("allInvestLIst", json, listener, type);
    }

    /**
     * AlreadyFragment's used red packets, with the same page-and-loginId body; the reply is read
     * as Boon.
     */
    public static void alreadyData(String json, MyOKHttpResult listener, int type) {
        post("alreadyData", json, listener, type);
    }

    /**
     * AllBorrowFragment's list; the reply is parsed as MyBorrowList.
     */
    public static void allBorrowLIst(String json, MyOKHttpResult listener, int type) {
        post("allBorrowLIst", json, listener, type);
    }

    /**
     * AllReimbursementFragment's list; the reply is parsed as InPayment.
     */
    public static void allReimbursement(String json, MyOKHttpResult listener, int type) {
        post("allReimbursement", json, listener, type);
    }

    /**
     * WithdrawDepositRecordFragment's history; the reply is parsed as MoneyRecord.
     */
    public static void withdrawRecord(String json, MyOKHttpResult listener, int type) {
        post("withdrawRecord", json, listener, type);
    }
}
