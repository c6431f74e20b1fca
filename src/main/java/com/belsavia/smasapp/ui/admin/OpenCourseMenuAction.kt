/*
 * Callback that opens the create-course menu but does nothing while a create save is in progress,
 * so the menu stays shut during saving.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenCourseMenuAction(
    private val createSaving: MutableState<Boolean>,
    private val createCourseMenuExpanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (!createSaving.value) createCourseMenuExpanded.value = true
    }
}
