/*
 * Fills a lazy list with one row per indexed question, each row built by TosItemListContent with
 * the shared selectedIndex state. With key null, rows are keyed by position, so list order decides
 * item identity; the content type comes per index from QuestionContentTypeByIndex.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlin.collections.IndexedValue

internal class QuestionListContent2(private val questions: List<IndexedValue<TosImportPreviewQuestion>>, private val selectedIndex: MutableState<Int>) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        val itemContent = TosItemListContent(this.questions, this.selectedIndex)
        lazyListScope.items(
            count = this.questions.size,
            key = null,
            contentType = QuestionContentTypeByIndex(NoQuestionContentType, this.questions),
            itemContent = { index -> itemContent(this, index) }
        )
    }

}
