package app.dto

import com.google.gson.annotations.SerializedName

/**
 * What a class code points to, shown before a student joins.
 */
data class ClassCodeInfo(
    @SerializedName("class_name") val className: String = "",
    @SerializedName("educator_name") val educatorName: String = "",
    @SerializedName("section") val section: String = "",
    @SerializedName("class_id") val classId: String = "",
    @SerializedName("class_code") val classCode: String = "",
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("status") val status: String = ""
)
