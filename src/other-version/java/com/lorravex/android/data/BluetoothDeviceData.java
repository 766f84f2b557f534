package com.lorravex.android.data;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a discovered device and can be serialized. The address is required, while the name may
 * be null.
 */
public final class BluetoothDeviceData implements Serializable {
    private final String name;

    private final String address;
    private final int rssi;

    /**
     * The only mutable field. It stays null until setBattery stores a value, and null can be set
     * again later.
     */
    private Integer battery;

    public BluetoothDeviceData(String name, String address, int rssi, Integer battery) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.battery = battery;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Integer getBattery() {
        return this.battery;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRssi() {
        return this.rssi;
    }

    public final void setBattery(Integer battery) {
        this.battery = battery;
    }
}
