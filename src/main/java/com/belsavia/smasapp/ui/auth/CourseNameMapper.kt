/*
 * Maps a course code to its display name using the shared mapping state; an unknown code is
 * returned unchanged.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class CourseNameMapper(
    private val courseMapping: MutableState<Map<String, String>>,
) : (String) -> String {
    override fun invoke(code: String): String {
        val mapping = courseMapping.value
        return mapping[code] ?: code
    }
}
