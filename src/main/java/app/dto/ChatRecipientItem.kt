package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A person the educator can message, with presence and message counters.
 */
data class ChatRecipientItem(
    @SerializedName("username") val username: String = "",
    @SerializedName("full_name") val fullName: String = "",
    @SerializedName("course") val course: String = "",
    @SerializedName("status") val status: String = "offline",
    @SerializedName("current_activity") val currentActivity: String = "",
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("last_seen_at") val lastSeenAt: String? = null,
    @SerializedName("latest_message_id") val latestMessageId: Int = 0,
    @SerializedName("latest_message_sender") val latestMessageSender: String = "",
    @SerializedName("student_message_count") val studentMessageCount: Int = 0,
    @SerializedName("conversation_message_count") val conversationMessageCount: Int = 0,
    @SerializedName("conversation_latest_message_id") val conversationLatestMessageId: Int = 0,
    @SerializedName("conversation_latest_message_sender") val conversationLatestMessageSender: String = "",
    @SerializedName("message_counts_version") val messageCountsVersion: Int = 0
)
