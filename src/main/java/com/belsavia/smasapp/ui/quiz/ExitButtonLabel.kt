/*
 * Composable label for the exit button that draws its fixed text in white.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun ExitButtonLabel() {
    Text("Exit", color = Color.White)
}
