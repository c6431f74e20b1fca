/*
 * Builds a course label from a code-to-description map, for example "CS" with "Computing" gives
 * "CS - Computing". A missing or blank description gives the bare code.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsCourseLabel(
    private val availableCourses: Map<String, String>,
) : Function1<String, String> {
    override fun invoke(code: String): String {
        val description = availableCourses[code]?.takeIf { it.isNotBlank() }
        return if (description != null) {
            "$code - $description"
        } else {
            code
        }
    }
}
