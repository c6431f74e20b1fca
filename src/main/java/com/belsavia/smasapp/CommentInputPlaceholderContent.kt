/*
 * Composable that shows the fixed placeholder text for a comment input.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CommentInputPlaceholderContent() {
	Text("Write a comment...")
}
