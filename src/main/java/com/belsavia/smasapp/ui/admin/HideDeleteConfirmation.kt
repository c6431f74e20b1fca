/*
 * Action that sets the caller's delete-confirmation flag to false, so readers recompose without
 * it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideDeleteConfirmation(
    private val showDeleteConfirmation: MutableState<Boolean>
) : Function0<Unit?> {
    override fun invoke() {
        showDeleteConfirmation.value = false
    }
}
