/*
 * Dagger members injector that assigns the two model fields of PhoneChangeTwoPresenter.
 * injectMembers reads each provider once and passes the value to the matching static setter.
 * PhoneChangeTwoPresenter_Factory calls those static setters directly after construction. The
 * fields are package-private, which lets these setters in the same package assign them.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneChangeTwoPresenter_MembersInjector implements MembersInjector<PhoneChangeTwoPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PhoneChangeTwoPresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.userModelProvider = userModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<PhoneChangeTwoPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PhoneChangeTwoPresenter_MembersInjector(userModelProvider, mIUserNewModelProvider);
  }

  @Override
  public void injectMembers(PhoneChangeTwoPresenter instance) {
    // The two assignments do not depend on each other, so their order does not matter.
    injectUserModel(instance, userModelProvider.get());
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  // Static so the factory can call it without creating an injector instance.
  public static void injectUserModel(PhoneChangeTwoPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectMIUserNewModel(PhoneChangeTwoPresenter instance,
      IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
