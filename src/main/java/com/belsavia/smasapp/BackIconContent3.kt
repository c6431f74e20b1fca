/*
 * Renders a Material3 close (X) icon whose accessibility label reads "Back", as a reusable
 * composable object with no state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

object BackIconContent3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            Icons.Filled.Close,
            contentDescription = "Back",
        )
    }
}
