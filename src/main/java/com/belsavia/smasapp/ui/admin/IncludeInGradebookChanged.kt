/*
 * Checkbox callback that stores the new checked value in the include-in-gradebook Boolean state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class IncludeInGradebookChanged(
    private val includeInGradebook: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { includeInGradebook.value = checked }
}
