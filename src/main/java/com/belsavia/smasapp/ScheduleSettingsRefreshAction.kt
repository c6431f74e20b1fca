/*
 * Builds a callback that launches an admin schedule-settings refresh on coroutineScope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.launch

private fun MainActivity.refreshScheduleSettingsAction(): () -> Unit = {
    coroutineScope.launch { refreshAdminScheduleSettings(true) }
}
