/*
 * Click handler that moves the topic at index up by one place in the shared list.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class MoveTopicUpAction(private val topics:MutableState<List<TosTopicDraft>>,private val index:Int):() -> Unit{
override fun invoke(){
val reordered=topics.value.toMutableList()
// For example, [A,B,C] with index 2 becomes [A,C,B]; index must be at least 1.
reordered.add(index-1,reordered.removeAt(index))
topics.value=reordered
}
}
