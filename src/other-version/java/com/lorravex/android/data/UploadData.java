/*
 * Immutable upload result holding an int id, sportId and status, all stored as given with no
 * checks or defaults.
 */
package com.lorravex.android.data;

public final class UploadData {
    private final int id;
    private final int sportId;
    private final int status;

    public UploadData(int id, int sportId, int status) {
        this.id = id;
        this.sportId = sportId;
        this.status = status;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSportId() {
        return this.sportId;
    }

    public final int getStatus() {
        return this.status;
    }
}
