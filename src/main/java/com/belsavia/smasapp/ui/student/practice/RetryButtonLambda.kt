/*
 * Draws a fixed "Retry" label in the theme's button text style, made semibold. It is declared as a
 * RowScope extension, so it fits where a RowScope content lambda is expected.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.theme.StudentTokens

class RetryButtonLambda(
    private val tokens: StudentTokens,
) {
    @Composable
    @Suppress("FunctionName")
    operator fun RowScope.invoke() {
        Text(
            "Retry",
            style = tokens.type.button.copy(
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}
