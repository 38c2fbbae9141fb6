/*
 * Drives the home screen: a recycler whose header holds an image banner, shortcut links, an
 * invest-total label and a sign-in entry, and whose footer is a fixed layout. Each onResume starts
 * a chain of three requests, and all their replies arrive in ResultOK, told apart by request code:
 * banner pictures (1) lead to the total (3), which leads to the tender list (2). The sign-in entry
 * runs a second chain: a status query (5) picks one of three dialogs, and the sign dialog's button
 * posts a sign request (4) whose success queries the status again. Header views are looked up once
 * in setHeader and then used by onResume, onPause and the reply handlers.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.activity.BoonActivity;
import com.pelmetix.wanyuanfu.activity.LoginActivity;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.activity.NewHandVIPActivity;
import com.pelmetix.wanyuanfu.activity.RechargeActivity;
import com.pelmetix.wanyuanfu.activity.ToBorrowActivity;
import com.pelmetix.wanyuanfu.adapter.RecommentAdapter;
import com.pelmetix.wanyuanfu.bean.HomeInvestTotal;
import com.pelmetix.wanyuanfu.bean.HomePic;
import com.pelmetix.wanyuanfu.bean.RequestADInfo;
import com.pelmetix.wanyuanfu.bean.RequestUserMoney;
import com.pelmetix.wanyuanfu.bean.Sign;
import com.pelmetix.wanyuanfu.bean.TendRecommentInfo;
import com.pelmetix.wanyuanfu.bean.requestqdsig;
import com.pelmetix.wanyuanfu.comment.BaseFragment;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.comment.NetworkImageHolderView;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance takes banner clicks, recycler item clicks, header clicks and network replies, so
 * every callback of the screen lands here.
 */
public class RecommentFragment extends BaseFragment implements OnItemClickListener, BaseRecyclerAdapterOld.OnItemClickListener, View.OnClickListener, MyOKHttpResult {

