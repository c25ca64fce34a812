// Stand-in for BluetoothKit (com.inuker.bluetooth.library): a BLE search request (total time = duration x times).
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;

    SearchRequest(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public static class Builder {
        private int duration;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration += duration * times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
