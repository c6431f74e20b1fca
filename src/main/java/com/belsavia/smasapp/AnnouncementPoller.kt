/*
 * Polls the announcement list for the logged-in student and turns newly seen items into chat
 * socket events. Each poll drops announcements at or below the stored clear cutoff, compares what
 * remains with the ids kept from the previous poll, and then stores the new id set. The first poll
 * therefore only sets a baseline and raises nothing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementAppend
import app.dto.AnnouncementRecord
import app.dto.ReadyState
import app.dto.StudentData
import com.belsavia.smasapp.network.ApiClient

class AnnouncementPoller(
    private val activity: MainActivity,
    private val loggedInStudent: MutableState<StudentData?>,
    private val announcementClearCutoff: MutableState<Int>,
    private val hasAnnouncementBaseline: MutableState<Boolean>,
    private val knownAnnouncementIds: MutableState<Set<Int>>,
    private val chatSocketEvent: MutableState<Any?>,
    private val chatSocketEventVersion: MutableState<Int>
) {
    suspend fun poll(showAlert: Boolean) {
        // Without a non-blank username the poll returns before any network call.
        val username = loggedInStudent.value?.username?.takeIf { it.isNotBlank() } ?: return
        try {
            val response = ApiClient.getService().listAnnouncements()
            if (!response.isSuccessful) return
            val allAnnouncements = response.body()?.announcements ?: emptyList()
            // This is zero for an empty list, so the reset below cannot fire when the server
            // returns nothing.
            val latestServerId = allAnnouncements.maxOfOrNull { it.id } ?: 0
            var clearCutoff = announcementClearCutoff.value
            // A cutoff above the newest id on the server is stale and gets reset
            if (clearCutoff > 0 && latestServerId in 1 until clearCutoff) {
                MainActivity.saveAnnouncementsClearedUntil(activity, username, 0)
                announcementClearCutoff.value = 0
                clearCutoff = 0
            }
            // With a cutoff of 5 and ids 3, 6 and 8, only 6 and 8 stay visible.
            val visibleAnnouncements = allAnnouncements.filter { it.id > clearCutoff }
            val currentIds = visibleAnnouncements.map { it.id }.toSet()
            if (showAlert && hasAnnouncementBaseline.value) {
                // The student's own announcements are skipped, and the rest are emitted oldest
                // first by createdAt, with unparsable times counted as 0 and id breaking ties.
                val newItems = visibleAnnouncements.filter { item ->
                    item.id !in knownAnnouncementIds.value && item.sender_username != username
                }.sortedWith(compareBy<AnnouncementRecord> { it.createdAt.toLongOrNull() ?: 0L }
                    .thenBy { it.id })
                if (newItems.isNotEmpty()) {
                    playNotificationSound(activity)
                    newItems.forEach { item ->
                        chatSocketEvent.value = AnnouncementAppend(item)
                        chatSocketEventVersion.value += 1
                    }
                }
                // ReadyState is sent when the previous poll knew some ids but nothing is visible
                // now.
                if (knownAnnouncementIds.value.isNotEmpty() && currentIds.isEmpty()) {
                    chatSocketEvent.value = ReadyState
                    chatSocketEventVersion.value += 1
                }
            }
            // This runs whether or not alerts were requested, so a silent poll still moves the
            // baseline and the items it saw are not announced later.
            knownAnnouncementIds.value = currentIds
            hasAnnouncementBaseline.value = true
        } catch (_: Exception) {
            // Silently ignore fetch errors during polling
        }
    }
}
