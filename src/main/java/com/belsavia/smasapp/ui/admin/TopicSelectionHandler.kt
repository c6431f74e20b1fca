/*
 * Applies a topic choice from the picker and then closes the picker. The chosen competency is
 * cleared only when the topic actually changes, because a competency is tied to the topic it was
 * picked under.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TaxonomyItem
import androidx.compose.runtime.MutableState

private class TopicSelectionHandler(
    private val selectedTopic: MutableState<TaxonomyItem?>,
    private val selectedCompetency: MutableState<Int?>,
    private val showTopicPicker: MutableState<Boolean>
) : (Any?) -> Unit {
    override fun invoke(topic: Any?) {
        // The cast accepts null, but any non-null value that is not a TaxonomyItem throws
        // ClassCastException.
        val pickedTopic = topic as TaxonomyItem?
        if (selectedTopic.value?.id != pickedTopic?.id) {
            selectedTopic.value = pickedTopic
            selectedCompetency.value = null
        }
        // The picker closes whether or not the topic changed.
        showTopicPicker.value = false
    }
}
