/*
 * Composable content that draws the filled close icon, with "Back" as its accessibility
 * description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object BackIconButton : @Composable () -> Unit {
    @Composable
override fun invoke() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Back",
    )
}
}
