/*
 * Guide presenter that adds no methods of its own. Its injected constructor only passes the view
 * on to BasePresenter.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import androidx.annotation.NonNull;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class GuidePresenter extends BasePresenter<GuideContract.View>
        implements GuideContract.Presenter {

    /**
     * 注入构造
     *
     * @param view
     */
    @Inject
    public GuidePresenter(@NonNull GuideContract.View view) {
        super(view);
    }
}
