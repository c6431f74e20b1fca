/*
 * Change callback that stores each new school year string in shared state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SchoolYearChangedHandler(private val schoolYear: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        schoolYear.value = it
    }
}
