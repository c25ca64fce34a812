/*
 * Typed accessors over a key-value store inherited from SharedPreferencesUtils. Each key constant
 * names one stored entry. Matching save, get and sometimes remove methods write and read it
 * through the inherited put, get and remove calls, and each get supplies a default for a missing
 * entry. The only shared state is the store, so any two methods using the same key see each
 * other's writes. A few methods touch several keys at once: removeUserData and removePushBillData
 * clear groups, saveSession can drop the head picture, and the search-history methods keep a short
 * list with the most recent entry first.
 */
package com.obneren.xiaopinbike.util.app;

import android.text.TextUtils;

import com.amap.api.services.help.Tip;
import com.garterex.right_core.util.SharedPreferencesUtils;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The key strings tie this class to data already stored. Changing a constant's value means the
 * getters here no longer read what was saved under the old string. Public keys can also be passed
 * straight to the inherited methods, while private keys are reachable only through the accessors
 * below.
 */
public class SPUtils extends SharedPreferencesUtils {
    /**
     * 是否登录
     */
    private static final String PK_IS_LOGIN = "isLogin";
    /**
     * 第一次发布
     */
    private static final String PK_IS_RELEASE = "pk_is_release";
    /**
     * 第一次启动引导
     */
    public static final String PK_IS_FIRST_GUIDE = "is_first_guide";
    /**
     * 第一次启动App
     */
    public static final String PK_IS_FIRST_INSTALL = "is_first_install";
    /**
     * 第一次租车
     */
    public static final String PK_IS_FIRST_OPEN_BIKE = "is_first_open_bike";
    /**
     * 是否需要跳转到引导页
     */
    private static final String PK_IS_NEED_GOTO_LEAD = "isNeedGotoLead";
    /**
     * 客户端Id
     */
    public static final String PK_CLIENT_ID = "clientId";
    /**
     * 缓存的用户信息
     */
    public static final String PK_USER_INFO = "user_info";
    /**
     * 运营商信息
     */
    public static final String PK_OPERATOR_INFO = "operator_info";
    /**
     * 运营商Id
     */
    public static final String PK_OPERATOR_ID = "operator_id";
    /**
     * 会话信息
     */
    public static final String PK_SESSION = "session";
    /**
     * 存储登陆用户名
     */
    private static final String PK_USER_PHONE = "pkUserPhoneNum";
    /**
     * 存储登陆密码
     */
    private static final String PK_USER_PASSWORD = "pkUserPassword";
    //名称 user_name
    public static final String PK_USER_NAME = "user_name";

    //RSA加密公钥
    public static final String PK_RSAPUBLICKEY = "rsaPublicKey";

    //RSA加密私钥
    public static final String PK_RSAPRIVATEKEY = "rsaPrivateKey";
    //骑行距离
    public static final String PK_RIDING_DISTANCE = "ridingDistance";
    /**
     * 头像URL
     */
    public static final String PK_HEAD_PIC = "headPic";
    /**
     * 纬度
     */
    public static final String PK_LAT = "lat";
    /**
     * 经度
     */
    public static final String PK_LON = "lon";
    /**
     * 租车的单车编号
     */
    private static final String PK_RENT_BICYCLE_NO = "rentBicycleNo";
    /**
     * 计费字段
     */
    public static final String PK_TRADE_AMOUNT = "tradeAmount";
    /**
     * 后台查询的余额
     */
    public static final String PK_PUSH_BALANCE = "pushBalance";
    /**
     * 计费时间段
     */
    public static final String PK_PUSH_TERM = "pushTerm";
    /**
     * 用户余额
     */
    public static final String PK_USER_BALANCE = "userBalance";
    /**
     * 实名认证真实姓名
     */
    public static final String PK_REALNAME = "realName";
    /**
     * 用户执行支付动作默认支付支付方式
     */
    public static final String PK_USER_PAY_CODE = "userPayCode";
    /**
     * 用户实名认证身份证号
     */
    public static final String PK_IDCARD = "idCard";
    /**
     * 是否已添加优惠卷
     */
    public static final String PK_HAS_COUPON = "hasCoupon";
    /**
     * 实名认证状态
     */
    public static final String PK_CERTIFICATION = "certification";
    //小品绅士id
    private static final String PK_USER_NAME_CERTIFYID = "pk_user_name_certifyid";
    /**
     * 是否打开蓝牙
     */
    private static final String PK_IS_OPEN_BLUETOOTH = "pk_is_open_bluetooth";
    /**
     * 是否打开通知
     */
    private static final String PK_IS_OPEN_NOTIFICATION = "pk_is_open_notification";
    /**
     * 车辆照
     */
    private static final String PK_IS_BIKE_PHOTO = "pk_is_bike_photo";
    /**
     * 现场照
     */
    private static final String PK_IS_SITE_PHOTO = "PK_IS_site_photo";
    /**
     * 测试本地服
     */
    private static final String PK_TEST_IP = "pk_test_ip";
    //版本名称
    public static final String PK_APP_VERSION_NAME = "app_version_name";
    //版本号
    public static final String PK_APP_VERSION_CODE = "app_version_code";
    //版本信息
    public static final String PK_APP_VERSION_INFO = "app_version_info";
    //终端设备
    private static final String TERMINALTYPE = "terminalType";
    /**
     * 公告页是否已阅读并同意
     */
    public static final String PK_IS_AGREE_NOTICE = "is_agree_notice";

