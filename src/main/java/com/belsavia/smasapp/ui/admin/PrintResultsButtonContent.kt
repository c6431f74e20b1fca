/*
 * Draws the filled print icon with "Print results" as its content description for accessibility
 * services; it has no click handling of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun PrintResultsButtonContent() {
    Icon(
        imageVector = Icons.Filled.Print,
        contentDescription = "Print results",
    )
}
