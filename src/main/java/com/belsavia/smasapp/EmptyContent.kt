/*
 * A composable lambda that draws nothing, for slots that need no content.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

val emptyContent: @Composable () -> Unit = {}
