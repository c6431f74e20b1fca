/*
 * Draws a white close icon whose content description, "Close calculator", is what accessibility
 * services announce.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun CloseCalculatorComposable() {
    Icon(Icons.Filled.Close, "Close calculator", tint = Color.White)
}
