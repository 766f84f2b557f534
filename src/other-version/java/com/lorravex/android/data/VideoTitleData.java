/*
 * Immutable title and date strings. The constructor takes title first and then date, throws if
 * either is null, and its getters never return null.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTitleData {

    private final String date;
    private final String title;

    public VideoTitleData(String title, String date) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        this.title = title;
        this.date = date;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }
}
