/*
 * Maps MyRegistrationStatusDto to MyRegistrationStatus, copying each field directly except status,
 * which is parsed through RegistrationStatus.fromString; JvmName fixes the Java-facing class name.
 */
@file:JvmName("MyRegistrationStatusKt")

package com.lorravex.android.core.data.model

import com.lorravex.android.core.network.dto.MyRegistrationStatusDto

fun MyRegistrationStatusDto.toDomain() = MyRegistrationStatus(
    registrationId = registrationId,
    status         = RegistrationStatus.fromString(status),
    category       = category,
    teamName       = teamName,
    canManage      = canManage,
)
