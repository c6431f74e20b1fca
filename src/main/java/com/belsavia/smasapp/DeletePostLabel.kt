/*
 * Shows the fixed text label for a delete-post action.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DeletePostLabel() {
    Text("Delete post")
}
