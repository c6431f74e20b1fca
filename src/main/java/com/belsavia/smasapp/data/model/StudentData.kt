package com.belsavia.smasapp.data.model

import com.google.gson.annotations.JsonAdapter

// Regular data class without @Keep
data class StudentData(
    val username: String = "",
    val full_name: String,
    val email: String? = null,
    val course: String,
    val student_id: String,
    val semester: String,
    val school_year: String,
    val enrolled_subjects: Int,
    val enrolled_subjects_list: String? = null,
    val avatar_url: String?,
    val avatar_pos_x: Float,
    val avatar_pos_y: Float,
    val avatar_scale: Float,
    val preferred_theme: String? = null,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val schedules: List<String>,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val available_schedules: List<String>,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val available_courses: List<String> = emptyList(),
    val active_admin_username: String? = null,
    val available_admin_contexts: List<AdminContextData> = emptyList(),
    val mobile_token: StudentMobileTokenData? = null
)
