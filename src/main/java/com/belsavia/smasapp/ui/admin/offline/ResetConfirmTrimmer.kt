/*
 * Stores each incoming confirmation string in shared state after trimming surrounding whitespace,
 * so " abc " becomes "abc".
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class ResetConfirmTrimmer(
    private val resetConfirm: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(confirm: String) {
        resetConfirm.value = confirm.trim()
    }
}
