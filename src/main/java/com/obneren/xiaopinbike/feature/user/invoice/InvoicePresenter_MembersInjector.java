/*
 * Fills the userModel field of an existing InvoicePresenter in one of two ways. injectMembers
 * pulls a fresh value from the stored provider, while the static injectUserModel takes a value the
 * factory has already obtained.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePresenter_MembersInjector implements MembersInjector<InvoicePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public InvoicePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InvoicePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new InvoicePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(InvoicePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(InvoicePresenter instance, IUserModel userModel) {
    // The field is written directly, so userModel has to stay visible within this package.
    instance.userModel = userModel;
  }
}
