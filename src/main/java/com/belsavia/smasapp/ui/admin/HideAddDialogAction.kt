/*
 * Action that hides the add dialog by writing false into its shared visibility flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideAddDialogAction(
    private val showAdd: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAdd.value = false
    }
}
