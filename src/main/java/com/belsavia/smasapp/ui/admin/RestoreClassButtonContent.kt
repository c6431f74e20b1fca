/*
 * Draws the cancel button of the class restore flow. It is disabled while a restore is loading,
 * and its click handler gets the restore class and error states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.dto.ClassInfo

internal class RestoreClassButtonContent(
    private val restoreLoading: State<Boolean>,
    private val restoreClass: MutableState<ClassInfo?>,
    private val restoreError: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading restoreLoading here subscribes this composable, so the button enables again when
        // loading ends.
        val enabled = !restoreLoading.value
        Button(
            onClick = remember { ClearRestoreState(restoreClass, restoreError) },
            enabled = enabled,
            content = CancelButtonLabel13
        )
    }
}
