/*
 * Holds a list of MyTrainData and an int total, stored separately from the list size.
 */
package com.lorravex.android.data;

import java.util.List;

import n7.e_2;

public final class MyTrainResultData {
    private final List<MyTrainData> list;private final int total;public MyTrainResultData(List<MyTrainData> list, int total){e_2.h(list,"list");
this.list=list;this.total=total;
}
public final List<MyTrainData> getList(){return this.list;}
public final int getTotal(){return this.total;}
}
