/*
 * Renders the plain text "Post Deleted".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun PostDeletedText() {
    Text("Post Deleted")
}
