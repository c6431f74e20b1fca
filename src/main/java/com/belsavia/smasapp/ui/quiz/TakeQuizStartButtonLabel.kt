/*
 * Builds the bold START QUIZ label as row-scoped composable content, suited to a button's content
 * slot.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.belsavia.smasapp.QmsTheme

private fun TakeQuizStartButtonLabel(
    theme: QmsTheme
): @Composable RowScope.() -> Unit = {
    Text("START QUIZ", color = if (theme == QmsTheme.Sunrise) Color.White else Color.Black, fontWeight = FontWeight.Bold)
}
