/*
 * Turns a per-record content-type function into an index-based one by looking up the record at
 * that index in items.
 */
package com.lorravex.android.feature.myresults

import com.lorravex.android.core.data.model.MyResultRecord

private class MyResultRecordsContentTypeFn(
    private val contentType: (MyResultRecord) -> Any?,
    private val items: List<MyResultRecord>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
