package model

import com.google.gson.annotations.SerializedName

/** The school details printed in a report's header (the educator's settings info). */
data class SchoolInfo(
    @SerializedName("admin_institution") val institution: String? = null,
    @SerializedName("admin_campus") val campus: String? = null,
    @SerializedName("admin_full_name") val educatorName: String? = null
)

/** The settings info reply: its "info" object. */
data class SchoolInfoResponse(@SerializedName("info") val data: SchoolInfo? = null)
