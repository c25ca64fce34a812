/*
 * Dagger member injector that fills the two model fields of a DispatchReducePresenter. The
 * constructor and create only store the two providers. Each injectMembers call then takes a value
 * from each provider and writes it through the static helpers, which can also set one field on its
 * own.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchReducePresenter_MembersInjector
		implements MembersInjector<DispatchReducePresenter> {
	private final Provider<IRentModel> mIRentModelProvider;
	private final Provider<IUserModel> mIUserModelProvider;

	public DispatchReducePresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider,
			Provider<IUserModel> mIUserModelProvider) {
		this.mIRentModelProvider = mIRentModelProvider;
		this.mIUserModelProvider = mIUserModelProvider;
	}

	public static MembersInjector<DispatchReducePresenter> create(Provider<IRentModel> mIRentModelProvider,
			Provider<IUserModel> mIUserModelProvider) {
		return new DispatchReducePresenter_MembersInjector(mIRentModelProvider, mIUserModelProvider);
	}

	@Override
	public void injectMembers(DispatchReducePresenter instance) {
		// The rent model is set before the user model, and a new get() is made on every injection,
		// so whether instances are shared depends on the provider's binding.
		injectMIRentModel(instance, mIRentModelProvider.get());
		injectMIUserModel(instance, mIUserModelProvider.get());
	}

	public static void injectMIRentModel(DispatchReducePresenter instance, IRentModel mIRentModel) {
		instance.mIRentModel = mIRentModel;
	}

	public static void injectMIUserModel(DispatchReducePresenter instance, IUserModel mIUserModel) {
		instance.mIUserModel = mIUserModel;
	}
}
