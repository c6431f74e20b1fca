/*
 * Composable that renders the fixed "Statistics" label as a Text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletons3() = Text("Statistics")
