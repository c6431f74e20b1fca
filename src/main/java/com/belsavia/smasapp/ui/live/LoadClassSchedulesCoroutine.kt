/*
 * Fetches a class's schedules from the admin API and stores them in a Compose state holder for the
 * UI to observe.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import model.ClassSchedule

/** Loads the schedules of a class; any failure leaves an empty list. */
class LoadClassSchedulesCoroutine(
    private val classId: String,
    private val schedules: MutableState<List<ClassSchedule>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown error, a null body or a null schedule list all end as an empty list, so the
        // holder is always overwritten.
        val loaded = runCatching {
            AdminApiClient.getApi().getClassSchedules(classId).body()?.getSchedules()
        }.getOrNull()
        schedules.value = loaded ?: emptyList()
    }
}
