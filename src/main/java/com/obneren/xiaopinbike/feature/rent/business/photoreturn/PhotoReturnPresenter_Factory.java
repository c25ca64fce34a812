/*
 * Builds PhotoReturnPresenter instances for Dagger from providers for the view and both models.
 * Each get call asks the providers for values, constructs the presenter with the view, then sets
 * the rent and pay model fields through the members injector.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoReturnPresenter_Factory implements Factory<PhotoReturnPresenter> {
  private final Provider<PhotoReturnContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public PhotoReturnPresenter_Factory(Provider<PhotoReturnContract.View> mViewProvider, Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public PhotoReturnPresenter get() {  
    return provideInstance(mViewProvider, rentModelProvider, payModelProvider);
  }

  /**
   * Construction must come first because the model fields can only be set on an existing instance.
   * Skipping the injector calls would leave both models null.
   */
  public static PhotoReturnPresenter provideInstance(Provider<PhotoReturnContract.View> mViewProvider, Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider) {  
    PhotoReturnPresenter instance = new PhotoReturnPresenter(mViewProvider.get());
    PhotoReturnPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    PhotoReturnPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static PhotoReturnPresenter_Factory create(Provider<PhotoReturnContract.View> mViewProvider, Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider) {  
    return new PhotoReturnPresenter_Factory(mViewProvider, rentModelProvider, payModelProvider);
  }

  /**
   * Builds a presenter with only its view, so the caller must still inject both model fields
   * before any request runs.
   */
  public static PhotoReturnPresenter newPhotoReturnPresenter(PhotoReturnContract.View view) {  
    return new PhotoReturnPresenter(view);
  }
}
