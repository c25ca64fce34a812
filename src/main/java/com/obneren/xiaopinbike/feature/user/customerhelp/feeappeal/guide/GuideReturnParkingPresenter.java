package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import com.garterex.right_core.mvp.BasePresenter;

import javax.inject.Inject;

public class GuideReturnParkingPresenter extends BasePresenter<GuideReturnParkingContract.View>
    implements GuideReturnParkingContract.Presenter {

  /**
   * The view is supplied by the injecting component. The presenter holds no other state.
   */
  @Inject
  public GuideReturnParkingPresenter(GuideReturnParkingContract.View view) {
    super(view);
  }
}
