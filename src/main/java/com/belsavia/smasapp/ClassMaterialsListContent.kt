/*
 * Fills a lazy list with one class filter header followed by one row per visible material. The
 * header receives the full material list together with the shared class, filter and loading state.
 * The rows read only visibleMaterials, so whatever code updates that list decides which rows
 * appear.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

internal class ClassMaterialsListContent(
    private val visibleMaterials: MutableList<StudentAggregatedMaterial>,
    private val allMaterials: MutableList<StudentAggregatedMaterial>,
    private val visuals: AppPalette,
    private val classes: MutableState<List<ClassSummary>>,
    private val selectedClassFilter: MutableState<String?>,
    private val classFilterOptions: List<ClassSummary>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context
) : (LazyListScope) -> Unit {
    override fun invoke(
        p1: LazyListScope
    ) {
        // The filter header is a single item placed ahead of every material row.
        p1.item {
            ClassFilterItemList(
                allMaterials,
                visuals,
                classes,
                selectedClassFilter,
                classFilterOptions,
                isLoading)
        }
        // Each row is keyed by KeyLabelFormatter, so Compose can follow a material across list
        // changes, and NullResultLambda2 supplies the content type.
        p1.items(
            items = visibleMaterials,
            key = KeyLabelFormatter,
            contentType = NullResultLambda2
        ) { material ->
            LazyItemContent2(material, visuals, context)
        }
    }
}