    //自动登录
    public static final String PK_IS_AUTO_LOGIN = "is_auto_login";

    /**
     * Read, written and removed only by the three ali-activity-content methods further down.
     */
    private static final String ALI_ACTIVITY_CONTENT = "ali_activity_content";
    //租车协议
    private static final String USE_BIKE_URL = "use_bike_url";
    //骑车规则
    private static final String RULE_BIKE_URL = "rule_bike_url";
    //是否显示为诚信用户须知界面
    public static final String PK_IS_NOTICE_SHOW = "is_notice_show";
    //保存客服电话
    private static final String CUSTOMER_SERVICE_PHONE = "customer_service_phone";
    //Token
    private static final String PK_TOKEN = "token";
    //smsSecretKey
    private static final String SMS_SECRET_KEY = "smsSecretKey";
    //金币数
    private static final String COIN_NUM = "coin_num";
    //加密之后未支付的订单号
    private static final String ORDER_NO = "order_no";
    //搜索历史
    private static final String SEARCH_HISTORY_LIST = "search_history_list";

    /**
     * 保存搜索历史
     */
    public static void saveSearchHistoryList(Tip keyword) {
        //读取本地存储的搜索历史，最多3条，历史记录仅仅在本地。
        List<Tip> historyList = getSearchHistoryList();
        // A fresh list is built instead of editing the stored one, and the result replaces the
        // whole stored entry under SEARCH_HISTORY_LIST.
        List<Tip> newHistoryList = new ArrayList<>();
        boolean match = false;
        // Only the first three stored entries are examined, so older extras are dropped on the
        // next save. size() is called on the loaded list, so this relies on getSearchHistoryList
        // returning a non-null list.
        for (int i = 0; i < (historyList.size() > 3 ? 3 : historyList.size()); i++) {
            Tip historyKey = historyList.get(i);
            // Entries are matched by name alone. keyword.getName() is dereferenced, so a keyword
            // with a null name throws. On a match, the stored Tip, not the new one, moves to the
            // front: [A, B, C] saved with B becomes [B, A, C]. If several stored entries share the
            // name, each one is moved to the front in turn.
            if (keyword.getName().equals(historyKey.getName())) {
                match = true;
                newHistoryList.add(0, historyKey);
            } else {
                newHistoryList.add(historyKey);
            }
        }
        // A new name goes first, and index 3 is removed so at most three entries remain. For
        // example, [A, B, C] plus D gives [D, A, B], while [A] plus D gives [D, A].
        if (!match) {
            newHistoryList.add(0, keyword);
            if (newHistoryList.size() > 3) {
                newHistoryList.remove(3);
            }
        }
        putList(SEARCH_HISTORY_LIST, newHistoryList);
    }

