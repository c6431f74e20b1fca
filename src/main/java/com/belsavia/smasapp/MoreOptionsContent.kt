/*
 * Draws the filled vertical more icon with "More options" as its accessibility description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun MoreOptionsContent() {
    Icon(Icons.Filled.MoreVert, "More options")
}
