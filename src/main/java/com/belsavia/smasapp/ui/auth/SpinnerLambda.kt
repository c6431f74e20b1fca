/*
 * Returns a composable lambda that only emits verticalSpacer with the given width.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import app.encoders.verticalSpacer

private fun spinnerLambda(
    width: Float,
): @Composable () -> Unit = {
    verticalSpacer(width)
}
