package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Wraps a section card so its title, summary, published flag and edit callback are fixed when the
 * wrapper is built.
 */
class ItemCardWrapper(
    private val title: String,
    private val summary: String,
    private val published: Boolean,
    private val onEdit: () -> Unit,
) : Lambda(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        SectionCard(
            title = title,
            subtitle = summary,
            published = published,
            onEdit = onEdit,
        )
    }
}
