/*
 * Wraps an AssessmentCardButton call as a Composable2 so it can be passed around as content. The
 * changed argument given to invoke is ignored. The stored changed flags, with bit 1 forced on, are
 * forwarded together with the stored default mask.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ButtonContentWrapper(
    private val colors: AssessmentCardColors,
    private val onClick: () -> Unit,
    private val content: Composable2<Composer, Int>,
    private val changed: Int,
    private val default: Int
) : Composable2<Composer, Int> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        com.belsavia.smasapp.ui.admin.AssessmentCardButton(
            colors,
            onClick,
            content,
            composer,
            this.changed or 1,
            this.default
        )
    }
}
