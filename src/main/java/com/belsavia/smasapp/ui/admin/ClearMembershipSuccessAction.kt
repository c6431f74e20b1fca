/*
 * Invoking it resets the shared membership success flag to null, its unset third state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearMembershipSuccessAction(private val membershipActionSuccess: MutableState<Boolean?>) : () -> Unit {
    override fun invoke(): Unit = Unit.also { membershipActionSuccess.value = null }
}
