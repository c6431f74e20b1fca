/*
 * Draws the navigation icon, choosing both the image and its content description from the one
 * flag, so the spoken label always matches the icon shown.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

// Nav bar icon: close when `close` is set, back otherwise.
class NavIconContent2(
    private val close: Boolean,
) : @Composable () -> Unit {
    @Composable override operator fun invoke() {
        Icon(if (close) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack, if (close) "Close" else "Back")
    }
}
