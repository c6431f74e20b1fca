package com.belsavia.smasapp

import model.ClassVisuals

/**
 * Row renderer for a lazy list; index must be within items, otherwise the lookup throws.
 */
class LazyClassItem(
    private val items: List<ClassVisuals>,
    private val visualsInlined: AppPalette
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer?, Int, Unit> {
    @androidx.compose.runtime.Composable
    override fun invoke(
        `$this$items`: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        `$composer`: androidx.compose.runtime.Composer?,
        `$changed`: Int
    ) {
        val item = (items[index])
        ScheduleSection(colors = visualsInlined, item = item)
    }
}
