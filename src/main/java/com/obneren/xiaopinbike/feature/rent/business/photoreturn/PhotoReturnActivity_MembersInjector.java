/*
 * Sets the presenter on a PhotoReturnActivity by taking one from its provider and handing it to
 * AppBaseActivity_MembersInjector.injectMPresenter, so the field lives in the base activity.
 * create only wraps the provider, and each injectMembers call asks the provider again.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoReturnActivity_MembersInjector
    implements MembersInjector<PhotoReturnActivity> {
  private final Provider<PhotoReturnPresenter> mPresenterProvider;

  public PhotoReturnActivity_MembersInjector(
      Provider<PhotoReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoReturnActivity> create(
      Provider<PhotoReturnPresenter> mPresenterProvider) {
    return new PhotoReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoReturnActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
