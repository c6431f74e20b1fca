/*
 * Callback that dismisses the membership success message by resetting its shared state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearMembershipActionSuccess(
    private val membershipActionSuccess: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        membershipActionSuccess.value = null
    }
}
