/*
 * Composable content that hands the discard callback and the shared discard label from
 * AdminComposableSingletons to j2_2.a.
 */
package com.belsavia.smasapp.ui.admin

import N.j2_2
import androidx.compose.runtime.Composable

class DiscardButtonContent(private val onDiscard: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() = j2_2.a(onDiscard, content = AdminComposableSingletons.discardLabel)
}
