/*
 * Carries a success flag, optional message and schedule names; Gson reads the schedules list
 * through FlexibleStringListAdapter, and it defaults to empty.
 */
package com.belsavia.smasapp.data.model

import com.google.gson.annotations.JsonAdapter

data class AdminAttendanceSchedulesResponse(
    val success: Boolean,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val schedules: List<String> = emptyList(),
    val message: String? = null,
)
