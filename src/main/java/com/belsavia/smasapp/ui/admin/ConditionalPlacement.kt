package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/** Places [placeable] at the origin only while [placed] reports true. */
internal class ConditionalPlacement(
    private val placed: () -> Boolean,
    private val placeable: Placeable
) : Function1<PlacementScope, Unit> {
    /**
     * When [placed] returns false nothing is placed, so the content is measured but not drawn.
     */
    override fun invoke(scope: PlacementScope) {
        if (placed()) {
            with(scope) {
                placeable.place(0, 0)
            }
        }
    }
}
