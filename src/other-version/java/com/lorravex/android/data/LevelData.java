package com.lorravex.android.data;

import gc.e_2;

public final class LevelData {
    private final String id;
    private final String title;

    public LevelData() {
        // Mask 3 defaults both arguments to null; id is a String here, unlike DataProject's
        // Integer id.
        this(null, null, 3, (gc.e_2) null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public LevelData(String id, String title) {
        this.id = id;
        this.title = title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LevelData(String id, String title, int mask, e_2 marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title);
    }
}
