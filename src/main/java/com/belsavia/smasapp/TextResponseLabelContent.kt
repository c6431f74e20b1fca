/*
 * Stateless composable object that shows the fixed label "Text response" in a single Material3
 * Text.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object TextResponseLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "Text response",
        )
    }
}
