/*
 * Adds one lazy-list item per student, with the item count taken from students.size.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.lazy.LazyListScope
import app.dto.PickerStudent

class StudentListBuilder(private val students: List<PickerStudent>, private val showPhotos: Boolean, private val used: Set<Int>, private val sitOut: Set<Int>, private val onSitOut: (Int) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys come from KeyedItemLambda with ItemKeyExtractor and content types from
        // IndexedContentType, while ToolListItemContent draws each row using the photo flag, both
        // sets and the sit-out callback.
        scope.items(students.size, KeyedItemLambda(ItemKeyExtractor, students), IndexedContentType(ReturnNullFunction, students), ToolListItemContent(students, showPhotos, used, sitOut, onSitOut))
    }
}
