/*
 * Login result from passwordLogin and loginByMobileNoAndCode. It pairs the older LoginResponse
 * payload with a JWT string, and Gson fills both from the JSON keys named in @SerializedName.
 */
package com.obneren.xiaopinbike.data.usernew.bean;

import com.google.gson.annotations.SerializedName;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;

public class LoginNewResponse {

    @SerializedName("oldloginVo")
    private LoginResponse oldloginVo;

    /**
     * The annotation fixes the JSON key, so the Java field can be renamed without breaking
     * parsing.
     */
    @SerializedName("jwtToken")
    private String jwtToken;

    public LoginResponse getOldloginVo() {
        return oldloginVo;
    }

    public void setOldloginVo(LoginResponse oldloginVo) {
        this.oldloginVo = oldloginVo;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
