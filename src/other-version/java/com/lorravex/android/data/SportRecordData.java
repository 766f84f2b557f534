/*
 * Pairs a fixed, non-null title with a number kept as a string, which may be null and can be
 * replaced later through setNumber while the title stays as built.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SportRecordData {
    private String number;
    private final String title;

    public SportRecordData(String title, String number) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.number = number;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setNumber(String number) {
        this.number = number;
    }
}
