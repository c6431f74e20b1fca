/*
 * Holds one student's profile, term enrollment, avatar placement and theme, plus admin context and
 * password-change state, as a Gson-annotated record. The schedules, available_schedules and
 * available_courses lists are read and written through FlexibleStringListAdapter rather than
 * Gson's default list handling.
 */
package app.dto

import com.google.gson.annotations.JsonAdapter

/**
 * Defaults cover the optional fields when the record is built in code; every field without a
 * default must be passed.
 */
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
    @JsonAdapter(com.belsavia.smasapp.data.model.FlexibleStringListAdapter::class)
    val schedules: List<String>,
    @JsonAdapter(com.belsavia.smasapp.data.model.FlexibleStringListAdapter::class)
    val available_schedules: List<String>,
    @JsonAdapter(com.belsavia.smasapp.data.model.FlexibleStringListAdapter::class)
    val available_courses: List<String> = emptyList(),
    val active_admin_username: String? = null,
    val available_admin_contexts: List<AdminContextData> = emptyList(),
    val must_change_password: Boolean = false,
    val mobile_token: StudentMobileTokenData? = null
)
