package app.dto

import com.google.gson.annotations.SerializedName

/**
 * An educator's class as the admin screens hold it; the JSON names are those of the class
 * summaries the server sends.
 */
data class ClassInfo(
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
    @SerializedName("schedules") val schedules: List<String> = emptyList()
)
