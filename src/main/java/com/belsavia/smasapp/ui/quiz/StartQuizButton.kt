package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme
import K0.l_2
import j0.s_2
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope

@Composable
internal fun RowScope.StartQuizButton(theme: Theme) {
    // The Sunrise theme uses a different text colour from all other themes.
    Text(
        text = "START QUIZ",
        color = if (theme == Theme.Sunrise) s_2.d else s_2.b,
        fontWeight = l_2.B
    )
}
