/*
 * A menu screen with five rows: four open activities through ToActivityUtil and the fifth places a
 * phone call. On API 23 and above, the call path first checks CALL_PHONE. If it is granted, the
 * call is made at once; if not, the permission is requested, behind an explanation dialog when the
 * system says a rationale should be shown. The answer comes back to onRequestPermissionsResult
 * under REQUEST_CODE, which places the call on a grant and shows a toast on a denial.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.activity.AboutMeActivity;
import com.pelmetix.wanyuanfu.activity.HelpCentryActivity;
import com.pelmetix.wanyuanfu.activity.SafeguardActivity;
import com.pelmetix.wanyuanfu.activity.VersionUpdateActivity;
import com.pelmetix.wanyuanfu.comment.BaseFragment;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;

public class MoreFragment extends BaseFragment {
    @Bind(R.id.rl_about_me)
    RelativeLayout rlAboutMe;
    @Bind(R.id.rl_safeguard)
    RelativeLayout rlSafeguard;
    @Bind(R.id.rl_help_centry)
    RelativeLayout rlHelpCentry;
    @Bind(R.id.rl_detection)
    RelativeLayout rlDetection;
    @Bind(R.id.rl_service_phone)
    RelativeLayout rlServicePhone;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_more;
    }

    /**
     * Identifies the CALL_PHONE request in onRequestPermissionsResult; any other request code
     * skips the switch and only reaches super.
     */
    public static final int REQUEST_CODE = 99;

    @OnClick({R.id.rl_about_me, R.id.rl_safeguard, R.id.rl_help_centry, R.id.rl_detection,R.id.rl_service_phone })
    public void click(View view) {
        // Only the five ids in @OnClick reach this method, so the switch has no default branch.
        switch (view.getId()){
            case R.id.rl_about_me:
                ToActivityUtil.startActivity(getActivity(),AboutMeActivity.class);
                break;
            case R.id.rl_safeguard:
                ToActivityUtil.startActivity(getActivity(),SafeguardActivity.class);
                break;
            case R.id.rl_help_centry:
                ToActivityUtil.startActivity(getActivity(),HelpCentryActivity.class);
                break;
            case R.id.rl_detection:
                ToActivityUtil.startActivity(getActivity(),VersionUpdateActivity.class);
                break;
            case R.id.rl_service_phone:
                // Goes through the permission check in btnCall rather than straight to call.
                btnCall(view);
                break;
        }
    }

    private void call() {
        //意图打电话
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials at once without showing the dialer, so CALL_PHONE must already be
        // granted or startActivity throws SecurityException.
        Uri data = Uri.parse("tel:400-000-0000");
        intent.setData(data);
        startActivity(intent);
    }

    public void btnCall(View view) {
        //意图打电话
        if (Build.VERSION.SDK_INT >= 23) {
            // Checked at run time only from API 23 on, because from that level the permission can
            // be denied or revoked after install.
            int checkCallPhonePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // True when the user has denied the request before without choosing not to be
                // asked again; the dialog explains first, and only its positive button asks again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setMessage("实现功能不影响您的隐私");
                    builder.setTitle("需要权限");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Fragment.requestPermissions sends the result back to this fragment's
                            // onRequestPermissionsResult.
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                        }
                    });
                    // Cancel only closes the dialog; no request is made and no call is placed.
                    builder.setNegativeButton("取消", null);
                    builder.show();
                } else {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                }
            } else {
                call();
            }
        } else {
            // Below API 23 the permission is granted at install time, so the call goes ahead
            // directly.
            call();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call();
                } else {
                    //提示用户
                    Toast.makeText(getActivity(), "您拒绝了拨打电话请求", Toast.LENGTH_LONG).show();
                }
                break;
        }

        // Called for every request code after this fragment has handled its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the five bound row fields once the view is gone.
        ButterKnife.unbind(this);
    }
}
