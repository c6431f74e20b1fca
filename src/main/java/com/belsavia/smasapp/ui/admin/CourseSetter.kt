/*
 * Writes each string it is called with into the wrapped state, acting as a callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CourseSetter(
    private val course: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        course.value = it
    }
}
