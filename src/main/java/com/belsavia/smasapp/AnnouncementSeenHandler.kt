/*
 * Clears announcements up to a given cutoff. It saves the cutoff for the logged-in student's
 * username, sets the cutoff in memory, empties the known announcement ids and posts a Clear socket
 * event.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.model.ChatSocketEvent

internal class AnnouncementSeenHandler(
    private val activity: MainActivity,
    private val loggedInStudent: MutableState<StudentData?>,
    private val announcementClearCutoff: MutableState<Int>,
    private val knownAnnouncementIds: MutableState<Set<String>>,
    private val chatSocketEvent: MutableState<ChatSocketEvent?>,
    private val chatSocketEventVersion: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // The Int cutoff is widened to Long before it is saved.
        activity.saveAnnouncementsClearedUntil(loggedInStudent.value?.username.orEmpty(), value.toLong())
        announcementClearCutoff.value = value
        knownAnnouncementIds.value = emptySet()
        chatSocketEvent.value = ChatSocketEvent.Clear
        // Raising the version lets observers react even when the event already holds Clear.
        chatSocketEventVersion.value += 1
    }
}
