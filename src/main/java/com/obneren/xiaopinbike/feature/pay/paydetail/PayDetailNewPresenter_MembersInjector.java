/*
 * Sets PayDetailNewPresenter's injected IUserModel field in one of two ways: through
 * injectMembers, which reads the stored provider, or through the static injectMIUserModel, which
 * the factory calls right after constructing the presenter.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailNewPresenter_MembersInjector implements MembersInjector<PayDetailNewPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public PayDetailNewPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<PayDetailNewPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new PayDetailNewPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(PayDetailNewPresenter instance) {
    // The provider is read at injection time, not when this injector is created.
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(PayDetailNewPresenter instance, IUserModel mIUserModel) {
    // A direct field write, which works because the field is package-visible and both classes
    // share a package.
    instance.mIUserModel = mIUserModel;
  }
}
