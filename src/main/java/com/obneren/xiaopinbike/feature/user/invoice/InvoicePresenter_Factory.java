/*
 * Builds InvoicePresenter objects for Dagger: the view from one provider goes to the constructor,
 * then the user model from a second provider is written into the new presenter through the members
 * injector. Each get call asks both providers again, so whether instances are shared depends on
 * the providers passed in.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<InvoiceContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public InvoicePresenter_Factory(
      Provider<InvoiceContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InvoicePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static InvoicePresenter provideInstance(
      Provider<InvoiceContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The constructor runs before the field is set, so userModel is still null while the presenter
    // is being built.
    InvoicePresenter instance = new InvoicePresenter(mViewProvider.get());
    InvoicePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static InvoicePresenter_Factory create(
      Provider<InvoiceContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new InvoicePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter from a view alone; this call sets no userModel, so the caller has to inject
   * it separately.
   */
  public static InvoicePresenter newInvoicePresenter(InvoiceContract.View mView) {
    return new InvoicePresenter(mView);
  }
}
