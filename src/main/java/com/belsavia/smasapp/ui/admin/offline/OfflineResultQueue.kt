/*
 * Stores offline import items on the device in private SharedPreferences, with one JSON list per
 * admin username. Every method reads the whole list through loadQueue. The two writers rebuild
 * that list and store it back with commit, so a write is on disk when the call returns. Items are
 * matched by id, and quizId and status drive listing and counting.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class OfflineResultQueue(
    context: Context,
) {
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("smas_offline_result_queue", Context.MODE_PRIVATE)

    private val gson = Gson()

    private val listType = object : TypeToken<List<OfflineImportItem>>() {}.type

    /**
     * Usernames are trimmed, so "ana" and " ana " share one queue.
     */
    private fun storageKey(adminUsername: String) = "items.${adminUsername.trim()}"

    fun loadQueue(adminUsername: String): List<OfflineImportItem> {
        val json = prefs.getString(storageKey(adminUsername), null) ?: return emptyList()
        // A missing key or unreadable JSON yields an empty list rather than an error.
        return runCatching {
            gson.fromJson<List<OfflineImportItem>>(json, listType) ?: emptyList()
        }.getOrElse { emptyList() }
    }

    /**
     * The lock is this instance, so one call's load, change and store never interleave with
     * another writer's call on the same object.
     */
    @Synchronized
    fun saveResult(item: OfflineImportItem) {
        // An item saved again (the sync's new status) takes the place of its earlier copy.
        val updated = loadQueue(item.adminUsername).filterNot { it.id == item.id } + item
        prefs.edit().putString(storageKey(item.adminUsername), gson.toJson(updated)).commit()
    }

    @Synchronized
    fun removeResult(adminUsername: String, id: String) {
        prefs.edit()
            .putString(
                storageKey(adminUsername),
                gson.toJson(loadQueue(adminUsername).filterNot { it.id == id }),
            ).commit()
    }

    fun countWaiting(adminUsername: String): Int = loadQueue(adminUsername).count { it.status == OfflineSyncStatus.Waiting }

    fun listByResultCode(
        quizId: Int,
        adminUsername: String,
    ): List<OfflineImportItem> =
        loadQueue(adminUsername)
            .filter { it.quizId == quizId }
            .sortedWith(ByExamScoreComparator())
}
