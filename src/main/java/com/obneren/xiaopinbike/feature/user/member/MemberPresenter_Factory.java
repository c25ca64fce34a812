/*
 * Builds a MemberPresenter in two steps: the constructor receives the view from mViewProvider,
 * then MemberPresenter_MembersInjector.injectUserModel sets the userModel field. get and
 * provideInstance call each provider once per presenter built, and create only stores the two
 * providers. newMemberPresenter runs the constructor alone, which leaves userModel unset until it
 * is injected separately.
 */
package com.obneren.xiaopinbike.feature.user.member;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MemberContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MemberPresenter_Factory(Provider<MemberContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MemberPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MemberPresenter provideInstance(Provider<MemberContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    MemberPresenter instance = new MemberPresenter(mViewProvider.get());
    MemberPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MemberPresenter_Factory create(Provider<MemberContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new MemberPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static MemberPresenter newMemberPresenter(MemberContract.View view) {
    return new MemberPresenter(view);
  }
}
