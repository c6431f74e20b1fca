package com.belsavia.smasapp.network

import com.belsavia.smasapp.data.model.AnnouncementItem
import com.google.gson.JsonObject

private fun JsonObject.optString(key: String): String? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    else -> runCatching { get(key).asString }.getOrNull()
}

/**
 * A value Gson cannot turn into an Int, such as "abc" or an object, gives null rather than
 * throwing.
 */
private fun JsonObject.optInt(key: String): Int? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    else -> runCatching { get(key).asInt }.getOrNull()
}

/**
 * Unlike the other readers, this one never returns null: a missing, null or unconvertible value
 * reads as false, so "is_private" and "is_pinned" default to false.
 */
private fun JsonObject.optBoolean(key: String): Boolean = when {
    !has(key) -> false
    get(key) == null || get(key).isJsonNull -> false
    else -> runCatching { get(key).asBoolean }.getOrDefault(false)
}

private fun JsonObject.optFloat(key: String): Float? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    else -> runCatching { get(key).asFloat }.getOrNull()
}

/**
 * Any value that is present but is not an object, such as an array or a string, gives null.
 */
private fun JsonObject.optJsonObject(key: String): JsonObject? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    get(key).isJsonObject -> runCatching { get(key).asJsonObject }.getOrNull()
    else -> null
}

// An announcement without a readable "id" is skipped.
private fun JsonObject.toAnnouncementItemOrNull(): AnnouncementItem? {
    val id = optInt("id") ?: return null
    // Message and sender fall back to an empty string. Every other optional field stays null.
    return AnnouncementItem(
        id = id,
        message = optString("message").orEmpty(),
        senderUsername = optString("sender_username").orEmpty(),
        dateCreated = optString("date_created"),
        isPrivate = optBoolean("is_private"),
        recipientUsername = optString("recipient_username"),
        attachmentUrl = optString("attachment_url"),
        attachmentName = optString("attachment_name"),
        attachmentMimeType = optString("attachment_mime_type"),
        attachmentKind = optString("attachment_kind"),
        pinned = optBoolean("is_pinned"),
        pinnedAt = optString("pinned_at"),
        pinnedByUsername = optString("pinned_by_username"),
    )
}
