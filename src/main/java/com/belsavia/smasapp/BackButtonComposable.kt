/*
 * Draws the filled Close icon with "Back" as its content description, so accessibility services
 * announce it as Back.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private object BackButtonComposable {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Back"
        )
    }
}
