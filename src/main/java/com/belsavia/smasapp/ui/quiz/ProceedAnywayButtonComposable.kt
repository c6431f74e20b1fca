/*
 * "Proceed anyway" label text, white under the Sunrise theme and black under any other theme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme
import androidx.compose.ui.graphics.Color

@Composable
fun ProceedAnywayButtonComposable(theme: Theme) {
    Text(
        text = "Proceed anyway",
        color = if (theme == Theme.Sunrise) Color.White else Color.Black,
    )
}
