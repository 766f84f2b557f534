/*
 * Holds an immutable count, a doCount and an int date.
 */
package com.lorravex.android.data;

public final class CntData {

    private final int count;
    private final int doCount;
    private final int date;
    public CntData(int count, int doCount, int date) {
        this.count = count;
        this.doCount = doCount;
        this.date = date;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getDate() {
        return this.date;
    }

    /**
     * A date of -1 gives an empty string and any other value gives its decimal text, for example 7
     * gives "7".
     */
    public final String getDateStr() {
        int i = date;
        return i == -1 ? "" : String.valueOf(i);
    }

    public final int getDoCount() {
        return this.doCount;
    }

}
