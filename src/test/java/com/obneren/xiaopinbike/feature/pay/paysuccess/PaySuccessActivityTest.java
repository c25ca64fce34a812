package com.obneren.xiaopinbike.feature.pay.paysuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The payment-success page (started by no code) opens from its manifest entry and its back text closes it. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void showsAndCloses() throws Exception {
        Activity page = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertEquals("支付成功", Replies.text(page, R.id.center_tv));
        Replies.click(page.findViewById(R.id.left_tv));
        assertTrue(page.isFinishing());
    }
}
