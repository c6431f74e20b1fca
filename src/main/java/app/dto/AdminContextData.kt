/*
 * Holds a required admin username plus optional display name, course, semester, school year and
 * class schedule strings.
 */
package app.dto

import com.belsavia.smasapp.data.model.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Gson reads and writes class_schedules through FlexibleStringListAdapter rather than its default
 * list handling.
 */
data class AdminContextData(
    val admin_username: String,
    val admin_display_name: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val class_schedules: List<String> = emptyList()
)
