package com.belsavia.smasapp.ui.student.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Hero photo + logo from the student's institution. */
data class StudentHeroBranding(
    val institutionName: String? = null,
    val institutionLogo: Painter? = null,
    val heroImage: Painter? = null,
    val heroGradient: List<Color>? = null,
)
