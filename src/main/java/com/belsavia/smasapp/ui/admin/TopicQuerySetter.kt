/*
 * Exposes the topic query state as a String callback that stores each new text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class TopicQuerySetter(
    private val topicQuery: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        topicQuery.value = it
    }
}
