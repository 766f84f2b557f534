/*
 * Mutable pair of an int icon and a title. Both can be changed after construction through setters.
 */
package com.lorravex.android.data;

import gc.e_2;

public final class HonorIconData {
    private int icon;
    private String title;

    public HonorIconData() {
        // Mask 3 replaces both arguments, so a no-argument instance starts with icon 0 and title
        // null.
        this(0, null, 3, null);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public HonorIconData(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public HonorIconData(int icon, String title, int mask, e_2 marker) {
        this((mask & 1) != 0 ? 0 : icon, (mask & 2) != 0 ? null : title);
    }
}
