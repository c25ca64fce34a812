/*
 * Pairs the settings screen's view and presenter: Presenter lists the requests the screen can
 * make, and View lists the callbacks through which results, such as the cache size, version info
 * and whether the account may be cancelled, reach the screen. SettingActivity implements View and
 * calls the presenter through its injected mPresenter.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;

public interface SettingContract {
    interface View extends BaseView {
        //退出登录成功
        void showLogoutSuccess();

        //退出登录失败
        void showLogoutFailure(String error);
        
        //清除缓存成功
        void clearCacheSuccess();

        //显示当前缓存大小
        void displayCacheSize(double size);

        //检测当前版本成功
        void showCheckVersionSuccess(VersionResponse resp);

        //检测当前版本失败
        void showCheckVersionFailure(String error);

        //可以注销账号
        void isCancellationOutSuccess(String info);

        //不可以注销账号
        void isCancellationOutFailure(String info);

        //注销账号成功
        void cancellationOutSuccess(String info);

        //注销账号失败
        void cancellationOutFailure(String info);
    }

    interface Presenter {
        //退出登录
        void logout();

        //清除缓存
        void clearCache();

        //计算当前缓存大小
        void calculateCache();

        //检测版本
        void checkVersion();

        //查询是否可以注销账号
        void isCancellationOut();

        //注销账号
        void cancellationOut();
    }

}
