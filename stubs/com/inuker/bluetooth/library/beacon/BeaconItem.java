// Stand-in for BluetoothKit (com.inuker.bluetooth.library): one advertising-data structure (len counts the type byte).
package com.inuker.bluetooth.library.beacon;

public class BeaconItem {
    public int len;
    public byte[] bytes;
}
