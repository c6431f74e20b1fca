/*
 * Callback that opens the competency picker only when a topic is selected; with no topic, invoking
 * it does nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TaxonomyItem

internal class OpenCompetencyPickerAction(
    private val selectedTopic: MutableState<TaxonomyItem?>,
    private val showCompetencyPicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (selectedTopic.value != null) {
            showCompetencyPicker.value = true
        }
    }
}
