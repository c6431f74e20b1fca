/*
 * Holds six student text styles; every other getter is an alias that returns one of them, so
 * alternate style names resolve to the same TextStyle.
 */
package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.text.TextStyle

data class StudentTypeTokens(
    val pageTitle: TextStyle,
    val sectionTitle: TextStyle,
    val cardTitle: TextStyle,
    val body: TextStyle,
    val meta: TextStyle,
    val navLabel: TextStyle,
) {
    /**
     * title, titleSmall and titleMedium all give cardTitle, so changing cardTitle restyles all
     * three.
     */
    val title: TextStyle get() = cardTitle
    val titleSmall: TextStyle get() = cardTitle
    val titleMedium: TextStyle get() = cardTitle
    val caption: TextStyle get() = meta
    val bodySmall: TextStyle get() = meta
    val label: TextStyle get() = navLabel
    val headline: TextStyle get() = pageTitle
    val heading: TextStyle get() = sectionTitle
    val titleLarge: TextStyle get() = sectionTitle
    val subtitle: TextStyle get() = body
    val button: TextStyle get() = body
}
