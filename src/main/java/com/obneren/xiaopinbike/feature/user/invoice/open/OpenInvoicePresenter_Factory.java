/*
 * Creates OpenInvoicePresenter instances: provideInstance gets a view from one provider, calls the
 * constructor with it, then sets userModel from the second provider through
 * OpenInvoicePresenter_MembersInjector. get delegates to provideInstance, and create wraps the two
 * providers.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenInvoicePresenter_Factory implements Factory<OpenInvoicePresenter> {
  private final Provider<OpenInvoiceContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public OpenInvoicePresenter_Factory(Provider<OpenInvoiceContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public OpenInvoicePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static OpenInvoicePresenter provideInstance(
      Provider<OpenInvoiceContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The constructor must run first, since field injection needs an existing instance; the view
    // is fixed at construction and the model is added afterwards.
    OpenInvoicePresenter instance = new OpenInvoicePresenter(mViewProvider.get());
    OpenInvoicePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static OpenInvoicePresenter_Factory create(
      Provider<OpenInvoiceContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new OpenInvoicePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter from the view alone; userModel stays null unless it is injected separately.
   */
  public static OpenInvoicePresenter newOpenInvoicePresenter(OpenInvoiceContract.View mView) {
    return new OpenInvoicePresenter(mView);
  }
}
