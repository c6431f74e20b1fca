package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

/**
 * Dropdown content with one item for each available course; selecting an item sets the course
 * filter.
 */
public class CourseFilterMenuContent(private val availableCourses: List<String>, private val selectedCourseFilterDelegate: R.Z_2<String?>) : Function3<y.x_2, R.o_2, Int, Unit> {

    override operator fun invoke(dropdownMenuScope: y.x_2, composer: R.o_2, changed: Int) {
        // Skips only when nothing relevant changed and the composer allows skipping.
        if ((changed and 81) == 16 && composer.E()) {
            composer.R()
        } else {
            for (course in availableCourses) {
                val itemText = Z.f_2.b(composer, -1946609525, true, CourseTitleContent(course))
                composer.X(-1721934571)
                // The click action is keyed on both the state holder and the course, so each item
                // keeps its own remembered action.
                val changedInputs = composer.g(selectedCourseFilterDelegate) or composer.g(course)
                var remembered = composer.N()
                if (changedInputs || remembered == R.k_2.a) {
                    remembered = SelectCourseFilterAction(course, selectedCourseFilterDelegate)
                    composer.j0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.s(false)
                N.j2_2.e(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }
}
