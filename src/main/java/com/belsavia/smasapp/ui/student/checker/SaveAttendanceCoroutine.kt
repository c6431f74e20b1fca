/*
 * A suspend function object that can be launched on a scope. It sends every queued mark for the
 * user, then reloads the stored save for this grant's class, schedule and day.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.runtime.MutableState
import app.dto.CheckerGrant
import kotlinx.coroutines.CoroutineScope

/**
 * The immediate send after a save (SaveAttendanceAction), written from its caller: the waiting
 * marks go to the server (AttendanceSyncer), then the stored row, now sent, refused or still
 * waiting, is shown; the sending flag clears on every path.
 */
internal class SaveAttendanceCoroutine(
    private val store: CheckerSaveStore,
    private val username: String,
    private val grant: CheckerGrant,
    private val today: String,
    private val marks: MutableState<CheckerPendingSave?>,
    private val recoveryBanner: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AttendanceSyncer.syncPendingAttendance(store, username)
            // A null lookup leaves the save currently shown unchanged.
            store.findSave(username, grant.class_id, grant.schedule_id, today)?.let { marks.value = it }
        } finally {
            // finally runs on success, on an exception and on cancellation, so the flag never
            // stays set once the send ends.
            recoveryBanner.value = false
        }
    }
}
