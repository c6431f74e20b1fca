package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * Content for the new-form button, drawn in a semibold weight to set it apart.
 */
object NewFormButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
        override operator fun invoke(p1: RowScope, p2: Composer, p3: Int) {
            Text("＋ New form", fontWeight = FontWeight.SemiBold)
    }
}
