/*
 * Holds a nullable project title and a nullable integer id as an immutable, Serializable pair.
 * Callers can pass a bit mask instead of writing out explicit nulls.
 */
package com.lorravex.android.data;

import gc.e_2;

import java.io.Serializable;

public final class DataProject implements Serializable {
    private final String title;
    private final Integer id;

    public DataProject() {
        // Mask 3 sets bits 1 and 2, so a no-argument instance has both title and id null.
        this(null, null, 3, (gc.e_2) null);
    }

    public DataProject(String title, Integer id) {
        this.title = title;
        this.id = id;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DataProject(String title, Integer id, int mask, e_2 marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : id);
    }
}
