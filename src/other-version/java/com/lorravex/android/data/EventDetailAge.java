/*
 * Exposes an id and a title through getters only. A plain new instance reports 0 and null.
 */
package com.lorravex.android.data;

public final class EventDetailAge {
    private int id;
    private String title;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
