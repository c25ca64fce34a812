/*
 * A Toolbar that inflates one custom layout holding left image, left text, a second left image,
 * middle text, middle image, right text and right image. The constructor reads styled XML
 * attributes and pushes them through the public setters. Every setter that assigns content also
 * makes its view visible. Clicks on the five left and right views go to one optional listener; the
 * middle views get no click handler. setDefaultExit can then swap the left image's handler for one
 * that finishes the hosting Activity.
 */
package com.garterex.right_core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.garterex.right_core.R;

public class EnergyToolbar extends Toolbar {
	private ImageView toolbar_leftImage;
	private TextView toolbar_leftText;
	private ImageView toolbar_leftAfterImage;
	private TextView toolbar_middleText;
	private ImageView toolbar_middleImage;
	private TextView toolbar_rightText;
	private ImageView toolbar_rightImage;

	/**
	 * 默认填充。点击返回退出
	 */
	private boolean toolbar_defaultExit;
	private EnergyToolbarClickListener clickListener;

	public EnergyToolbar(Context context) {
		this(context, null);
	}

	public EnergyToolbar(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.toolbarStyle);
	}

	public EnergyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Must run before any setter below, because every setter dereferences a view field that is
		// only assigned inside initView.
		initView();

		// Attribute lookup falls back to the theme's toolbarStyle through defStyleAttr. No default
		// style resource is given (0).
		final TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.EnergyToolbar, defStyleAttr, 0);
		Drawable leftImage = a.getDrawable(R.styleable.EnergyToolbar_toolbar_leftImage);
		String leftText = a.getString(R.styleable.EnergyToolbar_toolbar_leftText);
		int leftTextColor = a.getColor(R.styleable.EnergyToolbar_toolbar_leftTextColor, Color.DKGRAY);
		// getDimension returns pixels and the setters apply sizes as COMPLEX_UNIT_PX. For example,
		// 14sp on a density-3 screen arrives as 42 px, but the fallback 14f is 14 raw pixels.
		float leftTextSize = a.getDimension(R.styleable.EnergyToolbar_toolbar_leftTextSize, 14f);

		Drawable leftAfterImage = a.getDrawable(R.styleable.EnergyToolbar_toolbar_leftAfterImage);

		String middleText = a.getString(R.styleable.EnergyToolbar_toolbar_middleText);
		float middleTextSize = a.getDimension(R.styleable.EnergyToolbar_toolbar_middleTextSize, 16f);
		int middleTextColor = a.getColor(R.styleable.EnergyToolbar_toolbar_middleTextColor, Color.BLACK);
		Drawable middleImage = a.getDrawable(R.styleable.EnergyToolbar_toolbar_middleImage);

		Drawable rightImage = a.getDrawable(R.styleable.EnergyToolbar_toolbar_rightImage);
		String rightText = a.getString(R.styleable.EnergyToolbar_toolbar_rightText);
		float rightTextSize = a.getDimension(R.styleable.EnergyToolbar_toolbar_rightTextSize, 14f);
		int rightTextColor = a.getColor(R.styleable.EnergyToolbar_toolbar_rightTextColor, Color.DKGRAY);


		// Defaults to true, so default exit applies unless the XML sets it to false.
		boolean toolbar_defaultExit = a.getBoolean(R.styleable.EnergyToolbar_toolbar_defaultExit, true);
		// Every value has already been copied into locals, so recycling here is safe before the
		// setters run.
		a.recycle();

		// Images and texts are applied only when present, so an unset attribute leaves that view
		// at its layout default. Colors and sizes are applied every time, using the fallbacks
		// above.
		if (leftImage != null) {
			setLeftImage(leftImage);
		}
		if (leftText != null) {
			setLeftText(leftText);
		}
		setLeftTextColor(leftTextColor);
		setLeftTextSize(leftTextSize);

		if (leftAfterImage != null) {
			setLeftAfterImageDrawable(leftAfterImage);
		}

		if (middleText != null) {
			setMiddleText(middleText);
		}
		setMiddleTextColor(middleTextColor);
		setMiddleTextSize(middleTextSize);
		if (middleImage != null) {
			setMiddleImageDrawable(middleImage);
		}

		if (rightImage != null) {
			setRightImageDrawable(rightImage);
		}
		if (rightText != null) {
			setRightText(rightText);
		}
		setRightTextColor(rightTextColor);
		setRightTextSize(rightTextSize);


		// Runs last so its visibility check sees the effect of setLeftImage above. With a
		// leftImage attribute set, the left image is visible and gets the exit handler.
		setDefaultExit(toolbar_defaultExit);
	}

	private void initView() {
		// Inflated with no parent and then added with explicit Toolbar params: full width, wrapped
		// height, centred horizontally.
		View view = View.inflate(getContext(), R.layout.toolbar_energy, null);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		addView(view, params);

		// findViewById searches this toolbar's own subtree, which now includes the inflated
		// layout.
		toolbar_leftImage = findViewById(R.id.iv_left);
		toolbar_leftText = findViewById(R.id.tv_left);
		toolbar_leftAfterImage = findViewById(R.id.iv_after_left);

		toolbar_middleText = findViewById(R.id.tv_middle);
		toolbar_middleImage = findViewById(R.id.iv_middle);

		toolbar_rightImage = findViewById(R.id.iv_right);
		toolbar_rightText = findViewById(R.id.tv_right);

// 左右两侧点击监听
		toolbar_leftImage.setOnClickListener(v -> {

			// The listener is read at click time, so clicks before setEnergyToolbarClickListener,
			// or after it is set to null, are ignored.
			if (clickListener != null) {
				clickListener.onLeftImageClick();
			}
		});
		toolbar_leftText.setOnClickListener(v -> {
			if (clickListener != null) {
				clickListener.onLeftTextClick();
			}
		});
		toolbar_leftAfterImage.setOnClickListener(v -> {
			if (clickListener != null) {
				clickListener.onLeftAfterImageClick();
			}
		});
		toolbar_rightText.setOnClickListener(v -> {
			if (clickListener != null) {
				clickListener.onRightTextClick();
			}
		});
		toolbar_rightImage.setOnClickListener(v -> {
			if (clickListener != null) {
				clickListener.onRightImageClick();
			}
		});
	}

	/**
	 * Holds only one listener; a new call replaces the previous one.
	 */
	public void setEnergyToolbarClickListener(EnergyToolbarClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public interface EnergyToolbarClickListener {
		void onLeftImageClick();

		void onLeftTextClick();

		void onLeftAfterImageClick();

		void onRightTextClick();

		void onRightImageClick();
	}

	public void showLeftImage() {
		toolbar_leftImage.setVisibility(View.VISIBLE);
	}

	public void hideLeftImage() {
		toolbar_leftImage.setVisibility(View.GONE);
	}

	public void showLeftText() {
		toolbar_leftText.setVisibility(View.VISIBLE);
	}

	public void hideLeftText() {
		toolbar_leftText.setVisibility(View.GONE);
	}

	public void showLeftAfterImageView() {
		toolbar_leftAfterImage.setVisibility(View.VISIBLE);
	}

	public void hideLeftAfterImageView() {
		toolbar_leftAfterImage.setVisibility(View.GONE);
	}

	public void showMiddleText() {
		toolbar_middleText.setVisibility(View.VISIBLE);
	}

	public void hideMiddleText() {
		toolbar_middleText.setVisibility(View.GONE);
	}

	public void showMiddleImageView() {
		toolbar_middleImage.setVisibility(View.VISIBLE);
	}

	public void hideMiddleImageView() {
		toolbar_middleImage.setVisibility(View.GONE);
	}

	public void showRightTextView() {
		toolbar_rightText.setVisibility(View.VISIBLE);
	}

	public void hideRightTextView() {
		toolbar_rightText.setVisibility(View.GONE);
	}

	public void showRightImageView() {
		toolbar_rightImage.setVisibility(View.VISIBLE);
	}

	public void hideRightImageView() {
		toolbar_rightImage.setVisibility(View.GONE);
	}

	/**
	 * The view is shown even when the drawable is null, which leaves a visible empty image.
	 */
	public void setLeftImage(Drawable drawable) {
		showLeftImage();
		toolbar_leftImage.setImageDrawable(drawable);
	}

	public void setLeftImage(int resId) {
		showLeftImage();
		// A resId of 0 still shows the view but keeps whatever image it had.
		if (resId != 0) {
			toolbar_leftImage.setImageResource(resId);
		}
	}

	/**
	 * 设置文字
	 *
	 * @param textString 显示的
	 */
	public void setLeftText(CharSequence textString) {
		showLeftText();
		// Null text shows the view and leaves its previous text in place.
		if (textString != null) {
			toolbar_leftText.setText(textString);
		}
	}

	public void setLeftText(int id) {
		showLeftText();
		if (id != 0) {
			toolbar_leftText.setText(id);
		}
	}

	/**
	 * Size is taken in pixels, not sp.
	 */
	public void setLeftTextSize(float size) {
		toolbar_leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setLeftTextColor(int color) {
		toolbar_leftText.setTextColor(color);
	}

	public void setLeftAfterImageDrawable(Drawable drawable) {
		showLeftAfterImageView();
		toolbar_leftAfterImage.setImageDrawable(drawable);
	}

	public void setLeftAfterImageResource(int resource) {
		showLeftAfterImageView();
		toolbar_leftAfterImage.setImageResource(resource);
	}


	/**
	 * 设置文字
	 *
	 * @param textString 显示的
	 */
	public void setMiddleText(CharSequence textString) {
		showMiddleText();
		if (textString != null) {
			toolbar_middleText.setText(textString);
		}
	}

	public void setMiddleText(int id) {
		showMiddleText();
		if (id != 0) {
			toolbar_middleText.setText(id);
		}
	}

	/**
	 * Private, so middle images are set only from XML within this class.
	 */
	private void setMiddleImageResource(int id) {
		showMiddleImageView();
		toolbar_middleImage.setImageResource(id);
	}

	/**
	 * Reached from the constructor when the middleImage attribute is present.
	 */
	private void setMiddleImageDrawable(Drawable middleImage) {
		showMiddleImageView();
		toolbar_middleImage.setImageDrawable(middleImage);
	}

	/**
	 * Pixels, as with the left text size.
	 */
	public void setMiddleTextSize(float size) {
		toolbar_middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setMiddleTextColor(int color) {
		toolbar_middleText.setTextColor(color);
	}


	/**
	 * 设置文字
	 *
	 * @param textString 显示的
	 */
	public void setRightText(CharSequence textString) {
		showRightTextView();
		if (textString != null) {
			toolbar_rightText.setText(textString);
		}
	}

	public void setRightText(int id) {
		showRightTextView();
		// An id of 0 makes the view visible without changing its text.
		if (id != 0) {
			toolbar_rightText.setText(id);
		}
	}

	public void setRightTextSize(float size) {
		toolbar_rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setRightTextColor(int color) {
		toolbar_rightText.setTextColor(color);
	}

	public void setRightImageDrawable(Drawable drawable) {
		showRightImageView();
		toolbar_rightImage.setImageDrawable(drawable);
	}

	public void setRightImageResource(int id) {
		showRightImageView();
		toolbar_rightImage.setImageResource(id);
	}

	/**
	 * These getters hand out the live views, so outside changes bypass the show/hide helpers. The
	 * middle image has no getter.
	 */
	public ImageView getToolbar_leftImage() {
		return toolbar_leftImage;
	}

	public TextView getToolbar_leftText() {
		return toolbar_leftText;
	}

	public TextView getToolbar_middleText() {
		return toolbar_middleText;
	}

	public TextView getToolbar_rightText() {
		return toolbar_rightText;
	}

	public ImageView getToolbar_leftAfterImage() {
		return toolbar_leftAfterImage;
	}

	public ImageView getToolbar_rightImage() {
		return toolbar_rightImage;
	}

	/**
	 * Passing false does nothing; it does not remove an exit handler set earlier. When true and
	 * the left image is visible, this handler replaces the one from initView, so onLeftImageClick
	 * no longer fires for that view. If the context is not an Activity instance, for example a
	 * wrapper around one, a click does nothing.
	 */
	public void setDefaultExit(boolean toolbar_defaultExit) {
		if (toolbar_defaultExit) {
			if (getToolbar_leftImage() != null && getToolbar_leftImage().getVisibility() == VISIBLE) {
				getToolbar_leftImage().setOnClickListener((v) -> {
					if (getContext() instanceof Activity) {
						((Activity) getContext()).finish();
					}
				});
			}
		}
	}
}
