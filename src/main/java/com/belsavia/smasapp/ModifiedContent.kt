/*
 * Composable wrapper that draws the app logo with the modifier given at construction.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.auth.SmasLogo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContent(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SmasLogo(modifier = modifier)
    }
}
