package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import N.V2_2
import androidx.compose.runtime.Composable

/**
 * Composes V2_2.a from Icons.AutoMirrored.Filled.Help and the "Help" string.
 */
@Composable fun HelpScreen() = V2_2.a(Icons.AutoMirrored.Filled.Help, "Help")
