/*
 * Callable that sets showRemove to false, closing the removal prompt without removing anything.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class HideRemoveAction(
    private val showRemove: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showRemove.value = false
    }
}
