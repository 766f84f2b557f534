package com.lorravex.android.core.designsystem.component

import com.lorravex.android.R

/** The avatars a user can pick; the id sent as avatar_id is the key. */
val avatarImages = linkedMapOf(
    "avatar_1" to R.drawable.avatar_1,
    "avatar_2" to R.drawable.avatar_2,
    "avatar_3" to R.drawable.avatar_3,
    "avatar_4" to R.drawable.avatar_4,
    "avatar_5" to R.drawable.avatar_5,
    "avatar_6" to R.drawable.avatar_6,
)

/** The picture for an avatar id; the default one for none or an unknown id. */
fun avatarRes(avatarId: String?): Int = avatarImages[avatarId] ?: R.drawable.avatar_default