    /**
     * 清除搜索历史
     */
    public static void clearSearchHistoryList() {
        // History is cleared by storing an empty list rather than by removing the key, so the
        // entry still exists afterwards.
        putList(SEARCH_HISTORY_LIST, new ArrayList<Tip>());
    }

    /**
     * 获取搜索历史
     */
    public static List<Tip> getSearchHistoryList() {
        // Entries are read back as Tip objects. saveSearchHistoryList calls this first and uses
        // its result without a null check.
        return getList(SEARCH_HISTORY_LIST, Tip.class);
    }

    // -------------------------------- Setting fields -------------------------------------------

    /**
     * 保存测试Ip
     */
    public static void saveTestIp(String ip) {
        putString(PK_TEST_IP, ip);
    }

    /**
     * 获取测试Ip
     */
    public static String getTestIp() {
        // The default is a non-empty label, not "", so checking for an empty string will not
        // detect that nothing was saved.
        return getString(PK_TEST_IP, "测试服");
    }

    /**
     * 保存客服电话
     */
    public static void saveCustomerServicePhone(String phone) {
        putString(CUSTOMER_SERVICE_PHONE, phone);
    }

    /**
     * 获取客服电话
     */
    public static String getCustomerServicePhone() {
        return getString(CUSTOMER_SERVICE_PHONE, "");
    }

    /**
     * 当前是否为正式环境
     */
    public static void saveIsRelease(boolean isRelease) {
        putBoolean(PK_IS_RELEASE, isRelease);
    }

    /**
     * 返回当前是否为正式环境
     */
    public static boolean getIsRelease() {
        // Reads false until saveIsRelease(true) has been stored.
        return getBoolean(PK_IS_RELEASE, false);
    }

    /**
     * 保存是否是第一次启动
     */
    public static void saveIsFirstInstall(boolean isFist) {
        putBoolean(PK_IS_FIRST_INSTALL, isFist);
    }

    /**
     * 获取是否是第一次启动
     */
    public static boolean getsFirstInstall() {
        // Defaults to true, so a device with no entry reads as a first launch until
        // saveIsFirstInstall(false) is stored.
        return getBoolean(PK_IS_FIRST_INSTALL, true);
    }

    /**
     * 保存是否已阅读并同意
     */
    public static void saveIsAgreeNotice(boolean isAgree) {
        putBoolean(PK_IS_AGREE_NOTICE, isAgree);
    }

    /**
     * 已阅读并同意公告页
     */
    public static boolean getIsAgreeNotice() {
        // Reads false until saveIsAgreeNotice(true) is stored.
        return getBoolean(PK_IS_AGREE_NOTICE, false);
    }

    /**
     * 保存是否显示为诚信用户须知界面
     */
    public static void saveNoticeShow(boolean isNoticeShow) {
        putBoolean(PK_IS_NOTICE_SHOW, isNoticeShow);
    }

    /**
     * 获取是否显示为诚信用户须知界面
     */
    public static boolean getNoticeShow() {
        // Defaults to false, so the notice page flag is off until saveNoticeShow(true) is stored.
        return getBoolean(PK_IS_NOTICE_SHOW, false);
    }

    /**
     * 保存是否是第一次开车
     */
    public static void saveIsFirstOpenBike(boolean isFist) {
        putBoolean(PK_IS_FIRST_OPEN_BIKE, isFist);
    }

    /**
     * 返回是否是第一次开车
     */
    public static boolean getsIsFirstOpenBike() {
        // Defaults to true, like the first-install flag, until saveIsFirstOpenBike(false) is
        // stored.
        return getBoolean(PK_IS_FIRST_OPEN_BIKE, true);
    }

    /**
     * 保存是否需要跳转到引导页
     */
    public static void saveIsNeedGotoLead(boolean isNeedGotoLead) {
        putBoolean(PK_IS_NEED_GOTO_LEAD, isNeedGotoLead);
    }

    /**
     * 返回是否需要跳转到引导页
     */
    public static boolean isNeedGotoLead() {
        // Defaults to true, so the guide-page jump is requested until saveIsNeedGotoLead(false) is
        // stored.
        return getBoolean(PK_IS_NEED_GOTO_LEAD, true);
    }

