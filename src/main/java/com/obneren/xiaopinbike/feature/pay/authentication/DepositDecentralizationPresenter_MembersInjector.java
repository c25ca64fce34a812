/*
 * Fills the IPayModel field of a DepositDecentralizationPresenter. injectMembers takes a model
 * from the provider and passes it to the static injectMIPayModel. The presenter factory also calls
 * injectMIPayModel right after it constructs a presenter.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositDecentralizationPresenter_MembersInjector implements MembersInjector<DepositDecentralizationPresenter> {
  private final Provider<IPayModel> mIPayModelProvider;

  public DepositDecentralizationPresenter_MembersInjector(Provider<IPayModel> mIPayModelProvider) {
    this.mIPayModelProvider = mIPayModelProvider;
  }

  public static MembersInjector<DepositDecentralizationPresenter> create(
      Provider<IPayModel> mIPayModelProvider) {
    return new DepositDecentralizationPresenter_MembersInjector(mIPayModelProvider);
  }

  @Override
  public void injectMembers(DepositDecentralizationPresenter instance) {
    // Asks the provider once for each injection; goToDecentralization needs this field set before
    // it runs.
    injectMIPayModel(instance, mIPayModelProvider.get());
  }

  public static void injectMIPayModel(DepositDecentralizationPresenter instance,
      IPayModel mIPayModel) {
    // Assigning the field directly works because the field is package-private and this class
    // shares its package.
    instance.mIPayModel = mIPayModel;
  }
}
