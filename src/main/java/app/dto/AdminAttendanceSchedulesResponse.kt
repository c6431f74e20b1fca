/*
 * Carries a success flag, an optional message and a list of schedule strings, with the list parsed
 * through a custom Gson adapter.
 */
package app.dto

import com.belsavia.smasapp.data.model.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter

data class AdminAttendanceSchedulesResponse(
    val success: Boolean,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val schedules: List<String> = emptyList(),
    val message: String? = null
)
