/*
 * Composable title that shows the fixed text "Message actions".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MessageActionsTitle {
    @Composable
    operator fun invoke() {
        Text("Message actions")
    }
}
