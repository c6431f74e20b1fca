/*
 * Function object that closes the course dropdown by setting its shared expanded flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CloseCourseMenuAction(
    private val createCourseMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        createCourseMenuExpanded.value = false
    }
}
