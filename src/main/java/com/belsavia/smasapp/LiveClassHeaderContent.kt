/*
 * Draws a play-arrow icon with "Live Class" as its accessibility description, as a stateless
 * singleton called like a composable function.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
/**
 * Live class icon described as "Live Class".
 */
object LiveClassHeaderContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = "Live Class"
        )
    }
}
