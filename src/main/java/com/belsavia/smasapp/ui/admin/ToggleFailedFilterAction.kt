/*
 * Switches the grade filter between Failed and All.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ToggleFailedFilterAction(private val filter: MutableState<GradeFilter>) : () -> Unit {
    override fun invoke() {
        // Failed becomes All, and any other value becomes Failed.
        filter.value =
            if (filter.value == GradeFilter.Failed) GradeFilter.All else GradeFilter.Failed
    }
}
