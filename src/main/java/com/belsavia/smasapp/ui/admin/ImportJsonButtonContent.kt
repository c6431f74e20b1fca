package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless content for the import button: it captures nothing, so one shared instance serves
 * every use.
 */
internal object ImportJsonButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        Text("Import JSON")
    }
}
