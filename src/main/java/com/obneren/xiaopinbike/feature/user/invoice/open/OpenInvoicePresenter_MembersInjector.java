/*
 * Fills OpenInvoicePresenter's injected userModel field from a provider; injectMembers fetches the
 * model and passes it to the static injectUserModel.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenInvoicePresenter_MembersInjector implements MembersInjector<OpenInvoicePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public OpenInvoicePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<OpenInvoicePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new OpenInvoicePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(OpenInvoicePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Static so that OpenInvoicePresenter_Factory can set the field on an instance it has just
   * built, without creating an injector.
   */
  public static void injectUserModel(OpenInvoicePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
