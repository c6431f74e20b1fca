/*
 * Holds default card and raised elevations and a border width, as Dp values.
 */
package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class StudentElevation(
    val card: Dp = 1.dp,
    val raised: Dp = 3.dp,
    val borderWidth: Dp = 1.dp,
)