    /**
     * 保存客户端Id
     */
    public static void saveClientId(String clientId) {
        putString(PK_CLIENT_ID, clientId);
    }

    /**
     * 返回客户端Id
     */
    public static String getClientId() {
        // Returns "" when no client id has been saved.
        return getString(PK_CLIENT_ID, "");
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserInfo userInfo) {
        putObject(PK_USER_INFO, userInfo);
    }

    /**
     * 获取保存的用户信息
     */
    public static UserInfo getUserInfo() {
        // Reads the object saved by saveUserInfo. removeUserInfo and removeUserData both remove
        // this key.
        return getObject(PK_USER_INFO, UserInfo.class);
    }

    /**
     * 保存运营商信息
     */
    public static void saveOperatorInfo(OperatorBean operatorBean) {
        putObject(PK_OPERATOR_INFO, operatorBean);
    }

    /**
     * 返回保存的运营信息
     */
    public static OperatorBean getOperatorInfo() {
        // Reads the object written by saveOperatorInfo. removeOperatorInfo and removeUserData both
        // remove it.
        return getObject(PK_OPERATOR_INFO, OperatorBean.class);
    }

    /**
     * 移除运营商信息
     */
    public static void removeOperatorInfo() {
        remove(PK_OPERATOR_INFO);
    }

    /**
     * 保存运营商Id
     */
    public static void saveOperatorId(Long operatorId) {
        putLong(PK_OPERATOR_ID, operatorId);
    }

    /**
     * 返回保存的运营商Id
     */
    public static Long getOperatorId() {
        // Returns 0L when no id is stored, so 0 stands for "none". removeOperatorId brings back
        // that default, but removeUserData leaves the id in place.
        return getLong(PK_OPERATOR_ID, 0L);
    }

    /**
     * 移除保存的运营商Id
     */
    public static void removeOperatorId() {
        remove(PK_OPERATOR_ID);
    }

    /**
     * 保存会话
     */
    public static void saveSession(String session) {
        // The session is written first, even when it is empty or null. Then, for an empty or null
        // session, the saved head picture URL is also removed, so getHeadPic falls back to "".
        putString(PK_SESSION, session);
        // 当Session为空时，删除保存的头像
        if (TextUtils.isEmpty(session)) {
            remove(PK_HEAD_PIC);
        }
    }

    /**
     * 返回会话
     */
    public static String getSession() {
        // Returns "" when nothing is stored, the same value that an empty session leaves behind.
        return getString(PK_SESSION, "");
    }

    /**
     * 保存是否登录
     */
    public static void saveIsLogin(boolean isLogin) {
        // Writes the login flag. This class offers no getter for it.
        putBoolean(PK_IS_LOGIN, isLogin);
    }

    /**
     * 保存RSA加密私钥
     */
    public static void saveRsaPrivateKey(String rsaPrivateKey) {
        putString(PK_RSAPRIVATEKEY, rsaPrivateKey);
    }

    /**
     * 获取RSA加密私钥
     */
    public static String getRsaPrivateKey() {
        return getString(PK_RSAPRIVATEKEY, "");
    }

    /**
     * 保存RSA加密公钥
     */
    public static void saveRsaPublicKey(String rsaPublicKey) {
        putString(PK_RSAPUBLICKEY, rsaPublicKey);
    }

    /**
     * 获取RSA加密公钥
     */
    public static String getRsaPublicKey() {
        return getString(PK_RSAPUBLICKEY, "");
    }

    /**
     * 保存租车的单车编号
     */
    public static void saveBicycleNo(String bicycleNo) {
        putString(PK_RENT_BICYCLE_NO, bicycleNo);
    }

    /**
     * 获取租车的单车编号
     */
    public static String getBicycleNo() {
        // Returns "" when no bicycle number is saved. removeUserData also clears this key.
        return getString(PK_RENT_BICYCLE_NO, "");
    }

    /**
     * 保存计费字段
     */
    public static void saveTradeAmount(String tradeAmount) {
        putString(PK_TRADE_AMOUNT, tradeAmount);
    }

