/*
 * Persists checker grants and pending attendance saves for each username as Gson JSON strings in
 * private SharedPreferences. Reads parse the stored string on every call, and savePendingSave
 * rewrites the whole list. Corrupt JSON reads as null or an empty list instead of throwing.
 */
package com.belsavia.smasapp.ui.student.checker

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.CheckerGrantsResponse
import java.util.concurrent.TimeUnit

class CheckerSaveStore(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("attendance_checker", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getGrant(username: String): CheckerGrantsResponse? {
        // A missing key returns null, and runCatching turns corrupt JSON into null too.
        val raw = prefs.getString("grants.$username", null) ?: return null
        return runCatching { gson.fromJson(raw, CheckerGrantsResponse::class.java) }.getOrNull()
    }

    fun saveGrant(username: String, response: CheckerGrantsResponse) {
        prefs.edit().putString("grants.$username", gson.toJson(response)).apply()
    }

    fun getSaves(username: String): List<CheckerPendingSave> {
        val raw = prefs.getString("saves.$username", null) ?: return emptyList()
        // The TypeToken subclass keeps the generic element type that a plain class literal would
        // lose.
        val type = object : TypeToken<List<CheckerPendingSave>>() {}.type
        return runCatching { gson.fromJson<List<CheckerPendingSave>>(raw, type) }.getOrNull().orEmpty()
    }

    // Replaces any save for the same session and drops finished saves older than 14 days.
    @Synchronized
    fun savePendingSave(save: CheckerPendingSave) {
        val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(14)
        val existing = getSaves(save.username)
            .filterNot { it.toSessionKey() == save.toSessionKey() }
            .filter { it.status == CheckStatus.Waiting || it.updatedAt > cutoff }
        // The new save goes last in the list, and apply writes to disk asynchronously.
        prefs.edit().putString("saves.${save.username}", gson.toJson(existing + save)).apply()
    }

    fun findSave(username: String, classId: String, scheduleId: String, date: String): CheckerPendingSave? =
        getSaves(username).firstOrNull { it.classId == classId && it.scheduleId == scheduleId && it.date == date }

    fun countWaiting(username: String): Int =
        getSaves(username).count { it.status == CheckStatus.Waiting }
}
