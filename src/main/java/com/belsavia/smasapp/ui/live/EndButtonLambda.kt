/*
 * Composable object supplying the label for an End button: semibold text in one fixed ARGB color.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object EndButtonLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("End", color = Color(0xFFFFC9C2), fontWeight = FontWeight.SemiBold)
    }
}
