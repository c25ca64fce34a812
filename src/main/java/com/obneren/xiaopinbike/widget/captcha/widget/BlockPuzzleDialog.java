/*
 * Runs one slider-puzzle round per load. loadCaptcha fetches the images, token and key, scales the
 * two ImageViews and enables the SeekBar. Dragging moves the piece, and releasing it calls
 * checkCaptcha, which converts the offset to image pixels and submits it. A failed check loads a
 * fresh puzzle. mDisposable holds the single pending request, and mToken gates checking until a
 * puzzle has loaded.
 */
package com.obneren.xiaopinbike.widget.captcha.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.captcha.model.CaptchaGetIt;
import com.obneren.xiaopinbike.widget.captcha.network.ServerApi;
import com.obneren.xiaopinbike.widget.captcha.utils.AESUtil;
import com.obneren.xiaopinbike.widget.captcha.utils.ImageUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 滑块拼图验证：显示时向 xpCaptcha/get 取图，松开滑块后把 AES 加密的坐标交给 xpCaptcha/check；
 * 通过时把加密的校验串交给 OnResultsListener，取图或校验请求失败时交给它空串。
 */
public class BlockPuzzleDialog extends Dialog {

    public interface OnResultsListener {
        void onResultsClick(String secretKey);
    }

    private static final String CAPTCHA_TYPE = "blockPuzzle";
    /**
     * Shared by all dialogs and built on first use.
     */
    private static ServerApi sServerApi;

    private OnResultsListener mOnResultsListener;
    private ImageView mIvBackground;
    private ImageView mIvBlock;
    private TextView mTvTips;
    private SeekBar mSeekBar;
    private Bitmap mBackground;
    private Bitmap mBlock;
    private String mToken;
    private String mSecretKey;
    private Disposable mDisposable;

    public BlockPuzzleDialog(Context context) {
        super(context);
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        mOnResultsListener = onResultsListener;
    }

    private static ServerApi api() {
        if (sServerApi == null) {
            sServerApi = new Retrofit.Builder()
                    .baseUrl(ServerApi.BaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ServerApi.class);
        }
        return sServerApi;
    }

    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(body));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_block_puzzle);
        Window window = getWindow();
        if (window != null) {
            // The dialog takes 90% of the screen width, and its height follows the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mIvBackground = findViewById(R.id.bp_background);
        mIvBlock = findViewById(R.id.bp_block);
        mTvTips = findViewById(R.id.bp_tips);
        mSeekBar = findViewById(R.id.bp_seek);
        findViewById(R.id.bp_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.bp_refresh).setOnClickListener(v -> loadCaptcha());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress onto the free travel width; with a 600px background, a 100px block
                // and max 100, progress 50 moves the block 250px.
                mIvBlock.setTranslationX(blockTravel() * progress / seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                checkCaptcha();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Loads after super.show, so onCreate has already bound the views that loadCaptcha
        // touches.
        loadCaptcha();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing drops a pending reply, so its callback cannot update or re-dismiss a closed
        // dialog.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private float blockTravel() {
        return Math.max(0, mIvBackground.getWidth() - mIvBlock.getWidth());
    }

    private void loadCaptcha() {
        // Cancels any earlier fetch or check, so a late reply cannot overwrite this puzzle.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Clearing the token makes checkCaptcha ignore releases until the new images arrive.
        mToken = null;
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(false);
        mTvTips.setText("加载中…");
        Map<String, Object> body = new HashMap<>();
        body.put("captchaType", CAPTCHA_TYPE);
        mDisposable = api().getAsync(json(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CaptchaGetIt data = response.getRepData();
                    if (!response.isSuccess() || data == null) {
                        mTvTips.setText(response.getRepMsg() == null ? "加载失败，请点击刷新" : response.getRepMsg());
                        return;
                    }
                    mToken = data.getToken();
                    mSecretKey = data.getSecretKey();
                    mBackground = ImageUtil.base64ToBitmap(data.getOriginalImageBase64());
                    mBlock = ImageUtil.base64ToBitmap(data.getJigsawImageBase64());
                    mIvBackground.setImageBitmap(mBackground);
                    mIvBlock.setImageBitmap(mBlock);
                    // Posted so that sizing runs after layout has given the background a width;
                    // sizeImages does nothing while that width is 0.
                    mIvBackground.post(this::sizeImages);
                    mTvTips.setText("向右拖动滑块完成拼图");
                    mSeekBar.setEnabled(true);
                }, throwable -> fail());
    }

    /**
     * 按底图比例设置高度，拼图块与底图同比例缩放
     */
    private void sizeImages() {
        if (mBackground == null || mBlock == null || mIvBackground.getWidth() == 0) {
            return;
        }
        // Scale is view width over bitmap width; a 310px bitmap in a 620px view gives 2, so a
        // 155px-high image becomes 310px, and the block grows by the same factor.
        float scale = (float) mIvBackground.getWidth() / mBackground.getWidth();
        int height = Math.round(mBackground.getHeight() * scale);
        ViewGroup.LayoutParams bg = mIvBackground.getLayoutParams();
        bg.height = height;
        mIvBackground.setLayoutParams(bg);
        ViewGroup.LayoutParams block = mIvBlock.getLayoutParams();
        block.width = Math.round(mBlock.getWidth() * scale);
        block.height = Math.round(mBlock.getHeight() * scale);
        mIvBlock.setLayoutParams(block);
        // The block's size changed, so it restarts at the left edge to match progress 0.
        mIvBlock.setTranslationX(0);
    }

    private void checkCaptcha() {
        if (mToken == null || mBackground == null || mIvBackground.getWidth() == 0) {
            return;
        }
        // Stays disabled until the reply arrives, so the piece cannot be moved during the check.
        mSeekBar.setEnabled(false);
        // Converts the view offset back to bitmap pixels: 250px of translation in a 620px view
        // over a 310px image sends x = 125.0.
        float x = mIvBlock.getTranslationX() * mBackground.getWidth() / mIvBackground.getWidth();
        // Locale.US keeps a dot as the decimal separator; y is always sent as 5.0.
        String point = String.format(Locale.US, "{\"x\":%.1f,\"y\":5.0}", x);
        // Local copies keep this attempt's token and key for the callback, even if a reload clears
        // mToken in the meantime.
        String token = mToken;
        String key = mSecretKey;
        Map<String, Object> body = new HashMap<>();
        body.put("captchaType", CAPTCHA_TYPE);
        body.put("token", token);
        body.put("pointJson", AESUtil.encode(point, key));
        mDisposable = api().checkAsync(json(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getRepData() != null && response.getRepData().isResult()) {
                        mTvTips.setText("验证成功");
                        dismiss();
                        if (mOnResultsListener != null) {
                            // Dismissal comes first; the listener then gets the token and point
                            // joined by "---" and encrypted with the same key.
                            mOnResultsListener.onResultsClick(AESUtil.encode(token + "---" + point, key));
                        }
                    } else {
                        // The tip is set after loadCaptcha, which writes its loading text first,
                        // so the failure message shows until the new images replace it.
                        loadCaptcha();
                        mTvTips.setText("验证失败，请重试");
                    }
                }, throwable -> fail());
    }

    private void fail() {
        dismiss();
        if (mOnResultsListener != null) {
            mOnResultsListener.onResultsClick("");
        }
    }
}
