package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Label content for the button that exports to Excel.
 */
object ExcelButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
        override operator fun invoke(p1: RowScope, p2: Composer, p3: Int) {
                Text("Excel")
    }
}
