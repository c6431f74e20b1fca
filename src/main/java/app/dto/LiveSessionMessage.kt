package app.dto

import com.google.gson.annotations.SerializedName

/**
 * One chat line of a live session.
 */
data class LiveSessionMessage(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("sender_username") val senderUsername: String = "",
    @SerializedName("sender_name") val senderName: String = "",
    @SerializedName("sender_photo") val senderPhoto: String = "",
    @SerializedName("sender_role") val senderRole: String = "student",
    @SerializedName("text") val text: String = "",
    @SerializedName("pinned") val pinned: Boolean = false,
    @SerializedName("created_at") val createdAt: String? = null
)
