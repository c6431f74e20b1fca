/*
 * Fetches the weekly recap notification preference, stores it in UI state and schedules or cancels
 * the recap to match.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.notifications.WeeklyRecapScheduler

internal suspend fun WeeklyRecapNotificationSync(
    context: Context,
    weeklyRecapNotificationsEnabled: MutableState<Boolean?>,
) {
    val response = try {
        ApiClient.getService().getStudentPracticeNotificationPreferences()
    } catch (e: Exception) {
        // When the request fails, the state keeps its previous value, which may still be null.
        return
    }
    try {
        val body = response.body()
        // A failed status, a missing body or success false leaves both the state and the schedule
        // unchanged.
        if (!response.isSuccessful || body == null || !body.success) return
        // The state is set before scheduling, so it stays set even if enqueue or cancel throws.
        weeklyRecapNotificationsEnabled.value = body.weekly_recap_enabled
        if (body.weekly_recap_enabled) {
            WeeklyRecapScheduler.enqueue(context)
        } else {
            WeeklyRecapScheduler.cancel(context)
        }
    } catch (e: Exception) {
        // Failures while applying the preference are ignored.
    }
}
