/*
 * Groups the student colours, type, shapes, spacing and elevation, each defaulting to the V1
 * values.
 */
package com.belsavia.smasapp.ui.student.theme

import androidx.compose.foundation.BorderStroke

data class StudentTokens(
    val colors: ThemeColors = StudentV1Colors,
    val type: StudentTypeTokens = StudentV1Type,
    val shapes: StudentShapeTokens = StudentShapeTokens(),
    val spacing: StudentSpacing = StudentSpacing(),
    val elevation: StudentElevation = StudentElevation()
) {
    /**
     * Rebuilt on each read from elevation.borderWidth and colors.border; border and cardBorder
     * return this same stroke.
     */
    val shadow: BorderStroke
        get() = BorderStroke(elevation.borderWidth, colors.border)
    val border: BorderStroke get() = shadow
    val cardBorder: BorderStroke get() = shadow
    val typography: StudentTypeTokens get() = type
}
