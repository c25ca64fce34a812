package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.user.IUserModel;

import javax.inject.Inject;

public class GuideReturnParkingPresenter extends BasePresenter<GuideReturnParkingContract.View>
    implements GuideReturnParkingContract.Presenter {

  @Inject
  IUserModel mIUserModel;

  /**
   * The view is supplied by the injecting component, which builds the presenter with the view
   * alone; mIUserModel is the field GuideReturnParkingPresenter_MembersInjector writes, and no
   * method here uses it.
   */
  @Inject
  public GuideReturnParkingPresenter(GuideReturnParkingContract.View view) {
    super(view);
  }
}
