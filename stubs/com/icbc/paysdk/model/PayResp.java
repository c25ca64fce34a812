// Stand-in for the ICBC pay SDK (com.icbc.paysdk.model.PayResp): a payment result ("1" = paid), posted on EventBus.
package com.icbc.paysdk.model;

public class PayResp {
    private final String tranCode;

    public PayResp(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getTranCode() {
        return tranCode;
    }
}
