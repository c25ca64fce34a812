/*
 * Bottom list popup that forwards each tapped row to a listener as that row item's text and its
 * position. The constructor sets the layout, which makes mListView available, and only then
 * attaches this class as the item click handler. It slides in from the bottom, and a tap on a row
 * does not close it.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Description:<服务器管理><br>
 */
public class ServiceManagerPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    @BindView(R.id.list_view)
    ListView mListView;
    private OnClickListener<String> mClickListener;

    public ServiceManagerPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_server_manager);
        setPopupGravity(Gravity.BOTTOM);
        // initData uses mListView, so it must follow setContentView.
        initData(context);
    }

    private void initData(Context context) {
        mListView.setOnItemClickListener(this::onItemClick);
    }

    public void setClickListener(OnClickListener<String> listener) {
        mClickListener = listener;
    }


    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mClickListener != null) {
            // Each row's item is turned into a string with toString, so every item must be
            // non-null; when no listener is set, the tap is ignored.
            mClickListener.onClick(view, parent.getItemAtPosition(position).toString(), position);
        }
    }
}
