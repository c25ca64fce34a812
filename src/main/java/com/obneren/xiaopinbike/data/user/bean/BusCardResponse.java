/*
 * Has no fields or methods; it only names a response type.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class BusCardResponse {
}
