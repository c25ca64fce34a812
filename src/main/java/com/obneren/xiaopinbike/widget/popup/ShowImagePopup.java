/*
 * Shows one drawable resource centred in a popup that closes when the image or the area outside it
 * is tapped. The constructor sets the layout and behaviour, and onViewCreated binds the image view
 * through ButterKnife. setData depends on that binding, because it writes the resource into the
 * bound view before showing the popup.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;

public class ShowImagePopup extends BasePopupWindow{

    @BindView(R.id.iv_iamge)
    ImageView mIVIamge;

    private OnClickListener<String> mClickListener;

    public ShowImagePopup(Context context){
        super(context);
        setContentView(R.layout.dialog_show_image);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);
    }

    public void setClickListener(OnClickListener<String> clickListener){
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * Sets the image first and only then shows the popup, so the popup never appears with the
     * previous image.
     */
    public void setData(int imageId){
        mIVIamge.setImageResource(imageId);
        showPopupWindow();
    }

    @OnClick(R.id.iv_iamge)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_iamge:
                dismiss();
                break;
            default:
        }
    }
}
