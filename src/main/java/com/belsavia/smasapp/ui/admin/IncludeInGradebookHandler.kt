/*
 * Callback that copies each received Boolean into the include-in-gradebook state, with no other
 * checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class IncludeInGradebookHandler(
    private val includeInGradebook: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(included: Boolean) {
        includeInGradebook.value = included
    }
}
