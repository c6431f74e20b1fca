/*
 * Resets the shared action-menu date to null so no date stays selected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearActionMenuDateAction(
    private val actionMenuDate: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        actionMenuDate.value = null
    }

}
