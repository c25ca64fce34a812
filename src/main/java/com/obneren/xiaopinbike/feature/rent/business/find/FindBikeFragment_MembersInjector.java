/*
 * Supplies FindBikeFragment with a FindBikePresenter taken from the provider on each injectMembers
 * call. It stores the presenter through AppBaseFragment_MembersInjector.injectMPresenter, so the
 * assignment goes through the base fragment's injector rather than any field of this class.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindBikeFragment_MembersInjector implements MembersInjector<FindBikeFragment> {
  private final Provider<FindBikePresenter> mPresenterProvider;

  public FindBikeFragment_MembersInjector(Provider<FindBikePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindBikeFragment> create(
      Provider<FindBikePresenter> mPresenterProvider) {
    return new FindBikeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindBikeFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
