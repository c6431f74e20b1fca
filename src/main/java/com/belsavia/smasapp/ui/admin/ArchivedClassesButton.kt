package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

/**
 * Button content slot; holds no state, so the single object can be reused across recompositions.
 */
object ArchivedClassesButton : Lambda(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text("Archived / Previous Classes")
    }
}
