/*
 * Saves the current marks when invoked. It builds a record covering every classmate and writes it
 * to the store as a pending save. It then updates the screen state and asks AttendanceSyncer to
 * schedule a sync. Finally it launches SaveAttendanceCoroutine in the given scope, so the pending
 * save is already stored before the coroutine starts.
 */
package com.belsavia.smasapp.ui.student.checker

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.CheckerGrant
import app.dto.CheckerRosterEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SaveAttendanceAction(
    private val classmates: List<CheckerRosterEntry>,
    private val username: String,
    private val grant: CheckerGrant,
    private val today: String,
    private val store: CheckerSaveStore,
    private val context: Context,
    private val scope: CoroutineScope,
    private val marks: MutableState<Map<String, String>>,
    private val lastSave: MutableState<CheckerPendingSave?>,
    private val dirty: MutableState<Boolean>,
    private val sending: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Every roster username gets an entry, and unmarked ones are sent as "". For example,
        // three classmates with one mark give three entries.
        val attendance = buildMap {
            for (student in classmates) {
                put(student.username, marks.value[student.username] ?: "")
            }
        }
        val pending = CheckerPendingSave(
            username = username,
            classId = grant.class_id,
            scheduleId = grant.schedule_id,
            date = today,
            records = attendance,
            deviceRecordedAt = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                Locale.US,
            ).format(Date()),
        )
        store.savePendingSave(pending)
        lastSave.value = pending
        // Clearing dirty right after storing treats the current marks as saved.
        dirty.value = false
        AttendanceSyncer.enqueuePendingSyncIfNeeded(context)
        // The coroutine receives this flag as recoveryBanner and lastSave as marks.
        sending.value = true
        scope.launch(
            block = SaveAttendanceCoroutine(
                store = store,
                username = username,
                grant = grant,
                today = today,
                marks = lastSave,
                recoveryBanner = sending,
            ),
        )
    }
}
