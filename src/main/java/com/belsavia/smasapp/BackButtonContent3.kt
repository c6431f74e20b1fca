/*
 * Composable content for a back button: draws the auto-mirrored back arrow, which flips in
 * right-to-left layouts, with "Back" as its accessibility description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

class BackButtonContent3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
