package com.belsavia.smasapp.ui.admin

/**
 * Click handler that opens the course menu.
 */
class OpenCourseMenuLambda(
    private val courseMenuExpanded: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        courseMenuExpanded.value = true
    }
}
