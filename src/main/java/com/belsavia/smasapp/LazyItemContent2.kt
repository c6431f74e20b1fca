/*
 * Lazy-list item renderer: looks up the material at the given index and draws its task card, with
 * an open action bound to that item and context.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LazyItemContent2(private val items: List<StudentAggregatedMaterial>, private val visuals: Visuals, private val context: Context) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        val item = items[index]
        renderTaskCard(item, visuals, ItemOpenAction(context, item))
    }
}
