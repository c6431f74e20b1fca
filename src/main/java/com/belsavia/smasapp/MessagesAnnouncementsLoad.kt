/*
 * Fetches announcements by handing a network request, with a cutoff id, to a shared loader timed
 * by a boot-relative clock.
 */
package com.belsavia.smasapp

import android.os.SystemClock
import app.dto.AnnouncementItem
import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.ui.student.messages.MessagesSharedLoad

/** Announcements fetch shared through [MessagesSharedLoad]; null when the request fails. */
internal class MessagesAnnouncementsLoad {
    private val shared = MessagesSharedLoad<List<AnnouncementItem>>({ SystemClock.elapsedRealtime() })

    fun invalidate() = shared.invalidate()

    suspend fun load(currentCutoffId: Int): List<AnnouncementItem>? =
        shared.load(currentCutoffId) {
            val ar = RetrofitClient.getInstance().getAnnouncements()
            // A failed response gives null, but a successful one with no body or list gives an
            // empty list, so callers can tell failure from no announcements.
            if (!ar.isSuccessful) null else ar.body()?.announcements ?: emptyList()
        }
}
