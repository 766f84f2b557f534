/*
 * Declares a file-private callback that takes no arguments and does nothing.
 */
package com.lorravex.android.feature.myresults

private val MyResultRecordsScreenNoOp: () -> Unit = {}
