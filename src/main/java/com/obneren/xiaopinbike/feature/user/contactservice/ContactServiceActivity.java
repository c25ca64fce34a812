/*
 * Shows two customer service numbers and calls the one tapped. A tap stores the trimmed number in
 * mPhoneNum, checks call permission through PermissionUtils, and then shows a confirm dialog whose
 * call button runs doCall. doCall fires ACTION_CALL and watches the phone state for one second. If
 * neither ringing nor off-hook was seen and the screen was not stopped, it opens the dialer with
 * the same number. The flags mJumpOut and mIsJumpToDial are shared between the phone state
 * listener, the timer thread and onStop.
 */
package com.obneren.xiaopinbike.feature.user.contactservice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ContactServiceActivity extends XiaoPinBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_server_phone1)
    TextView mTvServerPhone1;
    @BindView(R.id.tv_server_phone2)
    TextView mTvServerPhone2;

    private DialogFactory mDialogFactory;
    private DialogFactory mSecondDialogFactory;

    /**
     * Starts this screen from any context with an explicit intent and no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ContactServiceActivity.class));
    }

    /**
     * Number of the last tapped service line. call, jumpToDial and both dialogs read it, so it
     * must be set before any of them run.
     */
    private String mPhoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
    }

    @OnClick({R.id.left_tv, R.id.tv_server_phone1, R.id.tv_server_phone2})
    public void onViewClicked(View view) {
        // A tap is dropped when SystemUtil reports a double click, so one quick double tap does
        // not start two permission checks.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_server_phone1:
                // The number is taken from the displayed text, so the layout text decides what is
                // dialled.
                mPhoneNum = mTvServerPhone1.getText().toString().trim();
                checkCallPermission();
                break;
            case R.id.tv_server_phone2:
                mPhoneNum = mTvServerPhone2.getText().toString().trim();
                checkSecondCallPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Same path as checkCallPermission, but it leads to the second dialog, so each line keeps its
     * own dialog instance.
     */
    private void checkSecondCallPermission() {
        PermissionUtils.checkCallPermission(mContext, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                makeSecondCall();
            }
        });
    }

    private void checkCallPermission() {
        // makeCall runs only from the grant callback; PermissionUtils handles what happens on
        // refusal.
        PermissionUtils.checkCallPermission(mContext, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                makeCall();
            }
        });
    }

    private void makeSecondCall() {
        // The dialog is built once and then reused. Its message stays the number read at the first
        // tap on this line, while the call button still reads mPhoneNum when pressed.
        if (mSecondDialogFactory == null) {
            mSecondDialogFactory = new DialogFactory.Builder(this)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(new DialogFactory.OnBtnClickListener() {
                        @Override
                        public void onClick(DialogFactory dialogFactory) {
                            dialogFactory.dismiss();
                        }
                    })
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(new DialogFactory.OnBtnClickListener() {
                        @Override
                        public void onClick(DialogFactory dialogFactory) {
                            doCall(dialogFactory);
                        }
                    })
                    .create();
            mSecondDialogFactory.show();
        } else {
            mSecondDialogFactory.show();
        }
    }

    private void doCall(DialogFactory dialogFactory) {
        // Both flags are reset first, so an earlier attempt cannot suppress the dialer fallback
        // for this one.
        mJumpOut = false;
        mIsJumpToDial = false;
        // call returns without starting anything when CALL_PHONE is not granted. In that case no
        // phone state change is seen, and the timer below falls back to the dialer.
        call();
        dialogFactory.dismiss();
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        final PhoneStateListener phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                Log.e("ContactService", "state=" + state);
                // Off-hook or ringing means the call screen took over. IDLE is only logged and
                // leaves the flag as it is.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    mIsJumpToDial = true;
                }
                // 1 is the value of TelephonyManager.CALL_STATE_RINGING.
                if (1 == state) {
                    mIsJumpToDial = true;
                }
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Log.e("ContactService", "Idle");
                }
            }
        };
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // From Android 12 the call state needs READ_PHONE_STATE; the call has gone out, so
            // the dialer is not opened over it.
            mIsJumpToDial = true;
        }
        // After 1000 ms the timer thread stops listening and decides. For example, when the call
        // went out, the state turned off-hook within that second, the flag is true and nothing
        // more happens. When the flag stayed false, the check moves to the UI thread for the toast
        // and the dialer start.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                if (!mIsJumpToDial) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // mJumpOut is true once onStop ran, which means another screen covered
                            // this one, so the dialer is not opened on top of it.
                            if (!mJumpOut) {
                                ToastUtils.show(mContext, "需要权限");
                                jumpToDial();
                            }
                        }
                    });
                }
            }
        }, 1000);
    }

    private void makeCall() {
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(this)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(new DialogFactory.OnBtnClickListener() {
                        @Override
                        public void onClick(DialogFactory dialogFactory) {
                            dialogFactory.dismiss();
                        }
                    })
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(new DialogFactory.OnBtnClickListener() {
                        @Override
                        public void onClick(DialogFactory dialogFactory) {
                            doCall(dialogFactory);
                        }
                    })
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }
    }

    private void call() {
        // The intent is built before the permission check. Without CALL_PHONE the method returns
        // quietly and gives its callers no signal.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNum));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void jumpToDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        // NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // For request code 1, the call is placed only when the first result is granted. An
                // empty result array, as on a cancelled request, is treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call();
                } else {
                    ToastUtils.show(this, "您拒绝了权限无法通话");
                }
                break;
        }
    }

    private boolean mJumpOut;//本界面是否已离开,onStop时置为true
    private boolean mIsJumpToDial;//是否检测到来电响铃或摘机状态

    @Override
    protected void onStop() {
        super.onStop();
        // Set here so a pending timer check knows the screen left the foreground. It is cleared
        // again only by the next doCall.
        mJumpOut = true;
    }

}
