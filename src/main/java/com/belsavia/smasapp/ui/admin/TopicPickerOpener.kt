/*
 * Opens the topic picker only when a domain is selected; with no domain the call does nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TaxonomyItem

internal class TopicPickerOpener(
    private val selectedDomain: MutableState<TaxonomyItem?>,
    private val showTopicPicker: MutableState<Boolean>,
) {
    operator fun invoke() {
        if (selectedDomain.value != null) showTopicPicker.value = true
    }
}
