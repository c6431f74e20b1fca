/*
 * When invoked, stores the given code as the chosen create section, clears any previous create
 * error and collapses the course menu in one step.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetCreateSectionState(
    private val code: String,
    private val createSection: MutableState<String?>,
    private val createError: MutableState<String?>,
    private val createCourseMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        createSection.value = code
        createError.value = null
        createCourseMenuExpanded.value = false
    }
}
