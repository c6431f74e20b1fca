/*
 * Delete handler that passes onDelete the unlocked flag as it stands at click time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DeleteUnlockedHandler(
    private val onDelete: (Boolean) -> Unit,
    private val unlocked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDelete(unlocked.value)
    }
}
