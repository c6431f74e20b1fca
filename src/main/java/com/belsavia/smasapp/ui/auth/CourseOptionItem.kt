/*
 * Renders one course option label inside a column. The selected option is drawn bold in the accent
 * colour, and every other option uses normal weight and the plain text colour. Highlighting
 * therefore depends only on the isSelected flag that CourseDropdownContent computes from the
 * course code.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class CourseOptionItem(
    private val option: kotlin.String,
    private val isSelected: kotlin.Boolean,
    private val accentColor: androidx.compose.ui.graphics.Color,
    private val textColor: androidx.compose.ui.graphics.Color
) {
    @Composable
    operator fun invoke() {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(
                text = option,
                color = if (isSelected) accentColor else textColor,
                fontSize = 13.5.sp,
                fontWeight = if (isSelected) {
                    androidx.compose.ui.text.font.FontWeight.Bold
                } else {
                    androidx.compose.ui.text.font.FontWeight.Normal
                }
            )
        }
    }
}
