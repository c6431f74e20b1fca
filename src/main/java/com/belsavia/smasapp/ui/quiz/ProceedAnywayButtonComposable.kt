package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme
import j0.s_2

@Composable
fun ProceedAnywayButtonComposable(theme: Theme) {
    // Same theme colour rule as the final submit label.
    Text(
        text = "Proceed anyway",
        color = if (theme == Theme.Sunrise) s_2.d else s_2.b,
    )
}
