/*
 * Creates InvoiceRecordPresenter instances for Dagger. Each get() takes a view from its provider
 * and builds the presenter with it. It then sets the userModel field through the members injector,
 * so the model is assigned only after the constructor has returned.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRecordPresenter_Factory implements Factory<InvoiceRecordPresenter> {
  private final Provider<InvoiceRecordContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public InvoiceRecordPresenter_Factory(
      Provider<InvoiceRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InvoiceRecordPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static InvoiceRecordPresenter provideInstance(
      Provider<InvoiceRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // userModel is still null while the constructor runs; it can be used only by methods called
    // after provideInstance returns.
    InvoiceRecordPresenter instance = new InvoiceRecordPresenter(mViewProvider.get());
    InvoiceRecordPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static InvoiceRecordPresenter_Factory create(
      Provider<InvoiceRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new InvoiceRecordPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter from its view alone and leaves userModel unset, so the caller has to inject
   * it.
   */
  public static InvoiceRecordPresenter newInvoiceRecordPresenter(InvoiceRecordContract.View mView) {
    return new InvoiceRecordPresenter(mView);
  }
}
