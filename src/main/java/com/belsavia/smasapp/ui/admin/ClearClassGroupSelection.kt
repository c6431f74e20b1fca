/*
 * When invoked, sets the shared selected class group state to null, which clears the current
 * selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearClassGroupSelection(
    private val selectedClassGroupId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedClassGroupId.value = null
    }
}
