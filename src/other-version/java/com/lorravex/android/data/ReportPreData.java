/*
 * Holds nine body and fitness measurements as strings: height, weight, left and right sight, vital
 * capacity, sitting forward bending, fifty meters, one-minute skip and one-minute sit-up.
 * ReportResultData uses two instances of this type, one as preArr and one as afterArr. Every value
 * is fixed at construction.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class ReportPreData {
    private final String fiftyMeters;
    private final String height;
    private final String leftSight;
    private final String oneMinuteSitUp;
    private final String oneMinuteSkip;
    private final String rightSight;
    private final String sittingForwardBending;
    private final String vitalCapacity;
    private final String weight;

    /**
     * All nine arguments go through e_2.h before the first field is set. The parameters run
     * height, weight, the two sight values, then the test results, which differs from the field
     * declaration order. Passing them in the wrong position still compiles, because every
     * parameter is a String.
     */
    public ReportPreData(String height, String weight, String leftSight, String rightSight, String vitalCapacity, String sittingForwardBending, String fiftyMeters, String oneMinuteSkip, String oneMinuteSitUp) {
        e_2.h(height, "height");
        e_2.h(weight, "weight");
        e_2.h(leftSight, "leftSight");
        e_2.h(rightSight, "rightSight");
        e_2.h(vitalCapacity, "vitalCapacity");
        e_2.h(sittingForwardBending, "sittingForwardBending");
        e_2.h(fiftyMeters, "fiftyMeters");
        e_2.h(oneMinuteSkip, "oneMinuteSkip");
        e_2.h(oneMinuteSitUp, "oneMinuteSitUp");
        this.height = height;
        this.weight = weight;
        this.leftSight = leftSight;
        this.rightSight = rightSight;
        this.vitalCapacity = vitalCapacity;
        this.sittingForwardBending = sittingForwardBending;
        this.fiftyMeters = fiftyMeters;
        this.oneMinuteSkip = oneMinuteSkip;
        this.oneMinuteSitUp = oneMinuteSitUp;
    }

    /**
     * Each getter returns its string unchanged; no unit conversion or parsing happens in this
     * class.
     */
    public final String getFiftyMeters() {
        return this.fiftyMeters;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getLeftSight() {
        return this.leftSight;
    }

    public final String getOneMinuteSitUp() {
        return this.oneMinuteSitUp;
    }

    public final String getOneMinuteSkip() {
        return this.oneMinuteSkip;
    }

    public final String getRightSight() {
        return this.rightSight;
    }

    public final String getSittingForwardBending() {
        return this.sittingForwardBending;
    }

    public final String getVitalCapacity() {
        return this.vitalCapacity;
    }

    public final String getWeight() {
        return this.weight;
    }
}
