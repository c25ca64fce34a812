/*
 * Creates InvoiceDetailPresenter objects for Dagger from two providers. The view provider feeds
 * the constructor, and the user model provider's value is written into the new presenter's
 * userModel field. create wraps the providers in a factory whose get repeats this on every call,
 * while newInvoiceDetailPresenter builds one from a view without setting the model.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailPresenter_Factory implements Factory<InvoiceDetailPresenter> {
  private final Provider<InvoiceDetailContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public InvoiceDetailPresenter_Factory(
      Provider<InvoiceDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InvoiceDetailPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static InvoiceDetailPresenter provideInstance(
      Provider<InvoiceDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs before the field is set, so userModel is still null while the presenter
    // is being built.
    InvoiceDetailPresenter instance = new InvoiceDetailPresenter(mViewProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static InvoiceDetailPresenter_Factory create(
      Provider<InvoiceDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new InvoiceDetailPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static InvoiceDetailPresenter newInvoiceDetailPresenter(
      InvoiceDetailContract.View mView) {
    // Sets no model, so the caller has to set userModel before invoiceDetail or send runs.
    return new InvoiceDetailPresenter(mView);
  }
}
