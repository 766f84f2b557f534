/*
 * Turns a per-record key function into an index-based one, finding the record at each index in
 * items before applying key.
 */
package com.lorravex.android.feature.myresults

import com.lorravex.android.core.data.model.MyResultRecord

private class MyResultRecordsKeyFn(
    private val key: (MyResultRecord) -> Any?,
    private val items: List<MyResultRecord>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(items[index])
}
