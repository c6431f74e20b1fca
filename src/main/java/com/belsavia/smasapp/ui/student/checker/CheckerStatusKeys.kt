package com.belsavia.smasapp.ui.student.checker

import androidx.compose.ui.graphics.Color

/** Display names of the attendance keys a checker can mark; the empty key has none ("Not set"). */
val DEFAULT_KEY_STATUS_NAMES: Map<String, String> = mapOf(
    "P" to "Present",
    "A" to "Absent",
    "L" to "Late",
    "E" to "Excused",
)

/** Colour of each attendance key on the checker's buttons and labels. */
val STATUS_COLORS: Map<String, Color> = mapOf(
    "P" to Color(0xFF2E9F5B),
    "A" to Color(0xFFD14B4B),
    "L" to Color(0xFFB26A00),
    "E" to Color(0xFF3B6FD1),
)
