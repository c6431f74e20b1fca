/*
 * Bundles a class id, an attendance-checker item and three Compose states; each suspend invocation
 * runs loadAttendanceCheckers with those states and a new ClassItemFetcher for the id and item.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AttendanceCheckerItem
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClassLoadCoroutine(
    private val classId: String,
    private val item: AttendanceCheckerItem,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val checkers: MutableState<List<AttendanceCheckerItem>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loadAttendanceCheckers(loading, error, checkers, ClassItemFetcher(classId, item))
    }
}
