/*
 * Supplies row content that shows one chevron glyph.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Implements the composable row-content function type, so the object can be passed wherever such a
 * lambda is expected; being private, it is usable only in this file.
 */
private object ChevronLabel : @Composable (RowScope) -> Unit {
    /**
     * Row content that shows a single chevron; scope and changed flags go unused.
     */
    @Composable override fun invoke(scope: RowScope) {
        Text("›")
    }
}
