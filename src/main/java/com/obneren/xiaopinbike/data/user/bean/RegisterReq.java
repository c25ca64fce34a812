/*
 * Carries a registration: the phone, mobile number, password, verify code and verify id. It can
 * also carry region codes and a position, plus a registered plant value that is set after
 * construction.
 */
package com.obneren.xiaopinbike.data.user.bean;

/**
 * The short constructor serves the old rider/regist flow; the long one adds the region codes and
 * the position of the new user/* registration.
 */
public class RegisterReq {

    private String phone;
    private String password;
    private String mobileNo;
    private String verifyCode;
    private String verifyId;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String longitude;
    private String latitude;
    private String registeredPlant;

    public RegisterReq(String phone, String password, String mobileNo, String verifyCode, String verifyId) {
        this.phone = phone;
        this.password = password;
        this.mobileNo = mobileNo;
        this.verifyCode = verifyCode;
        this.verifyId = verifyId;
    }

    public RegisterReq(String phone, String password, String mobileNo, String verifyCode, String verifyId,
                       String provinceCode, String cityCode, String areaCode, String longitude, String latitude) {
        // Delegating to the short constructor keeps the five shared fields set in one place. The
        // region and position fields stay null when only the short form is used.
        this(phone, password, mobileNo, verifyCode, verifyId);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Only phone and password can be read back; the other fields have no getters.
     */
    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    /**
     * registeredPlant is the only field with a setter and is set by no constructor. It stays null
     * unless this is called.
     */
    public void setRegisteredPlant(String registeredPlant) {
        this.registeredPlant = registeredPlant;
    }
}
