package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.text.TextStyle

/**
 * Plain holder; each style is used as given, with no merging.
 */
data class StudentTypeTokens(
    val pageTitle: TextStyle,
    val sectionTitle: TextStyle,
    val cardTitle: TextStyle,
    val body: TextStyle,
    val meta: TextStyle,
    val navLabel: TextStyle,
)
