/*
 * Click handler that empties a shared semester text state by setting it to an empty string.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ClearSemesterAction2(
    private val semester: MutableState<String>,
) : Function0<Unit> {
/**
 * Clears the semester field.
 */
override fun invoke() {
    semester.value = ""
}

}