    /**
     * 获取计费字段
     */
    public static String getTradeAmount() {
        // This value, the balance and the term are cleared together by removePushBillData.
        return getString(PK_TRADE_AMOUNT, "");
    }

    /**
     * 保存后台查询的余额
     */
    public static void savePushBalance(String serverBalance) {
        putString(PK_PUSH_BALANCE, serverBalance);
    }

    /**
     * 获取后台查询的余额
     */
    public static String getPushBalance() {
        return getString(PK_PUSH_BALANCE, "");
    }

    /**
     * 保存服务器计费时间段
     */
    public static void savePushTerm(int pushTerm) {
        putInt(PK_PUSH_TERM, pushTerm);
    }

    /**
     * 获取服务器计费时间段
     */
    public static int getPushTerm() {
        // Reads 0 when no term is stored, including after removePushBillData.
        return getInt(PK_PUSH_TERM, 0);
    }

    /**
     * 移除计费字段，余额，时间段
     */
    public static void removePushBillData() {
        // Clears the three billing entries together. Afterwards the getters return "", "" and 0
        // respectively.
        remove(PK_TRADE_AMOUNT);
        remove(PK_PUSH_BALANCE);
        remove(PK_PUSH_TERM);
    }

    /**
     * 保存用户余额
     */
    public static void saveUserBalance(String balance) {
        putString(PK_USER_BALANCE, balance);
    }

    /**
     * 返回用户余额
     */
    public static String getUserBalance() {
        // The user balance is kept under its own key. Neither removePushBillData nor
        // removeUserData clears it.
        return getString(PK_USER_BALANCE, "");
    }

    /**
     * 保存实名认证真实姓名
     */
    public static void saveRealName(String realName) {
        putString(PK_REALNAME, realName);
    }

    /**
     * 获取实名认证真实姓名
     */
    public static String getRealName() {
        return getString(PK_REALNAME, "");
    }

    /**
     * 保存用户执行支付动作默认支付方式
     */
    public static void saveUserPayCode(int payCode) {
        putInt(PK_USER_PAY_CODE, payCode);
    }

    /**
     * 获取用户执行支付动作默认支付方式
     */
    public static int getUserPayCode() {
        // 0 is also what is returned when no pay code has been saved.
        return getInt(PK_USER_PAY_CODE, 0);
    }

    /**
     * 保存实名认证身份证号码
     */
    public static void saveIDCard(String idCard) {
        putString(PK_IDCARD, idCard);
    }

    /**
     * 保存用户实名认证状态
     */
    public static void saveCertificationState(boolean idCard) {
        // The parameter is a boolean flag stored under PK_CERTIFICATION, separate from the ID
        // number that saveIDCard keeps under PK_IDCARD.
        putBoolean(PK_CERTIFICATION, idCard);
    }

    /**
     * 用户实名认证状态
     */
    public static boolean getCertificationState() {
        return getBoolean(PK_CERTIFICATION, false);
    }

    /**
     * 获取实名认证身份证号码
     */
    public static String getIDCard() {
        return getString(PK_IDCARD, "");
    }

    /**
     * 保存密码
     */
    public static void savePassword(String password) {
        putString(PK_USER_PASSWORD, password);
    }

    /**
     * 保存登陆用户名
     */
    public static void saveUserPhoneNum(String value) {
        putString(PK_USER_PHONE, value);
    }

    /**
     * 返回登陆用户名
     */
    public static String getUserPhoneNum() {
        return getString(PK_USER_PHONE, "");
    }

    /**
     * 返回保存的密码
     */
    public static String getPassword() {
        // Returns "" if nothing is saved. removeUserData does not clear the password or the phone
        // number.
        return getString(PK_USER_PASSWORD, "");
    }

    /**
     * 保存头像URL
     */
    public static void saveHeadPic(String headPic) {
        putString(PK_HEAD_PIC, headPic);
    }

    /**
     * 返回头像URL
     */
    public static String getHeadPic() {
        return getString(PK_HEAD_PIC, "");
    }

