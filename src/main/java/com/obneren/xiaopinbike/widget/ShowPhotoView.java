/*
 * Shows one photo thumbnail with a delete button inflated from view_show_photo_layout. The view
 * remembers a list position, which setPosition or loadImage sets, and hands it to the registered
 * OnPhotoDeleteClick when delete is tapped.
 */
package com.obneren.xiaopinbike.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obneren.xiaopinbike.R;

public class ShowPhotoView extends FrameLayout{
    private OnPhotoDeleteClick photoDeleteClick;

    public void setOnPhotoDeleteClick(OnPhotoDeleteClick photoDeleteClick) {
        this.photoDeleteClick = photoDeleteClick;
    }

    private ImageView mPhoto;
    private ImageView mDelete;
    private int position;
    private Context context;

    public ShowPhotoView(Context context) {
        this(context,null);
    }

    public ShowPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context=context;
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can reach photo and delete.
        LayoutInflater.from(context).inflate(R.layout.view_show_photo_layout,this,true);
        mPhoto=findViewById(R.id.photo);
        mDelete=findViewById(R.id.delete);
        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it can be registered after construction.
                // Without a listener the tap does nothing.
                if (photoDeleteClick!=null) {
                    photoDeleteClick.onClick(position);
                }
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void loadImage(String url, int pos) {
        // Glide crops the image to fill the ImageView. The position is stored at once, while the
        // image arrives later.
        Glide.with(context).load(url).centerCrop().into(mPhoto);
        position=pos;
    }

    public void hideDelete() {
        mDelete.setVisibility(GONE);
    }

    public void showDelete() {
        mDelete.setVisibility(VISIBLE);
    }

    public interface OnPhotoDeleteClick{
        void onClick(int position);
    }



}
