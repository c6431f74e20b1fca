/*
 * Fills a lazy list for the selected class in a fixed order. First comes a search row bound to
 * classmateSearch, then a header built from the visible classmates. A no-match row follows when
 * shownClassmates is empty, and then the classmate rows. ClassRowExportFormatter supplies each
 * row's key. ClassmatesListItems supplies row content from the same capped slice, the card slots,
 * the visible list and the state holding the opened classmate.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import app.dto.StudentClassMember

class ClassmateListContent(
    private val shownClassmates: List<StudentClassMember>,
    private val classmateSearch: MutableState<String>,
    private val selectedClass: ClassSummary,
    private val visibleClassmates: List<StudentClassMember>,
    private val visuals: AppPalette,
    private val cardSlots: List<Int>,
    private val openClassmate: MutableState<StudentClassMember?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ClassmateSearchItem(classmateSearch = classmateSearch) }
        scope.item { ClassmatesHeader(selectedClass = selectedClass, visibleClassmates = visibleClassmates, visuals = visuals) }
        // When this row is added, the items call below receives an empty slice and adds nothing.
        if (shownClassmates.isEmpty()) {
            scope.item { NoClassmateMatchItem(classmateSearch = classmateSearch) }
        }
        // Only the first three classmates get a card in the list.
        scope.items(
            items = shownClassmates.take(3),
            key = ClassRowExportFormatter(selectedClass = selectedClass),
            itemContent = ClassmatesListItems(shownClassmates.take(3), cardSlots, visibleClassmates, openClassmate),
        )
    }
}
