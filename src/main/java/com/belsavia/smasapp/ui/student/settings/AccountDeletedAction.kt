/*
 * Closes the delete-account dialog by clearing its flag, then runs the caller's account-deleted
 * callback.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

internal class AccountDeletedAction(
    private val onAccountDeleted: () -> Unit,
    private val showDeleteAccount: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteAccount.value = false
        onAccountDeleted()
    }
}
