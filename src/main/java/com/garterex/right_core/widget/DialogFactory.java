/*
 * Builder gathers every setting in its fields, and create() hands it to the private constructor,
 * which either inflates layout_dialog and binds its views through ButterKnife or installs the
 * caller's view. Both paths then apply the cancel flags and size, place and offset the window, so
 * those settings hold for a custom view too. Button clicks come back through OnBtnClickListener
 * with the dialog itself, so a handler can close or inspect it.
 */
package com.garterex.right_core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.R;

/**
 * Prompt dialog: title, message and a left and a right button, built with Builder. A button
 * without a listener dismisses the dialog. Builder.setContentView replaces the whole prompt
 * layout with the caller's view (the prompt fields then stay null).
 */
public class DialogFactory extends Dialog {

    /**
     * Each id must exist in layout_dialog, because ButterKnife.bind fails when a required bound
     * view is missing.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.middle)
    Space middle;
    @BindView(R.id.cb_no_tips)
    CheckBox cbNoTips;

    /**
     * Receives the dialog that was clicked; a listener replaces the default dismiss, so it must
     * call dismiss itself if the dialog should close.
     */
    public interface OnBtnClickListener {
        void onClick(DialogFactory dialog);
    }

    private DialogFactory(Builder builder) {
        super(builder.context);
        // Must come before either setContentView call, since a window feature cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.contentView != null) {
            setContentView(builder.contentView);
        } else {
            setContentView(R.layout.layout_dialog);
            ButterKnife.bind(this);
            // A null or empty title hides the title row; the text is still set, and TextView shows
            // null as empty.
            tvTitle.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
            tvTitle.setText(builder.title);
            tvContent.setText(builder.message);
            bindButton(tvLeft, builder.leftText, builder.leftVisible, builder.leftListener);
            bindButton(tvRight, builder.rightText, builder.rightVisible, builder.rightListener);
            // The spacer between the buttons shows only when both buttons are visible.
            middle.setVisibility(builder.leftVisible && builder.rightVisible ? View.VISIBLE : View.GONE);
        }
        // In this order: setCanceledOnTouchOutside(true) would make the dialog cancelable again.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        Window window = getWindow();
        // Clears the default window background so only what the layout itself draws is seen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with the height following the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(builder.gravity);
        // The current attributes are read, changed and written back, so the window's other
        // attributes are kept.
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = builder.vOffset;
        window.setAttributes(params);
    }

    /**
     * A hidden button still gets its click handler; a null text leaves whatever text the layout
     * gives the button.
     */
    private void bindButton(TextView button, String text, boolean visible, OnBtnClickListener listener) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (text != null) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Defaults are both buttons visible, cancelable and cancel-on-touch-outside on, centred, with
     * no offset. Every setter returns the builder for chaining, and each create call builds a new
     * dialog from the values held at that moment.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private CharSequence message;
        private String leftText;
        private String rightText;
        private boolean leftVisible = true;
        private boolean rightVisible = true;
        private OnBtnClickListener leftListener;
        private OnBtnClickListener rightListener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int gravity = Gravity.CENTER;
        private int vOffset;
        /**
         * When set, the title, message and all button settings are ignored.
         */
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, String title) {
            this.context = context;
            this.title = title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setLeftBtnText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setRightBtnText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder setLeftBtnVisibility(boolean visible) {
            this.leftVisible = visible;
            return this;
        }

        public Builder setRightBtnVisibility(boolean visible) {
            this.rightVisible = visible;
            return this;
        }

        public Builder setLeftBtnListener(OnBtnClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder setRightBtnListener(OnBtnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Where the window sits, e.g. Gravity.CENTER (default) or Gravity.BOTTOM.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Vertical offset of the window in px, away from the edge its gravity names.
         */
        public Builder setVoffset(int vOffset) {
            this.vOffset = vOffset;
            return this;
        }

        /**
         * A view can have only one parent, so calling create twice with the same view makes
         * Android reject the second dialog's setContentView.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public DialogFactory create() {
            return new DialogFactory(this);
        }
    }
}
