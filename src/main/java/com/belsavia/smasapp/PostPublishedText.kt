/*
 * Composable text confirming that a post was published successfully.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object PostPublishedText {
    @Composable
    operator fun invoke() {
        Text("Your post was successfully published.")
    }
}
