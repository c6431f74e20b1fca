/*
 * Triggers the supplied admin schedule settings refresh, always passing true.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshScheduleSettingsAction(
    refreshAdminScheduleSettings: suspend (
        Boolean
    ) -> Unit
) {
    refreshAdminScheduleSettings(true)
}
