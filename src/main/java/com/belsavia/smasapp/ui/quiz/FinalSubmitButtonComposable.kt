package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme
import androidx.compose.ui.graphics.Color

@Composable
fun FinalSubmitButtonComposable(theme: Theme) {
    // Text colour depends on the theme: Sunrise uses white, and every other theme uses black.
    Text(
        text = "FINAL SUBMIT",
        color = if (theme == Theme.Sunrise) Color.White else Color.Black,
        fontWeight = FontWeight.Bold,
    )
}
