/*
 * Shows the operator's common questions in a refreshable list and lets the user reach customer
 * service online or by phone. On start it asks the presenter for the service phone number. It also
 * asks for the question list, but only when a saved operator with an id exists. Results come back
 * through the View callbacks, which fill the adapter or show an empty state. The contact button
 * reads the phone number saved by the presenter, fetches it first when none is saved, then opens a
 * popup that offers online chat or a call. A call goes through a confirmation dialog; a one-second
 * watch on the call state then opens the dialer when no state change is seen.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.question;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.QuestionAdapter;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.CustomerSelectPopup;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*================================================================
 funtion:  常见问题界面
 ================================================================*/

public class QuestionFragment extends AppBaseFragment<QuestionPresenter> implements QuestionContract.View {

    private static final String TAG = "QuestionFragment";

    public static final String H5REQ_CODE = "h5request";

    /**
     * Argument key under which newInstance stores the URL it is given.
     */
    public static final String H5REQ_URL = "h5req_url";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initRecyclerView; initListener attaches its item click handler, so initListener
     * must run after initRecyclerView.
     */
    private QuestionAdapter mAdapter;
    /**
     * Popup offering online chat or a phone call; it is built once in initView and reused for
     * every contact tap.
     */
    private CustomerSelectPopup customerSelectPopup;
    /**
     * Number used in the call intents and in the dialog message; it is set by the contact tap from
     * saved preferences or by getPhoneSuccess.
     */
    private String mPhoneNum;
    private DialogFactory mSecondDialogFactory;
    /**
     * Checked by the fallback timer before it opens the dialer; doCall resets it to false for each
     * call attempt.
     */
    private boolean mJumpOut;
    /**
     * Confirmation dialog, created on the first makeCall and shown again on later calls with the
     * same settings.
     */
    private DialogFactory mDialogFactory;
    /**
     * Set true by the call-state listener on off-hook or ringing, or when listening is refused; if
     * it is still false after one second, the dialer is opened instead.
     */
    private boolean mIsJumpToDial;

    /**
     * Builds the fragment and stores the given URL in its arguments under H5REQ_URL.
     */
    public static Fragment newInstance(Context ctx, String url) {

        QuestionFragment qe = new QuestionFragment();

        Bundle bd = new Bundle();
        bd.putString(H5REQ_URL, url);
        qe.setArguments(bd);
        return qe;
    }

