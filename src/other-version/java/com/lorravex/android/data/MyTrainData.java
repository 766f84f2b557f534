/*
 * Immutable record of one training entry: two int codes for training type and skipping type, plus
 * count, date and created_at strings.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class MyTrainData {
    /**
     * Only the three String arguments go through e_2.h. The int codes are stored as given, with no
     * range check.
     */
    private final String count;private final String created_at;private final String date;private final int skipping_type;private final int train_type;public MyTrainData(int train_type, int skipping_type, String count, String date, String created_at){e_2.h(count,"count");
    e_2.h(date,"date");
    e_2.h(created_at,"created_at");
    this.train_type=train_type;this.skipping_type=skipping_type;this.count=count;this.date=date;this.created_at=created_at;}
    public final String getCount(){return this.count;}
    public final String getCreated_at(){return this.created_at;}
    public final String getDate(){return this.date;}
    public final int getSkipping_type(){return this.skipping_type;}
    public final int getTrain_type(){return this.train_type;}
}
