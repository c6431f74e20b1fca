/*
 * Holds the admin username plus optional display name, course, semester and school year;
 * class_schedules is read through FlexibleStringListAdapter and defaults to empty.
 */
package com.belsavia.smasapp.data.model

import com.google.gson.annotations.JsonAdapter

data class AdminContextData(
    val admin_username: String,
    val admin_display_name: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    @JsonAdapter(FlexibleStringListAdapter::class) val class_schedules: List<String> = emptyList()
)
