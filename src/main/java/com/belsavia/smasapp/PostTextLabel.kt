/*
 * Displays the fixed text "Post text" as a Compose label.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun PostTextLabel() {
    Text("Post text")
}
