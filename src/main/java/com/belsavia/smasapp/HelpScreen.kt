package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.runtime.Composable

/**
 * Shows the help icon with the "Help" string as its description.
 */
@Composable fun HelpScreen() = Icon(Icons.AutoMirrored.Filled.Help, "Help")
