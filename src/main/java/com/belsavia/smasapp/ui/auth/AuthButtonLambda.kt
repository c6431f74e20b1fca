/*
 * Packages one fixed set of button arguments into a composable function object that renders
 * GoldButton with exactly those values whenever it is invoked.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * All arguments are read-only and captured at construction, so showing different text, enabled or
 * loading values needs a new instance.
 */
private class AuthButtonLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val loading: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GoldButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            loading = loading,
        )
    }
}
