package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an immutable pair of counters, count and soc, along with a device address. Only the
 * address is checked, and it must be non-null.
 */
public final class BluetoothData {

    private final int count;

    private final int soc;

    private final String address;

    public BluetoothData(int count, int soc, String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.count = count;
        this.soc = soc;
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getSoc() {
        return this.soc;
    }
}
