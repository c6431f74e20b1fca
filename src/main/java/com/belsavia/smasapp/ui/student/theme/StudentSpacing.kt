package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the student screens, from xs to xl, plus the fixed sizes they share.
 */
data class StudentSpacing(
    val xs: Dp = 4.dp,
    val sm: Dp = 8.dp,
    val md: Dp = 12.dp,
    val lg: Dp = 16.dp,
    val xl: Dp = 24.dp,
    val cardPadding: Dp = 16.dp,
    val sectionGap: Dp = 20.dp,
    val buttonHeight: Dp = 48.dp,
    val minTouchTarget: Dp = 48.dp,
)
