/*
 * Serializable id and title with no constructor arguments or setters, so both keep their defaults
 * unless filled by other means.
 */
package com.lorravex.android.data;

import java.io.Serializable;

public final class SportEventApplyCompetitionArrData implements Serializable {

    private int id;

    private String title;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
