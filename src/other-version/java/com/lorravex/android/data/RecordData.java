/*
 * Immutable set of four strings, number, duration, avarage and cnt, each passed through e_2.h at
 * construction.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class RecordData {
    /**
     * The parameter order is number, duration, avarage, cnt, which differs from the field
     * declaration order.
     */
    private final String avarage;private final String cnt;private final String duration;private final String number;public RecordData(String number, String duration, String avarage, String cnt){e_2.h(number,"number");
    e_2.h(duration,"duration");
    e_2.h(avarage,"avarage");
    e_2.h(cnt,"cnt");
    this.number=number;this.duration=duration;this.avarage=avarage;this.cnt=cnt;}
    public final String getAvarage(){return this.avarage;}
    public final String getCnt(){return this.cnt;}
    public final String getDuration(){return this.duration;}
    public final String getNumber(){return this.number;}
}
