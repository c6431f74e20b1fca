/*
 * Draws the uppercase "BACK TO EDIT" label text in the accent colour the caller passes.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun BackToEditButtonLambda(accentColor: Color) {
    Text(
        text = "BACK TO EDIT",
        color = accentColor,
    )
}
