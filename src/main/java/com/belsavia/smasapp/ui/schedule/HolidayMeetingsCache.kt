/*
 * Saves a user's holiday meeting list as Gson JSON in private shared preferences under the
 * username, and loads it back as a map built by ScheduleUtils.buildHolidayMap. Blank usernames are
 * neither written nor read.
 */
package com.belsavia.smasapp.ui.schedule

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.AdminClassScheduleItem
import java.lang.reflect.Type

/** Stores holiday meetings per username in shared preferences. */
object HolidayMeetingsCache {

    private const val PREFS = "schedule_holiday_meetings"
    private val listType: Type = object : TypeToken<List<AdminClassScheduleItem>>() {}.type

    fun loadMeetings(context: Context, username: String): Map<String, AdminClassScheduleItem> {
        if (username.isBlank()) return emptyMap()
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val json = prefs.getString(username, null) ?: return emptyMap()
        // Malformed or mismatched JSON gives null here, so a bad entry loads as an empty list
        // instead of throwing.
        val list = runCatching { Gson().fromJson<List<AdminClassScheduleItem>>(json, listType) }
            .getOrNull()
            .orEmpty()
        return ScheduleUtils.buildHolidayMap(list)
    }

    fun saveMeetings(context: Context, username: String, meetings: List<AdminClassScheduleItem>) {
        if (username.isBlank()) return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(username, Gson().toJson(meetings))
            .apply()
    }
}
