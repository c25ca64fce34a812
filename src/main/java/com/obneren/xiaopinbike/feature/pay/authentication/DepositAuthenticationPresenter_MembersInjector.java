/*
 * Fills the IPayModel field of a DepositAuthenticationPresenter. injectMembers gets a model from
 * the provider and hands it to the static injectMIPayModel. The presenter factory also calls
 * injectMIPayModel directly, right after it constructs a presenter.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositAuthenticationPresenter_MembersInjector implements MembersInjector<DepositAuthenticationPresenter> {
  private final Provider<IPayModel> mIPayModelProvider;

  public DepositAuthenticationPresenter_MembersInjector(Provider<IPayModel> mIPayModelProvider) {
    this.mIPayModelProvider = mIPayModelProvider;
  }

  public static MembersInjector<DepositAuthenticationPresenter> create(
      Provider<IPayModel> mIPayModelProvider) {
    return new DepositAuthenticationPresenter_MembersInjector(mIPayModelProvider);
  }

  @Override
  public void injectMembers(DepositAuthenticationPresenter instance) {
    // Asks the provider once for each presenter it injects.
    injectMIPayModel(instance, mIPayModelProvider.get());
  }

  public static void injectMIPayModel(DepositAuthenticationPresenter instance,
      IPayModel mIPayModel) {
    // Assigning the field directly works because the field is package-private and this class is in
    // the same package.
    instance.mIPayModel = mIPayModel;
  }
}
