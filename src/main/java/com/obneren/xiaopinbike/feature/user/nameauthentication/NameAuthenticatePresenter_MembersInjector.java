/*
 * Fills the four @Inject model fields of an already constructed NameAuthenticatePresenter from
 * Dagger providers. injectMembers fetches one value from each provider and passes it to a static
 * setter for that field, and the factory calls those same setters directly. The setters write the
 * fields without any accessor, which is why the presenter keeps them non-private and in this
 * package.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthenticatePresenter_MembersInjector
    implements MembersInjector<NameAuthenticatePresenter> {
  /**
   * Holds no view provider, because the view comes through the presenter's constructor rather than
   * field injection.
   */
  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IUserNewModel> mUserNewModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public NameAuthenticatePresenter_MembersInjector(
      Provider<IUserModel> mUserModelProvider,
      Provider<IUserNewModel> mUserNewModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mUserModelProvider = mUserModelProvider;
    this.mUserNewModelProvider = mUserNewModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<NameAuthenticatePresenter> create(
      Provider<IUserModel> mUserModelProvider,
      Provider<IUserNewModel> mUserNewModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IRentModel> rentModelProvider) {
    return new NameAuthenticatePresenter_MembersInjector(
        mUserModelProvider, mUserNewModelProvider, mIPayModelProvider, rentModelProvider);
  }

  @Override
  public void injectMembers(NameAuthenticatePresenter instance) {
    // The fields are assigned in a fixed order; if a provider throws, the fields set before it
    // keep their new values and the later ones stay unset.
    injectMUserModel(instance, mUserModelProvider.get());
    injectMUserNewModel(instance, mUserNewModelProvider.get());
    injectMIPayModel(instance, mIPayModelProvider.get());
    injectRentModel(instance, rentModelProvider.get());
  }

  /**
   * Overwrites the field unconditionally, null included, and the other three setters do the same
   * for their own fields.
   */
  public static void injectMUserModel(
      NameAuthenticatePresenter instance, IUserModel mUserModel) {
    instance.mUserModel = mUserModel;
  }

  public static void injectMUserNewModel(
      NameAuthenticatePresenter instance, IUserNewModel mUserNewModel) {
    instance.mUserNewModel = mUserNewModel;
  }

  public static void injectMIPayModel(
      NameAuthenticatePresenter instance, IPayModel mIPayModel) {
    instance.mIPayModel = mIPayModel;
  }

  public static void injectRentModel(
      NameAuthenticatePresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
