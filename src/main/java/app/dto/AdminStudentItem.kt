package app.dto

import com.belsavia.smasapp.data.model.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Student row for the admin views. Defaults fill fields the JSON leaves out. class_schedules uses
 * FlexibleStringListAdapter so it can parse more than a plain string array. The avatar defaults
 * 50, 50 and scale 1 are used when the body omits those values.
 */
data class AdminStudentItem(
    val username: String,
    val full_name: String,
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val semester: String = "",
    val school_year: String = "",
    @JsonAdapter(FlexibleStringListAdapter::class)
    val class_schedules: List<String> = emptyList(),
    val enrolled_subject_codes: List<String> = emptyList(),
    val enrolled_class_schedules: List<String> = emptyList(),
    val avatar_url: String? = null,
    val avatar_pos_x: Float = 50f,
    val avatar_pos_y: Float = 50f,
    val avatar_scale: Float = 1f,
)
