package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

/**
 * Row-scoped slot content for a cancel button; the scope and composer arguments are unused.
 */
object CancelTextButton3 : Lambda(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text("Cancel")
    }
}
