/*
 * Semester-change callback that writes the chosen string straight into the shared semester state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class TosSemesterChangeHandler(
    val semester: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        semester.value = it;
    }

}
