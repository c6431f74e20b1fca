/*
 * Composable content that shows the fixed anti-cheating warning title text.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val AntiCheatWarningContent: @Composable () -> Unit = {
    Text(
        text = "Anti-Cheating Warning"

    )
}
