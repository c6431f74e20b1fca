/*
 * Writes the date key captured at construction into the shared action-menu state when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetActionMenuDateFromItemAction(
    private val dateKey: String,
    private val actionMenuDate: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        actionMenuDate.value = dateKey
    }

}
