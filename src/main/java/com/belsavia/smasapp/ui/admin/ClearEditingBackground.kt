/*
 * Callback that sets the editing-background flag to false, not null, each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

class ClearEditingBackground(
    private val editingBackground: androidx.compose.runtime.MutableState<Boolean?>
) : Function0<Unit> {

    override fun invoke() {
        editingBackground.value = false
    }
}
