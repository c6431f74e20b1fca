/*
 * Holds optional start and end times together with a list of schedule IDs.
 */
package com.belsavia.smasapp.ui.admin

data class HolidayScopeRequestFields(
    val startTime: String?,
    val endTime: String?,
    val scheduleIds: List<String>,
)
