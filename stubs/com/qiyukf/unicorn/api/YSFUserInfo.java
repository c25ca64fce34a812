// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the user a consult is on behalf of.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
