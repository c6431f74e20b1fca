/*
 * Composable slot content that renders the given title string as a single Material 3 Text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TitledContentLambda(val title: String) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when {
            else -> {
                Text(title)
            }
        }
    }
}
