package com.belsavia.smasapp.ui.quiz

import K0.l_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme
import j0.s_2

@Composable
fun FinalSubmitButtonComposable(theme: Theme) {
    // Text colour depends on the theme: Sunrise uses s_2.d, and every other theme uses s_2.b.
    Text(
        text = "FINAL SUBMIT",
        color = if (theme == Theme.Sunrise) s_2.d else s_2.b,
        fontWeight = l_2.B,
    )
}