    /**
     * 保存骑行距离
     */
    public static void saveRidingDistance(int ridingDistance) {
        putInt(PK_RIDING_DISTANCE, ridingDistance);
    }

    /**
     * 获取骑行距离
     */

    public static int getRidingDistance() {
        // Reads 0 when no distance is stored, and again after removeUserData.
        return getInt(PK_RIDING_DISTANCE, 0);
    }

    /**
     * 移除用户信息
     */
    public static void removeUserInfo() {
        // Removes only the cached UserInfo entry. removeUserData removes it too, along with other
        // user entries.
        remove(PK_USER_INFO);
    }

    /**
     * 移除用户数据
     */
    public static void removeUserData() {
        // Clears identity, rental, certification, profile, session, coupon and operator-info
        // entries. Phone number, password, token, operator id, balances, billing data and settings
        // flags are not removed here.
        remove(PK_IDCARD);
        remove(PK_RENT_BICYCLE_NO);
        remove(PK_CERTIFICATION);
        remove(PK_REALNAME);
        remove(PK_HEAD_PIC);
        remove(PK_USER_INFO);
        // The session key is removed directly, so the head-picture cleanup in saveSession is not
        // run. PK_HEAD_PIC is removed separately above.
        remove(PK_SESSION);
        remove(PK_RIDING_DISTANCE);
        remove(PK_HAS_COUPON);
        remove(PK_OPERATOR_INFO);
    }

    /**
     * 返回是否已领取优惠券
     */
    public static boolean hasCoupon() {
        // Reads false until saveHasCoupon(true) is stored. removeUserData resets it by removing
        // the key.
        return getBoolean(PK_HAS_COUPON, false);
    }

    /**
     * Writes the flag that hasCoupon reads back.
     */
    public static void saveHasCoupon(boolean hasCoupon) {
        putBoolean(PK_HAS_COUPON, hasCoupon);
    }

    /**
     * Stored under its own key, which removeUserData does not clear.
     */
    public static void saveCertifyId(String certifyId) {
        putString(PK_USER_NAME_CERTIFYID, certifyId);
    }

    public static String getCertifyId() {
        // Returns "" when no id has been saved.
        return getString(PK_USER_NAME_CERTIFYID, "");
    }

    /**
     * 返回是否打开蓝牙
     */
    public static boolean getIsOpenBluetooth() {
        // Defaults to true, unlike the notification flag below, which defaults to false.
        return getBoolean(PK_IS_OPEN_BLUETOOTH, true);
    }

    /**
     * 保存是否打开蓝牙
     */
    public static void saveIsOpenBluetooth(boolean isOpenBluetooth) {
        putBoolean(PK_IS_OPEN_BLUETOOTH, isOpenBluetooth);
    }

    /**
     * 返回是否打开通知
     */
    public static boolean getIsOpenNotification() {
        // Reads false until saveIsOpenNotification(true) is stored.
        return getBoolean(PK_IS_OPEN_NOTIFICATION, false);
    }

    /**
     * 保存是否打开通知
     */
    public static void saveIsOpenNotification(boolean isOpenNotification) {
        putBoolean(PK_IS_OPEN_NOTIFICATION, isOpenNotification);
    }

    /**
     * 保存车辆照
     */
    public static void saveBike(String isOpenBluetooth) {
        // Stores whatever string is passed under the bike-photo key. getBike returns "" when none
        // is saved.
        putString(PK_IS_BIKE_PHOTO, isOpenBluetooth);
    }

    /**
     * 返回车辆照
     */
    public static String getBike() {
        return getString(PK_IS_BIKE_PHOTO, "");
    }

    /**
     * 保存现场照
     */
    public static void saveSite(String isOpenBluetooth) {
        // Same pattern for the site-photo key: stores the given string, and getSite reads it back,
        // with "" as the default.
        putString(PK_IS_SITE_PHOTO, isOpenBluetooth);
    }

    /**
     * 返回现场照
     */
    public static String getSite() {
        return getString(PK_IS_SITE_PHOTO, "");
    }

