/*
 * Composable label that shows the fixed text for the continue-quiz button.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ContinueButtonLabel() {
    Text("Continue Quiz")
}
