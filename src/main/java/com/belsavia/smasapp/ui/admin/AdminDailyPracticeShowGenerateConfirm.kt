/*
 * Sets the shared generate-confirm flag to true when invoked; nothing in this class sets it back.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminDailyPracticeShowGenerateConfirm(private val showGenerateConfirmState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showGenerateConfirmState.value = true
    }
}
