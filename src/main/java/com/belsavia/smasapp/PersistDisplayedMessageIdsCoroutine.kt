/*
 * Saves the admin's map of displayed latest message ids to shared preferences as JSON, under a key
 * built per admin username, skipping the write when no admin is set or the map is empty.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.DescendingEntryValueComparator
import app.dto.AdminSession
import java.util.Locale

class PersistDisplayedMessageIdsCoroutine(
    private val activity: MainActivity,
    private val adminSession: MutableState<AdminSession?>,
    private val adminDisplayedLatestMessageIds: MutableState<Map<String, String>>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
                val ownerUsername = adminSession.value?.adminUsername?.trim().orEmpty()
                if (ownerUsername.isBlank() || adminDisplayedLatestMessageIds.value.isEmpty()) return
                var ids = adminDisplayedLatestMessageIds.value
                // Store at most 400 entries, keeping the ones that sort first.
                if (ids.size > 400) {
                    // The comparator's order decides which 400 entries survive, and associate
                    // keeps that order in the new map.
                    ids = ids.entries
                        .sortedWith(DescendingEntryValueComparator())
                        .take(400)
                        .associate { it.key to it.value }
                }
                // Lowercasing with Locale.ROOT makes "Admin" and "admin" share one key whatever
                // the device locale; apply() writes asynchronously.
                activity.appPrefs.edit().putString(
                    "admin_displayed_latest_message_ids_v1_" + ownerUsername.trim().lowercase(Locale.ROOT),
                    activity.gson.toJson(ids),
                ).apply()
    }
}
