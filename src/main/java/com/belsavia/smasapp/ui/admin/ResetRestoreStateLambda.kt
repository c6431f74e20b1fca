/*
 * Clears the chosen restore target and its error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ResetRestoreStateLambda(
    private val restoreLoading: MutableState<Boolean>,
    private val restoreClass: MutableState<RecycleBinPage?>,
    private val restoreError: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        // While restoreLoading is true the call does nothing, leaving restoreClass and
        // restoreError as they are.
        if (!restoreLoading.value) {
            restoreClass.value = null
            restoreError.value = null
        }
    }
}
