/*
 * Builds and interprets conversation keys for student messaging: "class:<id>" for a class,
 * "peer:<username>" for a private chat, or the feed key. Pending filters, draft keys and
 * visibility checks compare against these keys, so prefixes and username normalization must match
 * between builders and matchers.
 */
package com.belsavia.smasapp.ui.student.messages

/**
 * Fallback key when neither a class id nor a username is present.
 */
const val STUDENT_FEED_CONVERSATION_KEY = "feed"
const val STUDENT_PRIVATE_SOURCE_KEY = "private"
const val STUDENT_CLASS_GROUPS_COLLAPSED_LIMIT = 3

/**
 * Class id wins over username; the id is trimmed but keeps its case, the username is trimmed and
 * lowercased. Example: classId " 7 " gives "class:7"; a null classId with username " User1 " gives
 * "peer:user1".
 */
internal fun buildConversationKey(currentUsername: String?, classId: String?): String {
    val normalizedClassId = classId?.trim().orEmpty()
    if (normalizedClassId.isNotEmpty()) return "class:$normalizedClassId"

    val normalizedUser = currentUsername?.trim()?.lowercase().orEmpty()
    return if (normalizedUser.isNotEmpty()) "peer:$normalizedUser" else STUDENT_FEED_CONVERSATION_KEY
}

/** Pending messages that belong to the conversation [conversationKey]. */
internal fun pendingForConversation(conversationKey: String, pending: List<StudentPendingMessage>): ArrayList<StudentPendingMessage> =
    pending.filterTo(ArrayList()) { it.conversationKey == conversationKey }

/**
 * Merges [messages] into [existing], de-duplicated by [idOf]. When [messages] holds private messages,
 * already known private messages are kept only if they are newer than the newest of those.
 */
internal fun <T> mergeMessages(existing: List<T>, messages: ArrayList<T>, idOf: (T) -> Int, isPrivate: (T) -> Boolean): List<T> {
    // distinctBy keeps the first copy of a duplicate id, so existing entries win here; incoming
    // ones win below.
    val freshPrivate = messages.filter { isPrivate(it) }
    return if (freshPrivate.isEmpty()) {
        (existing + messages)
            .distinctBy(idOf)
            .sortedByDescending(idOf)
    } else {
        val newestIncoming = freshPrivate.maxOf { idOf(it) }
        // Known private messages stay only above the newest incoming private id: existing private
        // 3, 5, 9 with incoming 4, 6 keep 9 and drop 3 and 5; non-private ones always stay.
        val tail = existing.filter { isPrivate(it) && idOf(it) > newestIncoming }
        (messages + tail + existing.filterNot { isPrivate(it) })
            .distinctBy(idOf)
            .sortedByDescending(idOf)
    }
}

/**
 * Returns the text after "class:" without trimming; other keys and a blank id such as "class:"
 * give null.
 */
internal fun extractClassId(sourceKey: String): String? {
    if (!sourceKey.startsWith("class:")) return null
    return sourceKey.removePrefix("class:").takeIf { it.isNotBlank() }
}

internal fun normalizeUsername(value: String?): String = value?.trim()?.lowercase().orEmpty()

internal fun isVisibleConversation(
    conversationKey: String,
    currentUsername: String,
    isPrivateMessage: Boolean,
    senderUsername: String?,
    receiverUsername: String?,
    classId: String?,
): Boolean {
    val currentNormalized = normalizeUsername(currentUsername)
    // Keys without a class: or peer: prefix, the feed key included, show only non-private messages
    // whose class id is blank.
    return when {
        conversationKey.startsWith("class:") -> matchesClassSource(
            sourceKey = conversationKey,
            currentUsername = currentUsername,
            isPrivateMessage = isPrivateMessage,
            senderUsername = senderUsername,
            receiverUsername = receiverUsername,
            classId = classId,
        )
        // The peer part is compared as stored, so it must already be lowercased, as
        // buildConversationKey makes it.
        conversationKey.startsWith("peer:") -> {
            val peerNormalized = conversationKey.removePrefix("peer:")
            isPrivateMessage && peerNormalized.isNotEmpty() &&
                ((normalizeUsername(senderUsername) == currentNormalized && normalizeUsername(receiverUsername) == peerNormalized) ||
                    (normalizeUsername(senderUsername) == peerNormalized && normalizeUsername(receiverUsername) == currentNormalized))
        }
        else -> !isPrivateMessage && normalizeUsername(classId).isEmpty()
    }
}

internal fun matchesClassSource(
    sourceKey: String,
    currentUsername: String,
    isPrivateMessage: Boolean,
    senderUsername: String?,
    receiverUsername: String?,
    classId: String?,
): Boolean =
    when {
        sourceKey.startsWith("class:") -> {
            val expectedClassId = sourceKey.removePrefix("class:")
            // Class ids compare trimmed and lowercased, so "class:AB" matches classId " ab "; an
            // empty id never matches.
            !isPrivateMessage && normalizeUsername(classId) == normalizeUsername(expectedClassId) &&
                normalizeUsername(classId).isNotEmpty()
        }
        else -> {
            val currentNormalized = normalizeUsername(currentUsername)
            isPrivateMessage && currentNormalized.isNotEmpty() &&
                (normalizeUsername(senderUsername) == currentNormalized || normalizeUsername(receiverUsername) == currentNormalized)
        }
    }

/** Keeps [currentDraft] unless it is blank, in which case [failedText] is restored. */
internal fun resolveDraft(currentDraft: String, failedText: String): String =
    if (currentDraft.isBlank()) failedText else currentDraft

/** Draft key made of the normalized username and the conversation key. */
internal fun buildDraftKey(currentUsername: String, key: String): String = "${currentUsername.trim().lowercase()}|$key"
