/*
 * Handles a pick from the domain picker by comparing ids. A different domain replaces the old one
 * and clears the topic and competency, and the picker closes either way.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import app.dto.TaxonomyItem

class DomainSelectedHandler(
    private val selectedDomain: MutableState<TaxonomyItem?>,
    private val selectedTopic: MutableState<TaxonomyItem?>,
    private val selectedCompetency: MutableState<TaxonomyItem?>,
    private val showDomainPicker: MutableState<Boolean>
) : Lambda<Unit>(1), (TaxonomyItem?) -> Unit {
    override fun invoke(taxItem: TaxonomyItem?) {
        val current = selectedDomain.value
        // A different domain invalidates the topic and competency picked under the old one.
        if (!(current?.id == taxItem?.id)) {
            selectedDomain.value = taxItem
            selectedTopic.value = null
            selectedCompetency.value = null
        }
        // This runs whether or not the domain changed. Picking the same id, or null when none is
        // set, keeps every selection but still closes the picker.
        showDomainPicker.value = false
    }
}
