package com.obneren.xiaopinbike.data.user.bean;

/**
 * Only a parameter type of the route-detail request; nothing builds one.
 */
public class MopedRouteInfoReq {
}
