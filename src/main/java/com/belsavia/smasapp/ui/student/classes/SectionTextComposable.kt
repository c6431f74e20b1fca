/*
 * Holds a section title's text and modifier as a no-argument composable, and passes both to
 * SectionTitle each time it is invoked.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.SectionTitle

class SectionTextComposable(
    private val text: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SectionTitle(text = text, modifier = modifier)
    }
}
