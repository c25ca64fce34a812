/*
 * Dagger factory that builds PhoneChangeTwoPresenter. get() delegates to provideInstance, which
 * calls the constructor with the view and then sets both model fields through the members
 * injector. An instance from get() therefore has both fields set. newPhoneChangeTwoPresenter only
 * calls the constructor and leaves them null. Each get() reads every provider once.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneChangeTwoPresenter_Factory implements Factory<PhoneChangeTwoPresenter> {
  // Supplies the constructor argument; the other two providers feed field injection.
  private final Provider<PhoneChangeTwoContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PhoneChangeTwoPresenter_Factory(Provider<PhoneChangeTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public PhoneChangeTwoPresenter get() {
    return provideInstance(mViewProvider, userModelProvider, mIUserNewModelProvider);
  }

  public static PhoneChangeTwoPresenter provideInstance(
      Provider<PhoneChangeTwoContract.View> mViewProvider, Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    // Construction has to come first because the model fields are assigned on the new instance;
    // whether the providers return shared or fresh models depends on their scope.
    PhoneChangeTwoPresenter instance = new PhoneChangeTwoPresenter(mViewProvider.get());
    PhoneChangeTwoPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    PhoneChangeTwoPresenter_MembersInjector.injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static PhoneChangeTwoPresenter_Factory create(
      Provider<PhoneChangeTwoContract.View> mViewProvider, Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PhoneChangeTwoPresenter_Factory(mViewProvider, userModelProvider, mIUserNewModelProvider);
  }

  // No member injection happens here, so callers must set userModel and mIUserNewModel themselves.
  public static PhoneChangeTwoPresenter newPhoneChangeTwoPresenter(
      PhoneChangeTwoContract.View view) {
    return new PhoneChangeTwoPresenter(view);
  }
}
