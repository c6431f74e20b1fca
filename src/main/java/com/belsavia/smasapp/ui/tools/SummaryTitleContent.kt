package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Fixed title content that captures nothing, so a single shared object serves every use.
 */
internal object SummaryTitleContent : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    @Composable
    override operator fun invoke(
        p1: Composer?,
        p2: Int?
    ) {
        Text("Summary")
    }
}
