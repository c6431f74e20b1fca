package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class RestoreClassButtonContent(
    private val restoreLoading: State<Boolean>,
    private val restoreClass: MutableState<Any?>,
    private val restoreError: MutableState<Any?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button is disabled while the restore request is running, to block repeat taps.
        val z = !restoreLoading.value
        Button(
            onClick = remember { ClearRestoreState(restoreClass, restoreError) },
            enabled = z,
            content = CancelButtonLabel13
        )
    }
}
