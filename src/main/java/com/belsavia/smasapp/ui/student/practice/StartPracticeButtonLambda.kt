/*
 * Draws the content of the start-practice button inside a RowScope. While a start is in progress
 * it shows a small spinner in the button content color. Otherwise it shows a semibold label chosen
 * from the practice start state.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class StartPracticeButtonLambda(
    private val isStarting: Boolean,
    private val colors: ThemeColors,
    private val action: PracticeStartState,
    private val tokens: StudentTokens,
) {
    @Suppress("FunctionName")
    @Composable
    operator fun RowScope.invoke() {
        // The spinner replaces the label entirely and is drawn at 18 dp with a 2 dp stroke.
        if (isStarting) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = colors.buttonContent,
                strokeWidth = 2.dp,
            )
        } else {
            // Only CONTINUE reads "Continue Practice". Every other state falls back to "Start
            // Today's Practice".
            Text(
                text = if (action == PracticeStartState.CONTINUE) "Continue Practice" else "Start Today's Practice",
                style = tokens.type.button.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
    }
}
