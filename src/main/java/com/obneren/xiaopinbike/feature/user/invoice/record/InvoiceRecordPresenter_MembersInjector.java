/*
 * Sets the presenter's injected userModel field. The field is package-visible, which lets this
 * class in the same package assign it directly.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceRecordPresenter_MembersInjector
    implements MembersInjector<InvoiceRecordPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public InvoiceRecordPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InvoiceRecordPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new InvoiceRecordPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(InvoiceRecordPresenter instance) {
    // Each call takes a new value from the provider, so whether presenters share one model depends
    // on how that provider was built.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(InvoiceRecordPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
