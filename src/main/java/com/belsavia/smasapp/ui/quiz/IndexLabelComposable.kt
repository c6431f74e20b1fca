package com.belsavia.smasapp.ui.quiz

import N.r7_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun IndexLabelComposable(index: Int, colors: QuizQuestionColors) {
    Text(
        text = (index + 1).toString(),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = colors.accent,
        fontWeight = K0.l_2.B,
        style = r7_2.a.current.o
    )
}
