/*
 * Composable object whose only output is the fixed title text "Chat".
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ChatTitleLambda {
    @Composable
    operator fun invoke() {
        Text("Chat")
    }
}
