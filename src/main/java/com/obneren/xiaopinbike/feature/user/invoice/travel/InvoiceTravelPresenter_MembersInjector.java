/*
 * Fills in the presenter's userModel field from a provider. Both injectMembers and the static
 * injectUserModel write the same package-visible field, and the presenter factory uses the static
 * one.
 */
package com.obneren.xiaopinbike.feature.user.invoice.travel;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceTravelPresenter_MembersInjector implements MembersInjector<InvoiceTravelPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public InvoiceTravelPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InvoiceTravelPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new InvoiceTravelPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(InvoiceTravelPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(InvoiceTravelPresenter instance, IUserModel userModel) {
    // Direct field assignment, which requires the field to be non-private and this class to share
    // its package.
    instance.userModel = userModel;
  }
}
