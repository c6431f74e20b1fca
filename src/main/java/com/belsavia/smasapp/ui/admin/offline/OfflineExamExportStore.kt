/*
 * Keeps offline exam export records as one Gson-encoded JSON list in private shared preferences,
 * plus the last chosen export format. Every list change reloads the whole list, alters it and
 * writes it all back with apply; synchronization keeps these read-modify-write steps within one
 * instance from interleaving.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class OfflineExamExportStore(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
        "smas_offline_exam_exports",
        Context.MODE_PRIVATE
    )
    private val gson = Gson()
    private val listType: Type = object : TypeToken<List<OfflineExamExportRecord>>() {}.type

    @Synchronized
    fun loadExports(): List<OfflineExamExportRecord> {
        // Missing, malformed or null-decoding JSON all yield an empty list instead of an error.
        val raw = prefs.getString(KEY, null) ?: "[]"
        return runCatching { gson.fromJson<List<OfflineExamExportRecord>>(raw, listType).orEmpty() }
            .getOrElse { emptyList() }
    }

    @Synchronized
    fun addExport(record: OfflineExamExportRecord) {
        val next = loadExports() + record
        prefs.edit().putString(KEY, gson.toJson(next)).apply()
    }

    @Synchronized
    fun updateExportsForExam(examId: String) {
        val next = loadExports().map { record ->
            if (record.examId == examId) OfflineExamExportRecord.updated(record) else record
        }
        prefs.edit().putString(KEY, gson.toJson(next)).apply()
    }

    /**
     * A missing stored format, or any value other than html, app or both, falls back to app.
     */
    fun getLastFormat(): String =
        prefs.getString("last_format", null)?.takeIf { it in setOf("html", "app", "both") } ?: "app"

    fun setLastFormat(format: String) {
        prefs.edit().putString("last_format", format).apply()
    }

    private companion object {
        const val KEY = "exports"
    }
}
