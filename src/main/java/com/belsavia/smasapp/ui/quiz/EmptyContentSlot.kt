/*
 * A composable slot that draws nothing when invoked.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

private object EmptyContentSlot : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {}
}
