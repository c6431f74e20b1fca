/*
 * Renders a Revoke button whose click handler is a RevokeDeviceAction built from this checker item
 * and the caller's coroutine scope and states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.AttendanceCheckerItem

class RevokeCheckerContent(
    private val scope: CoroutineScope,
    private val revoking: MutableState<Boolean>,
    private val classId: String,
    private val item: AttendanceCheckerItem,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val checkers: MutableState<List<AttendanceCheckerItem>>,
) {
    @Composable
    operator fun invoke() {
        // A new action is created on every composition and is not remembered. The revoking,
        // loading, error and checkers states are handed over by reference, so any writes the
        // action makes land in the caller's state.
        Button(
            onClick = RevokeDeviceAction(
                scope,
                revoking,
                classId,
                item,
                loading,
                error,
                checkers,
            ),
        ) { Text("Revoke") }
    }
}
