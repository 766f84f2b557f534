/*
 * Immutable pair of a district name and its code. The constructor passes each argument, with its
 * name, to e_2.h before storing it.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class DistrictBean {
    private final String code;
    private final String district;

    public DistrictBean(String district, String code) {
        e_2.h(district, "district");
        e_2.h(code, "code");
        this.district = district;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDistrict() {
        return this.district;
    }
}
