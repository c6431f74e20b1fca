package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless content slot for a row-scoped button, shared as one object because it captures
 * nothing.
 */
internal object FindButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer?, Int?, Unit> {
    @Composable
    override operator fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int?
    ) {
        // The row scope goes unused, so the label takes its default placement.
        Text("Find")
    }
}
