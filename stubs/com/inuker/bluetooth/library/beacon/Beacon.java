// Stand-in for BluetoothKit (com.inuker.bluetooth.library): splits a scan record into its length-type-data structures.
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The type byte is not kept, unlike BluetoothKit's BeaconItem, which stores it.
 */
public class Beacon {
    public List<BeaconItem> mItems = new ArrayList<>();

    public Beacon(byte[] scanRecord) {
        int i = 0;
        while (scanRecord != null && i + 1 < scanRecord.length) {
            int len = scanRecord[i] & 0xff;
            if (len == 0) {
                break;
            }
            BeaconItem item = new BeaconItem();
            item.len = len;
            item.bytes = Arrays.copyOfRange(scanRecord, i + 2, Math.min(i + 1 + len, scanRecord.length));
            mItems.add(item);
            i += len + 1;
        }
    }
}
