/*
 * Immutable record of one honor: icon and id numbers, an int type, an int completion flag and a
 * title.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class HonorData {
    private final int icon;
    private final int id;
    private final int isCompleted;
    private final String title;
    private final int type;

    /**
     * The parameter order is icon, id, type, isCompleted, then title, which differs from the field
     * declaration order.
     */
    public HonorData(int icon, int id, int type, int isCompleted, String title) {
        e_2.h(title, "title");
        this.icon = icon;
        this.id = id;
        this.type = type;
        this.isCompleted = isCompleted;
        this.title = title;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Returns the raw int rather than a boolean, so the callers interpret its values.
     */
    public final int
    isCompleted() {
        return this.isCompleted;
    }
}
