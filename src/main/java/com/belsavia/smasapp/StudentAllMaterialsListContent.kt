/*
 * Fills a lazy list with one header item followed by one card per visible material. The header
 * receives the full material list, the shared class, filter and loading states, and the filter
 * options. The cards use only the visible subset, and each card opens through
 * OpenStudentMaterialAction with the stored context.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary

private class StudentAllMaterialsListContent(
    private val visibleMaterials: List<StudentAggregatedMaterial>,
    private val allMaterials: List<StudentAggregatedMaterial>,
    private val visuals: DashboardVisualSpec,
    private val classesState: MutableState<List<StudentClassSummary>>,
    private val selectedClassFilterState: MutableState<String?>,
    private val classFilterOptions: List<StudentClassSummary>,
    private val isLoadingState: MutableState<Boolean>,
    private val context: Context
) : Function1<LazyListScope, Unit> {

    override fun invoke(
        lazyColumn: LazyListScope
    ) {

        // The header is emitted first so it sits above every material card.
        lazyColumn.item {
            StudentAllMaterialsHeader(
                allMaterials = allMaterials,
                visuals = visuals,
                classesState = classesState,
                selectedClassFilterState = selectedClassFilterState,
                classFilterOptions = classFilterOptions,
                isLoadingState = isLoadingState
            )
        }

        // Keys from StudentMaterialKeySelector let Compose keep each card's identity when the
        // visible subset changes.
        lazyColumn.items(
            items = visibleMaterials,
            key = StudentMaterialKeySelector
        ) { material ->

            StudentAggregatedMaterialCard(
                material = material,
                visuals = visuals,
                onOpen = OpenStudentMaterialAction(material, context)
            )

        }

    }

}
