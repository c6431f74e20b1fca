/*
 * Click handler whose only effect is setting the shared gradebook add-menu flag to true, so
 * repeated calls leave it true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class GradebookAddMenuOpenAction(
    private val gradebookAddMenuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        gradebookAddMenuOpen.value = true
    }
}
