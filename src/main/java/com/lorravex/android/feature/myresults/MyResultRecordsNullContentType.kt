package com.lorravex.android.feature.myresults

import com.lorravex.android.core.data.model.MyResultRecord

// Default content type for list items: every record shares the same (null) type.
internal val MyResultRecordsNullContentType: (MyResultRecord) -> Any? = { null }
