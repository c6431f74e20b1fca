/*
 * Stores its fixed date key into the shared action-menu state, replacing any previous date.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetActionMenuDateAction(
    private val dateKey: String,
    private val actionMenuDate: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        actionMenuDate.value = dateKey
    }

}
