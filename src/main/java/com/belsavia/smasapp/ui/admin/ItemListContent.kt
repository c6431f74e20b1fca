package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Passes the label and item pairs straight to the options menu.
 */
class ItemListContent(private val  label: String, private val items: List<Pair<*, *>>) : Lambda(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        OptionsMenu(label, items)
    }
}
