/*
 * Effect body that fetches the attendance checkers for one class the first time its section is
 * expanded.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadCheckersCoroutine2(val expanded: MutableState<Boolean>, val checkers: MutableState<List<TodayAttendanceCheckerDto>?>, val classId: String, val loading: MutableState<Boolean>, val error: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null list counts as already loaded, so collapsing and expanding the section again
        // does not fetch a second time.
        if (expanded.value && checkers.value == null) {
            loadAttendanceCheckers(loading, error, checkers, ClassLookupCoroutine(classId))
        }
    }
}
