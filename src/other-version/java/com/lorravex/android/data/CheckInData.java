/*
 * Carries a single int status with no range check.
 */
package com.lorravex.android.data;

public final class CheckInData {

    private final int status;
    public CheckInData(int i) {
        this.status = i;
    }
    public final int getStatus() {
        return this.status;
    }
}
