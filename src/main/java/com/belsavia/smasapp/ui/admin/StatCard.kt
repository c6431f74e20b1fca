/*
 * Wraps the statCard composable in a callable object that captures its arguments, so it can be
 * passed wherever a composable lambda is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class StatCard(
    private val modifier: Modifier,
    private val label: String,
    private val value: String,
    private val description: String?,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = statCard(modifier, label, value, description, color = color)
}
