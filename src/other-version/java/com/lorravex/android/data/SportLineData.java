/*
 * Holds one point of a series as a date string and an int number. Gson reads date from either
 * "date" or "time" and number from "number" or "bpm", and writes the primary names back out.
 */
package com.lorravex.android.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SportLineData {
    @SerializedName(alternate = {"time"}, value = "date")
    private final String date;
    @SerializedName(alternate = {"bpm"}, value = "number")
    private int number;

    public SportLineData(String date, int number) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.number = number;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getNumber() {
        return this.number;
    }

    /**
     * number stays mutable so a point's value can be changed after creation, while date is fixed
     * once built.
     */
    public final void setNumber(int number) {
        this.number = number;
    }
}
