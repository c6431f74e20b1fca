/*
 * Renders the material at a given list index as a card whose click action opens that same
 * material.
 */
package com.belsavia.smasapp

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class StudentAllMaterialItem(
    private val items: List<StudentAggregatedMaterial>,
    private val visuals: DashboardVisualSpec,
    private val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        // The index comes from the lazy list and must lie within items, or this lookup throws.
        val material = items[i]
        StudentAggregatedMaterialCard(
            material,
            visuals,
            OpenStudentMaterialAction(material, context)
        )
    }
}
