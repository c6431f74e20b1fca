/*
 * Every method opens the same private preferences file and keeps its keys apart by prefix: cache:,
 * queue: and flag:. Objects are stored as Gson JSON strings. Loads swallow parse errors and fall
 * back to null, an empty list or the caller's default. Writes use apply, so they return before the
 * data reaches disk.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.PickerResponse

/**
 * Disk cache for the student picker: student lists per owner and class, a queue per owner,
 * and boolean flags.
 */
internal object StudentPickerCache {
    private const val PREFS = "student_picker"
    private val gson = Gson()
    /**
     * The TypeToken keeps the list's element type, so Gson builds PickerOp objects instead of
     * generic maps.
     */
    private val opListType = object : TypeToken<List<PickerOp>>() {}.type

    /**
     * For owner t1 and class 7 the key is cache:t1:7, so each owner and class pair has its own
     * entry.
     */
    private fun cacheKey(owner: String, classId: String) = "cache:$owner:$classId"
    private fun queueKey(owner: String) = "queue:$owner"

    fun loadStudentResponse(context: Context, owner: String, classId: String): PickerResponse? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(cacheKey(owner, classId), null)
            ?.let { runCatching { gson.fromJson(it, PickerResponse::class.java) }.getOrNull() }

    fun saveStudentResponse(
        context: Context,
        owner: String,
        classId: String,
        response: PickerResponse,
    ) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(cacheKey(owner, classId), gson.toJson(response)).apply()
    }

    fun loadQueue(context: Context, owner: String): List<PickerOp> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(queueKey(owner), null)
            ?.let { runCatching { gson.fromJson<List<PickerOp>>(it, opListType) }.getOrNull() }
            ?: emptyList()

    /**
     * Replaces the owner's whole stored queue; nothing is appended to the earlier queue.
     */
    fun saveQueue(context: Context, owner: String, list: List<PickerOp>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(queueKey(owner), gson.toJson(list)).apply()
    }

    fun readFlag(context: Context, key: String, default: Boolean): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("flag:$key", default)

    fun saveFlag(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean("flag:$key", value).apply()
    }
}
