/*
 * Composable title slot that draws the filled email icon, with "Messages" as its content
 * description.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable

internal object MessagesTitleContent : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(Icons.Filled.Email, "Messages")
        }
    }
