/*
 * Composable back-button content: the auto-mirrored arrow points the right way in both layout
 * directions, and screen readers announce it as "Back".
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

class BackButtonContent4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
