/*
 * Invoking it sets the shared course menu expanded state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class OpenCourseMenuLambda(
    private val courseMenuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        courseMenuExpanded.value = true
    }
}