    /**
     * 保存终端类型
     */
    public static void saveTerminalType(int terminalType) {
        putInt(TERMINALTYPE, terminalType);
    }

    /**
     * 获取终端类型
     */
    public static int getTerminalType() {
        // Reads 0 when nothing is stored or after removeTerminalType.
        return getInt(TERMINALTYPE, 0);
    }

    /**
     * 移除终端类型
     */
    public static void removeTerminalType() {
        remove(TERMINALTYPE);
    }

    /**
     * 保存阿里正文
     */
    public static void saveAliActivityContent(String aliActivityContent) {
        putString(ALI_ACTIVITY_CONTENT, aliActivityContent);
    }

    /**
     * 返回阿里正文
     */
    public static String getAliActivityContent() {
        // Returns "" when no content is stored or after removeAliActivityContent.
        return getString(ALI_ACTIVITY_CONTENT, "");
    }

    /**
     * 移除阿里正文
     */
    public static void removeAliActivityContent() {
        remove(ALI_ACTIVITY_CONTENT);
    }

    /**
     * 保存租车协议
     */
    public static void saveUseBikeUrl(String useBikeUrl) {
        putString(USE_BIKE_URL, useBikeUrl);
    }

    /**
     * 返回租车协议
     */
    public static String getUseBikeUrl() {
        // Returns "" until a value is saved, and again after removeUseBikeUrl.
        return getString(USE_BIKE_URL, "");
    }

    /**
     * 移除租车协议
     */
    public static void removeUseBikeUrl() {
        remove(USE_BIKE_URL);
    }

    /**
     * 保存骑车规则
     */
    public static void saveRuleBikeUrl(String riRuleBikeUrl) {
        putString(RULE_BIKE_URL, riRuleBikeUrl);
    }

    /**
     * 返回骑车规则
     */
    public static String getRuleBikeUrl() {
        // Returns "" until a value is saved, and again after removeRuleBikeUrl.
        return getString(RULE_BIKE_URL, "");
    }

    /**
     * 移除骑车规则
     */
    public static void removeRuleBikeUrl() {
        remove(RULE_BIKE_URL);
    }

    /**
     * 保存Token
     */
    public static void saveToken(String token) {
        // The token is separate from the session key: saveSession and removeUserData leave it
        // untouched, and only removeToken clears it.
        putString(PK_TOKEN, token);
    }

    /**
     * 返回Token
     */
    public static String getToken() {
        return getString(PK_TOKEN, "");
    }

    /**
     * 移除Token
     */
    public static void removeToken() {
        remove(PK_TOKEN);
    }

    /**
     * 保存smsSecretKey
     */
    public static void saveSmsSecretKey(String smsSecretKey) {
        putString(SMS_SECRET_KEY, smsSecretKey);
    }

    /**
     * 返回smsSecretKey
     */
    public static String getSmsSecretKey() {
        // Returns "" when no key is saved or after removeSmsSecretKey.
        return getString(SMS_SECRET_KEY, "");
    }

    /**
     * 移除smsSecretKey
     */
    public static void removeSmsSecretKey() {
        remove(SMS_SECRET_KEY);
    }

    /**
     * 保存金币数
     */
    public static void saveCoinNum(int coinNum) {
        putInt(COIN_NUM, coinNum);
    }

    /**
     * 返回金币数
     */
    public static int getCoinNum() {
        // Reads 0 when nothing is stored, and again after removeCoinNum.
        return getInt(COIN_NUM, 0);
    }

    /**
     * 移除金币数
     */
    public static void removeCoinNum() {
        remove(COIN_NUM);
    }

    /**
     * 保存加密之后未支付的订单号
     */
    public static void saveOrderNo(String orderNo) {
        putString(ORDER_NO, orderNo);
    }

    /**
     * 返回加密之后未支付的订单号
     */
    public static String getOrderNo() {
        // Returns "" when no order number is stored. The value stays until removeOrderNo, since
        // removeUserData does not clear it.
        return getString(ORDER_NO, "");
    }

    /**
     * 移除加密之后未支付的订单号
     */
    public static void removeOrderNo() {
        remove(ORDER_NO);
    }
}
