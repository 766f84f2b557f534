/*
 * Holds a name, a phone and a start and end time as mutable strings, where each setter replaces
 * one field without touching the others.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * All four fields must be non-null, both in the constructor and in every setter. The time fields
 * are plain strings with no format check, and end_time is never compared with start_time.
 */
public final class SignUpData {

    private String end_time;

    private String name;

    private String phone;

    private String start_time;

    /**
     * Arguments are checked in the order name, phone, start_time, end_time, and all checks run
     * before any field is assigned, so the error names the first null argument in that order.
     */
    public SignUpData(String name, String phone, String start_time, String end_time) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(start_time, "start_time");
        Intrinsics.checkNotNullParameter(end_time, "end_time");
        this.name = name;
        this.phone = phone;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public final String getEnd_time() {
        return end_time;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getStart_time() {
        return start_time;
    }

    /**
     * Every setter's check uses the label <set-?> rather than the field name, so its error message
     * does not say which field was given null.
     */
    public final void setEnd_time(String end_time) {
        Intrinsics.checkNotNullParameter(end_time, "<set-?>");
        this.end_time = end_time;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setStart_time(String start_time) {
        Intrinsics.checkNotNullParameter(start_time, "<set-?>");
        this.start_time = start_time;
    }
}
