/*
 * Immutable honor level holding an int id, an int type and a title.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class HonorLevelData {
    private final int id;
    private final String title;
    private final int type;

    /**
     * Only the title goes through e_2.h; id and type are primitives taken as given.
     */
    public HonorLevelData(int id, int type, String title) {
        e_2.h(title, "title");
        this.id = id;
        this.type = type;
        this.title = title;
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
}
