package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A class a student is enrolled in, as the student screens hold it.
 */
data class ClassSummary(
    @SerializedName("class_id") val classId: String = "",
    @SerializedName("class_name") val className: String = "",
    @SerializedName("section") val section: String = "",
    @SerializedName("subject") val subject: String = "",
    @SerializedName("subject_code") val subjectCode: String = "",
    @SerializedName("class_code") val classCode: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("semester") val semester: String = "",
    @SerializedName("school_year") val schoolYear: String = "",
    @SerializedName("educator_username") val educatorUsername: String = "",
    @SerializedName("educator_name") val educatorName: String = "",
    @SerializedName("schedules") val schedules: List<String> = emptyList(),
    @SerializedName("enrollment_status") val enrollmentStatus: String? = null,
    @SerializedName("dropped_at") val droppedAt: String? = null,
    @SerializedName("grades_finalized_at") val gradesFinalizedAt: String? = null
)
