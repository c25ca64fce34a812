/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.obneren.xiaopinbike.data.eventbus;

public class BluetoothEvent {
}
