/*
 * Sets the rent and pay model fields of an existing PhotoReturnPresenter for Dagger. It does this
 * either from stored providers in injectMembers or directly through the static methods, which the
 * factory also calls.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoReturnPresenter_MembersInjector implements MembersInjector<PhotoReturnPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public PhotoReturnPresenter_MembersInjector(Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider) {  
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<PhotoReturnPresenter> create(Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider) {  
      return new PhotoReturnPresenter_MembersInjector(rentModelProvider, payModelProvider);
  }

  @Override
  public void injectMembers(PhotoReturnPresenter instance) {  
    // Each call asks the providers again, so whether the presenter gets shared or new model
    // instances depends on how they are scoped.
    injectRentModel(instance, rentModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  public static void injectRentModel(PhotoReturnPresenter instance, IRentModel rentModel) {  
    // Writes the package-private field directly, which works only because this class sits in the
    // presenter's package.
    instance.rentModel = rentModel;
  }

  public static void injectPayModel(PhotoReturnPresenter instance, IPayModel payModel) {  
    instance.payModel = payModel;
  }
}