    @Bind(R.id.recycler_recomment)
    RecyclerView recyclerRecomment;
    /**
     * Created in initView; setFooter and setHeader both call into it, so they can only run after
     * it exists.
     */
    private RecommentAdapter adapter;
    private ConvenientBanner convenientBanner;
    /**
     * Header views found in setHeader; they stay null until onViewCreated has run, and onResume
     * relies on them being set.
     */
    private TextView tv_recommend_courteous, tv_want_invest, tv_want_loan, tv_sign_in, tv_invest_total;
    private Button btn_login_register, btn_sign_in;
    /**
     * Digit images inside the count dialogs, reassigned each time one of those dialogs is built.
     */
    private ImageView sign, sign_lo, iv_ser, iv_lo, end_iv, end_im;
    private MainActivity mainActivity;
    /**
     * Small-image URLs from the last successful banner reply with a non-empty list; initShuffling
     * wraps this array as networkImages.
     */
    private String[] images;
    private List<String> networkImages;
    /**
     * Bundled pictures added by initView and shown on the banner only by initLoactImg.
     */
    private ArrayList<Integer> localImages = new ArrayList<>();
    /**
     * Cached login flag, read from SPUtils in onResume and on a sign-in tap; the login button's
     * click uses whatever value was read last.
     */
    private boolean isLogin;
    /**
     * Status rows from the last successful code-5 reply; both count dialogs read row 0, so they
     * depend on that reply having set this field first.
     */
    private List<requestqdsig.DataEntity> data;
    /**
     * Row 0 of the last successful sign reply; its message is shown as a toast.
     */
    private Sign.DataBean dataBean;
    /**
     * Fields of row 0 of the last successful status reply, copied there by the code-5 branch of
     * ResultOK.
     */
    private String saleNumber;
    private String number;
    private String sate;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_recomment;
    }

    /**
     * Sets up the list and its adapter, then attaches the footer and header; the adapter must be
     * created before setFooter and setHeader hand views to it. The cast to MainActivity means the
     * fragment has to be hosted by that activity.
     */
    private void initView() {
        localImages.add(R.mipmap.recomment_pic1);
        localImages.add(R.mipmap.recomment_pic2);
        localImages.add(R.mipmap.recomment_pic3);
        localImages.add(R.mipmap.recomment_pic4);
        mainActivity = (MainActivity) getActivity();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerRecomment.setLayoutManager(mLinearLayoutManager);
        recyclerRecomment.setHasFixedSize(true);
        adapter = new RecommentAdapter(getActivity());
        recyclerRecomment.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        setFooter(recyclerRecomment);
        setHeader(recyclerRecomment);

    }

    /**
     * Serializes an ad request built with argument 1 and posts it as request code 1, which starts
     * the reply chain handled in ResultOK.
     */
    private void getPIC() {
        RequestADInfo requestADInfo = new RequestADInfo(1);
        Gson g = new Gson();
        String s = g.toJson(requestADInfo);
        MyOKHttpClient.adManage(s, RecommentFragment.this, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view tree exists; onResume, which follows, depends on the header
        // views that initView sets through setHeader.
        initView();
    }

    /**
     * Inflates the footer against the recycler so it gets matching layout params, but passes false
     * so it is not attached there; the adapter places it instead.
     */
    private void setFooter(RecyclerView view) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.recomment_foot, view, false);
        adapter.setmFooter(inflate);
    }

    /**
     * Fills the banner from the bundled localImages rather than from URLs, with a
     * LocalImageHolderView per page and the two indicator images.
     */
    public void initLoactImg() {
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    /**
     * Dispatches each reply by request code. Codes 1, 4 and 5 first check the JSON Code field
     * against "00000", while codes 2 and 3 parse straight into their beans. The local variable
     * data shadows the field of the same name, and the code-5 branch writes the field through
     * this.data.
     */
    @Override
    public void ResultOK(String result, int requestCode) {
        Log.e("TAG", result);
        List<TendRecommentInfo.DataBean> data;
        Gson gson = new Gson();
        // Banner reply: on success, each picture's small-image URL is copied into images (three
        // pictures give a three-slot array) and the banner is rebuilt, while an empty list keeps
        // the old banner. The total request follows any success, pictures or not; a non-success
        // Code or a JSONException ends the whole chain here.
        if (requestCode == 1) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                String code = jsonObject.getString("Code");
                if (code.equals("00000")) {
                    HomePic homePic = gson.fromJson(result, HomePic.class);
                    List<HomePic.DataBean> pics = homePic.getData();
                    if (pics.size() != 0) {
                        images = new String[pics.size()];
                        for (int i = 0; i < pics.size(); i++) {
                            images[i] = pics.get(i).getPicsmallImage();
                        }
                        initShuffling();
                    }
                    MyOKHttpClient.queryTotalEarnings("", this, 3);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2) {
            // Tender reply, the last step of the chain: a non-empty list goes to the adapter and
            // an empty one is ignored. The cast to ArrayList holds because Gson builds List fields
            // as ArrayList by default.
            TendRecommentInfo tendRecommentInfo = new Gson().fromJson(result, TendRecommentInfo.class);
            data = tendRecommentInfo.getData();
            if (data.size() != 0) {
                adapter.addDatas((ArrayList) data);
            }
        } else if (requestCode == 3) {
            HomeInvestTotal homeInvestTotal = new Gson().fromJson(result, HomeInvestTotal.class);
            List<HomeInvestTotal.DataBean> totals = homeInvestTotal.getData();
            // An empty list leaves the total as it was, but the chain still goes on to the tenders.
            if (totals.size() != 0) {
                HomeInvestTotal.DataBean dataBean = totals.get(0);
                String tenderHomeAmount = dataBean.getTenderHomeAmount();
                tv_invest_total.setText(Util.getTowPre(tenderHomeAmount) + "元");
            }
            MyOKHttpClient.homeTend("", this, 2);
        } else if (requestCode == 4) {
            // Sign reply: on success, row 0's message is toasted and the status is queried again,
            // so a status dialog follows; otherwise the server's Message is toasted. A successful
            // reply must carry at least one row.
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("Code");
                if (code.equals("00000")) {
                    Sign sign = new Gson().fromJson(result, Sign.class);
                    List<Sign.DataBean> signData = sign.getData();
                    dataBean = signData.get(0);
                    T.showToastShort(getActivity(), dataBean.getMessage());
                    requestqd();
                } else {
                    String message = jsonObject.getString("Message");
                    T.showToastShort(getActivity(), message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 5) {
            // Status reply: a sale count of 0 shows the boon dialog; otherwise state "1" shows the
            // signed dialog and any other state shows the sign dialog. For example, saleNumber "3"
            // with state "0" opens the sign dialog. A non-numeric sale count throws
            // NumberFormatException, which the JSONException catch does not handle.
            try {
                JSONObject object = new JSONObject(result);
                String code = object.getString("Code");
                if (code.equals("00000")) {
                    requestqdsig requestqdsig = new Gson().fromJson(result, requestqdsig.class);
                    this.data = requestqdsig.getData();
                    number = this.data.get(0).getSumNumber();
                    saleNumber = this.data.get(0).getSaleNumber();
                    int saleValue = Integer.valueOf(saleNumber);
                    if (saleValue == 0) {
                        showBoonDialog();
                    } else {
                        sate = this.data.get(0).getSate();
                        if (sate.equals("1")) {
                            showSignedDialog();
                        } else {
                            showSignDialog();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a dialog whose single button opens BoonActivity and then dismisses it. The layout is
     * inflated with a null parent because the dialog, not a view group, hosts it.
     */
    private void showBoonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_sign_three, null);
        Button btn_sign_three = (Button) view.findViewById(R.id.btn_sign_three);
        btn_sign_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BoonActivity.class));
                dialog.dismiss();
            }
        });
        // Zero spacing on all four sides lets the custom layout fill the dialog frame without the
        // default padding.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Shows the already-signed dialog with two two-digit counters drawn as images from icons: the
     * sum count and the sale count, both taken from row 0 of data.
     */
    private void showSignedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_sign_two, null);
        Button btn = (Button) view.findViewById(R.id.btn_sign_two);
        sign = (ImageView) view.findViewById(R.id.sign_ser);
        sign_lo = (ImageView) view.findViewById(R.id.sign_lo);
        end_iv = (ImageView) view.findViewById(R.id.end_iv);
        end_im = (ImageView) view.findViewById(R.id.end_im);
        String number = data.get(0).getSumNumber();
        String sale = data.get(0).getSaleNumber();
        int numberValue = Integer.parseInt(number);
        // A one-digit count gets icons[0] followed by its digit, so "7" gives icons[0] then
        // icons[7]; a two-digit count splits into tens and ones, so "23" gives icons[2] then
        // icons[3]. Longer strings set no images.
        if (number.length() < 2) {
            sign.setImageResource(icons[0]);
            sign_lo.setImageResource(icons[numberValue]);
        } else if (number.length() == 2) {
            int tens = Integer.valueOf(number.substring(0, 1));
            int ones = Integer.valueOf(number.substring(1, 2));
            sign.setImageResource(icons[tens]);
            sign_lo.setImageResource(icons[ones]);
        }
        int saleValue = Integer.parseInt(sale);
        // Same one-digit and two-digit rule, applied to the sale count on the second pair of
        // images.
        if (sale.length() < 2) {
            end_iv.setImageResource(icons[0]);
            end_im.setImageResource(icons[saleValue]);
        } else if (sale.length() == 2) {
            int tens = Integer.valueOf(sale.substring(0, 1));
            int ones = Integer.valueOf(sale.substring(1, 2));
            Log.e("TAG", "" + tens + ones);
            end_iv.setImageResource(icons[tens]);
            end_im.setImageResource(icons[ones]);
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Inflates the header, gives it to the adapter, and looks up the banner, shortcut links, login
     * button and total label inside it; each clickable view routes to this fragment's onClick.
     */
    private void setHeader(RecyclerView view) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.recomment_header, view, false);
        adapter.setHeaderView(inflate);
        convenientBanner = (ConvenientBanner) inflate.findViewById(R.id.convenientBanner);
        tv_recommend_courteous = (TextView) inflate.findViewById(R.id.tv_recommend_courteous);
        tv_want_invest = (TextView) inflate.findViewById(R.id.tv_want_invest);
        tv_want_loan = (TextView) inflate.findViewById(R.id.tv_want_loan);
        tv_sign_in = (TextView) inflate.findViewById(R.id.tv_sign_in);
        btn_login_register = (Button) inflate.findViewById(R.id.btn_login_register);
        tv_invest_total = (TextView) inflate.findViewById(R.id.tv_invest_total);
        btn_login_register.setOnClickListener(this);
        tv_recommend_courteous.setOnClickListener(this);
        tv_want_invest.setOnClickListener(this);
        tv_want_loan.setOnClickListener(this);
        tv_sign_in.setOnClickListener(this);
    }

    /**
     * Sets up the image loader, then rebuilds the banner pages from the URL array using
     * NetworkImageHolderView; banner clicks come back to onItemClick(int). Arrays.asList returns a
     * fixed-size list backed by images.
     */
    private void initShuffling() {
        initImageLoader();
        networkImages = Arrays.asList(images);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
                .setOnItemClickListener(this)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * Configures the global ImageLoader singleton with a fallback icon for empty URIs, memory and
     * disk caching, MD5-based disk file names, below-normal thread priority, and
     * newest-queued-first loading. It runs each time initShuffling does.
     */
    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())
                .defaultDisplayImageOptions(defaultOptions)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Re-reads the login flag, sets the button label, restarts the request chain through getPIC,
     * and resumes banner turning every 3000 ms; onPause stops the turning, so the two calls stay
     * paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLogin = SPUtils.getBoolean(getActivity(), "isLogin");
        if (!isLogin) {
            btn_login_register.setText("注册/登录");
        } else {
            btn_login_register.setText("立即投资");
        }
        getPIC();
        convenientBanner.startTurning(3000);
        MobclickAgent.onPageStart("MainScreen"); //统计页面

    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerRecomment to null through the generated binder; the header fields
        // set in setHeader are not touched here.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Recycler item tap: the bean must be a TendRecommentInfo.DataBean, and its borrow id, project
     * name and progress are passed as key/value pairs to NewHandVIPActivity.
     */
    @Override
    public void onItemClick(int position, Object bean) {
        TendRecommentInfo.DataBean dataBean = (TendRecommentInfo.DataBean) bean;
        String[][] strings = new String[][]{
                {"BorrowId", dataBean.getBorrowId()},
                {"tendName", dataBean.getProjectName()},
                {"progress", dataBean.getProggress()}
        };
        ToActivityUtil.toNextActivity(getActivity(), NewHandVIPActivity.class, strings);
    }

    /**
     * Banner page holder for bundled images: createView builds one stretched ImageView per holder,
     * and UpdateUI sets the page's resource id on it, so createView must run before UpdateUI.
     */
    class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Integer data) {
            imageView.setImageResource(data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_in:
                //如果没有登录
                isLogin = SPUtils.getBoolean(getActivity(), "isLogin");
                if (!isLogin) {
                    T.showToastShort(getActivity(), "请登录账号密码！");
                } else {
                    requestqd();
                }
                break;
            case R.id.tv_recommend_courteous:
                mainActivity.setSelect(1);
                break;
            case R.id.tv_want_invest:
                ToActivityUtil.startActivity(getActivity(), ToBorrowActivity.class);
                break;
            case R.id.tv_want_loan:
                ToActivityUtil.startActivity(getActivity(), RechargeActivity.class);
                break;
            case R.id.btn_login_register:
                //如果没有登录，跳转登录
                if (!isLogin) {
                    ToActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    mainActivity.setSelect(1);
                }
                break;
        }
    }

    /**
     * Posts the stored loginId as a status query with request code 5; the reply's branch in
     * ResultOK picks which dialog appears.
     */
    private void requestqd() {
        String loginId = SPUtils.getString(getActivity(), "loginId");
        RequestUserMoney requestUserMoney = new RequestUserMoney(loginId);
        Gson gson = new Gson();
        String json = gson.toJson(requestUserMoney);
        MyOKHttpClient.signTime(json, RecommentFragment.this, 5);

    }

    private void showSignPop() {
    }

    /**
     * Shows the sign dialog with the sum count drawn as two digit images by the same rule as the
     * signed dialog; tapping its button posts the sign request and then dismisses the dialog.
     */
    private void showSignDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_sign_in, null);
        btn_sign_in = (Button) view.findViewById(R.id.btn_sign_in);
        iv_ser = (ImageView) view.findViewById(R.id.iv_series);
        iv_lo = (ImageView) view.findViewById(R.id.iv_lo);
        String number = data.get(0).getSumNumber();
        String s = data.get(0).getSaleNumber();
        int numberValue = Integer.parseInt(number);
        if (number.length() < 2) {
            iv_ser.setImageResource(icons[0]);
            iv_lo.setImageResource(icons[numberValue]);
        } else if (number.length() == 2) {
            // Same two-digit rule as showSignedDialog, but done by character arithmetic: '4' - '0'
            // is 4.
            int tens = number.charAt(0) - '0';
            int ones = number.charAt(1) - '0';
            iv_ser.setImageResource(icons[tens]);
            iv_lo.setImageResource(icons[ones]);

        }
        btn_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSign();
                dialog.dismiss();
            }
        });
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }



    /**
     * Posts the stored loginId as a sign request with request code 4; a successful reply queries
     * the status again, so a status dialog follows.
     */
    private void requestSign() {
        String loginId = SPUtils.getString(getActivity(), "loginId");
        RequestUserMoney requestUserMoney = new RequestUserMoney(loginId);
        Gson gson = new Gson();
        String json = gson.toJson(requestUserMoney);
        MyOKHttpClient.sign(json, RecommentFragment.this, 4);
    }

    /**
     * Images picked by digit value in the count dialogs; valid indexes are 0 to 9.
     */
    private int[] icons = {R.mipmap.classi1, R.mipmap.classi2, R.mipmap.classi3, R.mipmap.classi4,
            R.mipmap.classi5, R.mipmap.classi6, R.mipmap.classi7, R.mipmap.classi8, R.mipmap.classi9,
            R.mipmap.classi10
    };
}
