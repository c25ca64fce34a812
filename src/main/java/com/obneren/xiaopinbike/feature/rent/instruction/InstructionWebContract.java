/*
 * Defines the calls between the instruction page and its presenter for three flows. These are
 * loading a description by id, the battery check with its continue-ride request, and the
 * self-return site check with its confirmation. Each presenter call has view callbacks for its
 * results, and the site check has three outcomes: success with a site, self return not enabled,
 * and failure.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedNoReq;
import com.obneren.xiaopinbike.data.rent.bean.SelfReturnReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

public interface InstructionWebContract {
    interface View extends BaseView {
        void xpDescriptionDetailSuccess(DescDetailBean descDetailBean);
        void xpDescriptionDetailFailure();

        void isRentBatteryDownSuccess();
        void isRentBatteryDownFailure(String msg);
        void continueRideSuccess();
        void continueRideFailure(String msg);

        void isMopedInSiteSuccess(CanReturnBikeBean canReturnBikeBean);
        void isNotSelfReturn();
        void isMopedInSiteFailure();
        void userConfirmReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp);
        void userConfirmReturnFailure(String msg);
    }
    interface Presenter {
        void xpDescriptionDetail(int id);

        void isRentBatteryDown(CommonRentIdReq req);
        void continueRide(MopedNoReq req);

        /**
         * Coordinates are boxed Doubles so that callers can pass null, as the activity does.
         */
        void isMopedInSite(String mopedNo, Double xLongitude, Double yLatitude);
        void userConfirmReturn(SelfReturnReq req);
    }


}
