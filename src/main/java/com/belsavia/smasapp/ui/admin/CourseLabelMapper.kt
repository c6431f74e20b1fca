/*
 * Maps a code to "CODE - name" when the map holds a non-blank name for it, for example "CS1 -
 * Intro", and otherwise returns the code unchanged.
 */
package com.belsavia.smasapp.ui.admin

class CourseLabelMapper(
    private val availableCourses: Map<String, String>,
) : (String) -> String {
    override fun invoke(code: String): String {
        return availableCourses[code]
            ?.takeIf { it.isNotBlank() }
            ?.let { "${code} - $it" }
            ?: code
    }
}
