/*
 * Captures all course-selector inputs so the selector can be kept and rendered later as a
 * callable. Invoking it calls courseSelector once with every captured value.
 */
package com.belsavia.smasapp.ui.auth

import app.encoders.courseSelector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CourseSelectorContent(
    private val selectedCourse: String,
    private val availableCourses: List<String>,
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val enabled: Boolean,
    private val accentColor: androidx.compose.ui.graphics.Color,
    private val textColor: androidx.compose.ui.graphics.Color,
    private val mutedColor: androidx.compose.ui.graphics.Color,
    private val cardColor: androidx.compose.ui.graphics.Color,
    private val borderColor: androidx.compose.ui.graphics.Color,
    private val onCourseSelected: (String) -> Unit,
    private val modifier: Modifier,
    private val validationError: String?
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the constructor's order must track courseSelector's
        // parameters. Swapping two same-typed values, such as two colours or the two nullable
        // messages, would still compile.
        courseSelector(
            selectedCourse, availableCourses, isLoading, errorMessage, enabled,
            accentColor, textColor, mutedColor, cardColor, borderColor,
            onCourseSelected, modifier, validationError
        )
    }
}
