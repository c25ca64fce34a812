// Stand-in for the GeTui push SDK (com.igexin.sdk.message): result of binding an alias.
package com.igexin.sdk.message;

import com.igexin.sdk.PushConsts;

public class BindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code) {
        super(PushConsts.BIND_ALIAS_RESULT);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
