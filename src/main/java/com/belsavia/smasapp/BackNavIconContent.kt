/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, with "Back" as its
 * content description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Back-navigation icon content. */
@Composable
fun BackNavIconContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
