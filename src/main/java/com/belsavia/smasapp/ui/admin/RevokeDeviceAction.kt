/*
 * A callable object that clears the revoking marker and then launches a coroutine in the given
 * scope. The coroutine passes the class id, the checker's target user id, and the loading, error
 * and checkers state to classLoadCoroutine.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AttendanceCheckerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RevokeDeviceAction(
    private val scope: CoroutineScope,
    private val revoking: MutableState<String?>,
    private val classId: String,
    private val item: AttendanceCheckerItem,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val checkers: MutableState<List<AttendanceCheckerItem>>,
) : () -> Unit {
    override fun invoke() {
        revoking.value = null
        scope.launch { classLoadCoroutine(classId, item.targetUserId, loading, error, checkers) }
    }
}
