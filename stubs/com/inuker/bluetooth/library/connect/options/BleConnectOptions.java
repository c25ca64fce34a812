// Stand-in for BluetoothKit (com.inuker.bluetooth.library): connect options (timeout only).
package com.inuker.bluetooth.library.connect.options;

/**
 * Only the connect timeout exists here; BluetoothKit's retry options are absent.
 */
public class BleConnectOptions {
    private final int connectTimeout;

    BleConnectOptions(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {
        private int connectTimeout = 30000;

        public Builder setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions(connectTimeout);
        }
    }
}
