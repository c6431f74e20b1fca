/*
 * A click callback that sets the actions flag to true; repeated clicks leave it true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ShowActionsOnClick(
    private val showActions: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showActions.value = true
    }
}
