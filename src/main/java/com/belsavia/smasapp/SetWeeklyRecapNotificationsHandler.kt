/*
 * Wraps setWeeklyRecapNotifications as a Boolean callback, binding the context, coroutine scope
 * and toggle state so callers pass only the new enabled value.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SetWeeklyRecapNotificationsHandler(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val weeklyRecapNotificationsEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        setWeeklyRecapNotifications(context, coroutineScope, weeklyRecapNotificationsEnabled, enabled)
    }
}
