/*
 * Click handler that only ever sets showDeleteAccount to true; this class never clears it.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** onClick lambda: { showDeleteAccount = true } */
internal class ShowDeleteAccountDialog (
    private val showDeleteAccount: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteAccount.value = true

    }
}
