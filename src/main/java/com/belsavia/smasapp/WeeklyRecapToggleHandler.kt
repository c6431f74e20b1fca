/*
 * Handles the weekly recap switch. It updates the shown state at once, then enqueues or cancels
 * the recap with WeeklyRecapScheduler, and finally saves the flag from a coroutine in the given
 * scope.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.notifications.WeeklyRecapScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class WeeklyRecapToggleHandler(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val weeklyRecapNotificationsEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    @Override
    override fun invoke(enabled: Boolean) {
        weeklyRecapNotificationsEnabled.value = enabled
        if (enabled) {
            WeeklyRecapScheduler.enqueue(context)
        } else {
            WeeklyRecapScheduler.cancel(context)
        }
        // The launch returns at once, so the UI state and the scheduling take effect before the
        // flag is saved.
        coroutineScope.launch {
            setEnabledFlagCoroutine(enabled)
        }
    }
}
