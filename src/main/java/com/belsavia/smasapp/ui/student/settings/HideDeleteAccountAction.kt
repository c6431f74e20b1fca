/*
 * Hides the delete-account dialog by setting its shared flag false, without running any other
 * callback.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

internal class HideDeleteAccountAction(
    private val showDeleteAccount: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteAccount.value = false
    }
}
