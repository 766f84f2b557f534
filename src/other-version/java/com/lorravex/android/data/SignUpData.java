package com.lorravex.android.data;

import runtime.Intrinsics;

/**
 * All four fields must be non-null, both in the constructor and in every setter. The time fields
 * are plain strings with no format check, and end_time is never compared with start_time.
 */
public final class SignUpData {

    private String end_time;

    private String name;

    private String phone;

    private String start_time;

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

    public final void setEnd_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        end_time = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        name = str;
    }

    public final void setPhone(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        phone = str;
    }

    public final void setStart_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        start_time = str;
    }
}
