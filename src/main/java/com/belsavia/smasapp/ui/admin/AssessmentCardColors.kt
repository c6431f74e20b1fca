package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.Color

/** Gradient, edge and shadow colours of an assessment card. */
data class AssessmentCardColors(
    val from: Color,
    val to: Color,
    val edge: Color,
    val shadow: Color
)
