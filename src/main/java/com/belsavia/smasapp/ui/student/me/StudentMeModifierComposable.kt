/*
 * Wraps the header call in an object typed as a composable lambda, so it can be passed around.
 */
package com.belsavia.smasapp.ui.student.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.MeHeader

/** Renders the shared [MeHeader] with [modifier]. */
internal class StudentMeModifierComposable(private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MeHeader(modifier)
    }
}
