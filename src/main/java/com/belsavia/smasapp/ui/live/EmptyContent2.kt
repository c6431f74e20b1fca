/*
 * Provides a composable lambda that draws nothing, for use as empty content.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

val EmptyContent2: @Composable () -> Unit = {
}
