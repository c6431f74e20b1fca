/*
 * Turns a course code into a display label by appending the code's description from the map when
 * one exists.
 */
package com.belsavia.smasapp.ui.admin

internal class StudentEditorCourseLabel(private val availableCourses: Map<String, String>) : Function1<String, String> {
    override fun invoke(code: String): String {
        var result = code
        // For example, "CS101" mapped to "Intro" yields "CS101 - Intro", while a missing, empty or
        // whitespace-only description returns the bare code.
        availableCourses[code]?.takeIf { it.isNotBlank() }?.let { description ->
            result += " - $description"
        }
        return result
    }
}
