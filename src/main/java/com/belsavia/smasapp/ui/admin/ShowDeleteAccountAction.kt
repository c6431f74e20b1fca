/*
 * Click handler whose only effect is setting the shared delete-account flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowDeleteAccountAction(
    private val showDeleteAccount: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteAccount.value = true
    }
}
