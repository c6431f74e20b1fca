/*
 * Row content for the review-and-submit button: an uppercase label in the heaviest font weight
 * with 1 sp letter spacing.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ReviewSubmitButton {
    @Composable
    operator fun RowScope.invoke() = Text(
        "REVIEW & SUBMIT",
        fontWeight = androidx.compose.ui.text.font.FontWeight.Black,
        letterSpacing = 1.sp,
    )
}
