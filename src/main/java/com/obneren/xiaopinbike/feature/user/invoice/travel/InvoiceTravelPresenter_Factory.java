/*
 * Creates presenters in two steps: the constructor receives the view, then the userModel field is
 * filled in. Both providers are queried again on every get, and the static helpers let callers
 * build an instance without a factory object.
 */
package com.obneren.xiaopinbike.feature.user.invoice.travel;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceTravelPresenter_Factory implements Factory<InvoiceTravelPresenter> {
  private final Provider<InvoiceTravelContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public InvoiceTravelPresenter_Factory(
      Provider<InvoiceTravelContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InvoiceTravelPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static InvoiceTravelPresenter provideInstance(
      Provider<InvoiceTravelContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The field is injected after construction, so userModel is still null while the constructor
    // runs.
    InvoiceTravelPresenter instance =
        new InvoiceTravelPresenter(mViewProvider.get());
    InvoiceTravelPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static InvoiceTravelPresenter_Factory create(
      Provider<InvoiceTravelContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new InvoiceTravelPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Skips field injection, so userModel is null until the caller sets it; getInvoiceTravelList
   * must not be called before that.
   */
  public static InvoiceTravelPresenter newInvoiceTravelPresenter(InvoiceTravelContract.View mView) {
    return new InvoiceTravelPresenter(mView);
  }
}
