/*
 * Preselects a chat recipient from an initial username and fills the message screen's selection
 * state. The name and avatar are looked up first in the loaded class rosters, then in the cached
 * student records for each enrolled class. If neither lookup finds the username, the username
 * itself becomes the display name and the avatar is null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import model.ClassRoster
import app.dto.ClassSummary
import util.findChatPeer

internal suspend fun loadMessageRecipient(
    initialSelectedRecipientUsername: String?,
    initialSelectedRecipientSignal: Int,
    enrolledClasses: List<ClassSummary>,
    messageClassRosters: MutableState<Map<String, ClassRoster>>,
    studentFeedCache: LocalCacheStore,
    username: String,
    selectedMessageRecipientUsername: MutableState<String?>,
    selectedMessageRecipientName: MutableState<String?>,
    selectedMessageRecipientAvatarUrl: MutableState<String?>,
    selectedMessageClassId: MutableState<String?>,
    selectedMessageClassName: MutableState<String?>,
    sendError: MutableState<String?>,
    showMessageDirectory: MutableState<Boolean>
) {
    // Nothing changes unless the signal is positive and the trimmed username is non-blank. For
    // example, a signal of 0 or a username of "  " returns at once.
    val normalizedUsername = initialSelectedRecipientUsername
        ?.trim()
        ?.takeIf { initialSelectedRecipientSignal > 0 && it.isNotBlank() }
        ?: return
    val resolvedPeer = findChatPeer(normalizedUsername, messageClassRosters.value.values)
        ?: run {
            val fallbackPeers = enrolledClasses.mapNotNull { classItem ->
                studentFeedCache.getStudent(username, classItem.classId)
            }
            findChatPeer(normalizedUsername, fallbackPeers)
        }
    selectedMessageRecipientUsername.value = normalizedUsername
    selectedMessageRecipientName.value = resolvedPeer?.full_name ?: normalizedUsername
    selectedMessageRecipientAvatarUrl.value = resolvedPeer?.avatar_url
    // Clears any class selection, the send error and the directory view.
    selectedMessageClassId.value = null
    selectedMessageClassName.value = null
    sendError.value = null
    showMessageDirectory.value = false
}
