package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Fills a lazy list from the shared questions state.
 */
class QuestionListBuilder(private val questions: MutableState<List<Any?>>,private val topicNames:Map<Int,String>,private val editingIndex:MutableState<Int?>,private val isBusy:MutableState<Boolean>,private val check:MutableState<Any?>):(LazyListScope) -> Unit{
/**
 * questions.value is read once, so the item count, contentType and item content all work from the
 * same snapshot; the shared states are handed on to each row.
 */
override fun invoke(lazyListScope:LazyListScope)=with(lazyListScope){val value=questions.value;items(value.size,contentType=ItemAtIndexCallback(value),itemContent=TosQuestionItemContent(value,topicNames,editingIndex,isBusy,questions,check))}
}
