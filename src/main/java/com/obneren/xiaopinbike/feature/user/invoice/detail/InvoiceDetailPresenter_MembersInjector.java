/*
 * Sets the userModel field on an existing InvoiceDetailPresenter. injectMembers pulls a value from
 * the stored provider on each call, while the static injectUserModel takes a value directly; the
 * factory uses it right after construction. The field is written directly, so it has to stay
 * visible within this package.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailPresenter_MembersInjector implements MembersInjector<InvoiceDetailPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public InvoiceDetailPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InvoiceDetailPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new InvoiceDetailPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(InvoiceDetailPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
