/*
 * Click handler that selects the given taxonomy item's id as the competency and clears any local
 * error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TaxonomyItem

private class ResetCompetencySelection(
    private val item: TaxonomyItem,
    private val competencyId: MutableState<Int?>,
    private val localError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        competencyId.value = item.id
        localError.value = null
    }
}
