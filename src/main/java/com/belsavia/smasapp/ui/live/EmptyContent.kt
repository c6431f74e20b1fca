/*
 * An empty composable lambda for any slot that must be filled but should show nothing.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

val EmptyContent: @Composable () -> Unit = { }