    /**
     * The order matters. initView builds the popup before any phone reply can show it, and
     * initRecyclerView creates mAdapter before initListener attaches its item click.
     */
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initView();
        initRecyclerView();
        initData();
        initListener();
    }

    private void initListener() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_bt_primary, R.color.main_route_line,
                R.color.main_accent);
        // Without a saved operator or its id there is nothing to query, so the pull-to-refresh
        // sends no request and stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            OperatorBean operatorInfo = SPUtils.getOperatorInfo();
            if (operatorInfo == null || operatorInfo.getId() == null) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            (mPresenter).getCommonProblem(operatorInfo.getId());
        });
        // Tapping a question opens its H5 page in H5Activity.
        mAdapter.setOnItemClickListener(new QuestionAdapter.OnItemClickListener() {
            @Override
            public void onClick(QuestionBean questionBean) {
                H5Activity.actionStart(mContext, questionBean.getH5Url());
            }
        });
    }

    /**
     * Sets isStart before the start-up phone request, so that its reply only stores the number and
     * does not open the popup. The question list is requested only for a saved operator with an
     * id; otherwise the list stays empty until a refresh finds one.
     */
    private void initData() {
        isStart = true;
        mPresenter.getCustomerServicePhone();
        OperatorBean operatorInfo = SPUtils.getOperatorInfo();
        if (operatorInfo != null && operatorInfo.getId() != null) {
            mPresenter.getCommonProblem(operatorInfo.getId());
        }
    }

    private void initView() {

        getArguments().getString(H5REQ_URL);

        //默认隐藏标题栏
        mTitleBar.setVisibility(View.GONE);

        customerSelectPopup = new CustomerSelectPopup(mContext);
        // The callback's pos carries the id of the tapped row, so it is matched against view ids
        // rather than a list index.
        customerSelectPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String item, int pos) {
                switch (pos) {
                    case R.id.ll_customer_online:
                        // The current moped number is passed to the online service; it is empty
                        // when the user has no moped rent.
                        String mopedNo = SPUtils.getUserInfo().getMopedRent() != null ? SPUtils.getUserInfo().getMopedRent().getMopedNo() : "";
                        ConsultSource consultSource = new ConsultSource("mian", mopedNo, "android");
                        Unicorn.openServiceActivity(mContext, "在线客服", consultSource);
                        break;
                    case R.id.ll_customer_phone:
                        // A phone call first passes the call-permission check, then shows the
                        // confirmation dialog.
                        PermissionUtils.checkCallPermission(mContext, () -> makeCall());
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new QuestionAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void checkSecondCall() {
        PermissionUtils.checkCallPermission(mContext, () -> makeSecondCall());
    }

    /**
     * Builds the same kind of dialog as makeCall but keeps it in its own field, so the two dialogs
     * are created and shown independently.
     */
    private void makeSecondCall() {
        if (mSecondDialogFactory == null) {
            mSecondDialogFactory = new DialogFactory.Builder(mContext)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(dialogFactory -> dialogFactory.dismiss())
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(dialogFactory -> doCall(dialogFactory))
                    .create();
            mSecondDialogFactory.show();
        } else {
            mSecondDialogFactory.show();
        }
    }

    private void checkCall() {
        PermissionUtils.checkCallPermission(mContext, () -> makeCall());
    }

    /**
     * Builds a non-cancelable confirmation dialog on first use that shows the number. The left
     * button only dismisses it; the right button places the call through doCall.
     */
    private void makeCall() {
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(mContext)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(dialogFactory -> dialogFactory.dismiss())
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(dialogFactory -> doCall(dialogFactory))
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }
    }

    /**
     * Places the call directly with ACTION_CALL, which needs CALL_PHONE. Without that grant it
     * returns without starting anything.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNum));
        // 检查权限
        if (ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Resets both flags for this attempt, places the call, closes the dialog, then watches the
     * call state for one second. Example: if the phone goes off-hook at 300 ms, the listener sets
     * mIsJumpToDial and at 1000 ms the timer only unregisters. If no state arrives, the timer
     * shows a toast and opens the dialer.
     */
    private void doCall(DialogFactory dialogFactory) {
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialogFactory.dismiss();
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                Log.e("ContactService", "state=" + state);
                switch (state) {
                    // Both off-hook and ringing count as a sign that the call reached the phone
                    // app.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        mIsJumpToDial = true;
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        mIsJumpToDial = true;
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        Log.e("ContactService", "Idle");
                        break;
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
        // The task runs on the timer's own thread, so its UI work is posted to the activity's UI
        // thread.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Stops listening first, so the listener from this attempt does not outlive the
                // one-second window.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                if (!mIsJumpToDial) {
                    try {
                        // getActivity() returns null once the fragment is detached; the catch
                        // keeps that case from throwing out of the timer thread.
                        getActivity().runOnUiThread(() -> {
                            if (!mJumpOut) {
                                ToastUtils.show(mContext, "需要权限");
                                jumpToDial();
                            }
                        });
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        timer.schedule(timerTask, 1000);
    }

    /**
     * ACTION_DIAL only fills the number into the dialer and needs no call permission.
     */
    private void jumpToDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles request code 1 only. On a grant it places the call straight away; otherwise it tells
     * the user the call cannot be made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Uses the phone number cached by the presenter. When none is saved, it fetches the number,
     * and getPhoneSuccess then opens the popup because isStart is false after start-up.
     */
    @OnClick(R.id.bt_contact)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_contact:
                mPhoneNum = SPUtils.getCustomerServicePhone();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    mPresenter.getCustomerServicePhone();
                } else {

                    customerSelectPopup.showPopupWindow();
                }
                break;
        }
    }

    /**
     * True only while the start-up phone request is pending. Trace: initData sets it, and that
     * reply stores the number without a popup and clears the flag. A later contact tap with no
     * saved number requests again, and that reply sees false and shows the popup.
     */
    private boolean isStart = false;
    @Override
    public void getPhoneSuccess(String data) {
        mPhoneNum = data;
        if (!isStart) {
            customerSelectPopup.showPopupWindow();
        }
        isStart = false;

    }

    @Override
    public void getPhoneFailue(String msg) {
        // Cleared on failure as well, so the reply to a later, user-requested fetch still shows
        // the popup.
        isStart = false;
        ToastUtils.show(mContext, msg);
    }

    /**
     * Ends the refresh spinner, switches to the content view and replaces the list with the new
     * questions.
     */
    @Override
    public void getCommonProblemSuccess(List<QuestionBean> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        mStatusLayout.showContent();
        mAdapter.setData(data);
    }

    /**
     * Shows the server message both as a toast and in the empty-state layout, and stops the
     * spinner.
     */
    @Override
    public void getCommonProblemFailue(String msg) {
        ToastUtils.show(mContext, msg);
        mSwipeRefreshLayout.setRefreshing(false);
        mStatusLayout.showEmptyData(R.drawable.moped_route_empty, msg);
    }
}
