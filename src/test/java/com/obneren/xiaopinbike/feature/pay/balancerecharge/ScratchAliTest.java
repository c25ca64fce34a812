package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScratchAliTest {
    @Test
    public void t() throws Exception {
        MockWebServer server = TestServer.start();
        SPUtils.saveSession("s1");
        SPUtils.saveCertificationState(true);
        Replies.byPath(server, "recharge_gift/list", "{\"codeId\":1,\"resData\":[]}",
                "pay/saveAliPayMent", "{\"codeId\":1,\"resData\":\"app_id=2021&biz_content=%7B%7D&sign=abc\"}");
        Activity activity = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_other_amount)).setText("10");

        for (int i = 0; i < 40; i++) {
            Thread.sleep(250);
            ShadowLooper.idleMainLooper();
            Intent a = shadowOf(activity).peekNextStartedActivity();
            Intent b = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (a != null || b != null) { System.out.println("STARTED " + a + " / " + b); break; }
        }
        final Object[] res = new Object[1];
        Thread th = new Thread(() -> { try { res[0] = new com.alipay.sdk.app.PayTask(activity).payV2("app_id=2021&biz_content=%7B%7D&sign=abc", false); } catch (Throwable e) { res[0] = e; } });
        th.start(); th.join(20000);
        System.out.println("RESULT " + res[0] + " alive=" + th.isAlive());
        System.out.println("STARTED2 " + shadowOf(activity).peekNextStartedActivity() + " / " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            StackTraceElement[] st = t.getStackTrace();
            for (StackTraceElement e : st) if (e.getClassName().startsWith("com.alipay")) { System.out.println("THREAD " + t.getName() + " " + java.util.Arrays.toString(java.util.Arrays.copyOf(st, Math.min(8, st.length)))); break; }
        }
        server.shutdown();
    }
}
