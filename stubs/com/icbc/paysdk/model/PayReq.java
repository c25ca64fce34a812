// Stand-in for the ICBC pay SDK (com.icbc.paysdk.model.PayReq): the server's signed order, passed through unread.
package com.icbc.paysdk.model;

public class PayReq {
}
