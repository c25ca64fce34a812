/*
 * Sets FeedbackPresenter's rentModel field after construction. injectMembers takes the model from
 * the stored provider, while the static injectRentModel takes a supplied model, and the factory
 * uses it.
 */
package com.obneren.xiaopinbike.feature.rent.feedback;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  public FeedbackPresenter_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(Provider<IRentModel> rentModelProvider) {
    return new FeedbackPresenter_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectRentModel(FeedbackPresenter instance, IRentModel rentModel) {
    // A direct field write, possible because the field is package-private and this class is in the
    // same package.
    instance.rentModel = rentModel;
  }
}
