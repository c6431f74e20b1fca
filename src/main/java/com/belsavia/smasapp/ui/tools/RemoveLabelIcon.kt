/*
 * Draws the Close icon with "Remove label" as its content description, which accessibility
 * services announce.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object RemoveLabelIcon : @Composable () -> Unit { @Composable override fun invoke() { Icon(Icons.Filled.Close, "Remove label") } }
