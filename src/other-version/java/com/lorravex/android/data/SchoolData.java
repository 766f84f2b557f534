/*
 * Describes a school with a fixed int id plus name, province, city and district strings that
 * setters can change. The constructor and every setter pass the incoming string, with a label,
 * through e_2.h before storing it.
 */
package com.lorravex.android.data;

import f8.b_2;

import n7.e_2;

public final class SchoolData {
    private final int id;
    @b_2("district")
    private String dist;
    @b_2("schoolName")
    private String name;
    private String province;
    private String city;

    /**
     * The parameter order is name, province, city, dist, id, which differs from the field
     * declaration order.
     */
    public SchoolData(String name, String province, String city, String dist, int id) {
        e_2.h(name, "name");
        e_2.h(province, "province");
        e_2.h(city, "city");
        e_2.h(dist, "dist");
        this.name = name;
        this.province = province;
        this.city = city;
        this.dist = dist;
        this.id = id;
    }

    /**
     * id is final and has no setter, so it keeps the value given at construction.
     */
    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDist() {
        return this.dist;
    }

    public final void setCity(String city) {
        // The setters pass the literal "<set-?>" to e_2.h where the constructor passes the field
        // name.
        e_2.h(city, "<set-?>");
        this.city = city;
    }

    public final void setDist(String dist) {
        e_2.h(dist, "<set-?>");
        this.dist = dist;
    }

    public final void setName(String name) {
        e_2.h(name, "<set-?>");
        this.name = name;
    }

    public final void setProvince(String province) {
        e_2.h(province, "<set-?>");
        this.province = province;
    }
}
