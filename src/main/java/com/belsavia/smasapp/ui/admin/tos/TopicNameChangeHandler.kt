/*
 * Text-field change handler that stores the new topic name and clears any name error, so editing
 * dismisses stale validation.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TopicNameChangeHandler(private val topicName: MutableState<String>, private val nameError: MutableState<String?>) : Function1<String, Unit> {

    override operator fun invoke(it: String) {
        this.topicName.value = it
        this.nameError.value = null
    }

}
