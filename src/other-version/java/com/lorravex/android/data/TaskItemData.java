/*
 * Immutable pair of an int group and a second string that may be null; both are set once and only
 * read back.
 */
package com.lorravex.android.data;

public final class TaskItemData {
    private final int group;
    private final String second;

    public TaskItemData(int group, String second) {
        this.group = group;
        this.second = second;
    }

    public final int getGroup() {
        return this.group;
    }

    public final String getSecond() {
        return this.second;
    }
}
