/*
 * Captures a title, a message and four colors, and returns a composable lambda that passes them
 * unchanged to stepHeader when it runs.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.encoders.stepHeader

private fun infoCardLambda(
    title: String,
    message: String,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    cardColor: Color,
): @Composable () -> Unit = {
    stepHeader(title, message, accentColor, textColor, mutedColor, cardColor)
}
