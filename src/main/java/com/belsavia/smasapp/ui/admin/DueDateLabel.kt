package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless label slot; one shared instance serves every place that needs this text.
 */
object DueDateLabel : Lambda(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        Text("Due Date")
    }
}
