/*
 * Builds a callback that stores the chosen competency and then hides the picker by clearing its
 * flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TaxonomyItem

fun CompetencyPickedHandler(
    selectedCompetency: MutableState<TaxonomyItem?>,
    showCompetencyPicker: MutableState<Boolean>,
): (TaxonomyItem) -> Unit = { competency ->
    selectedCompetency.value = competency
    showCompetencyPicker.value = false
}
