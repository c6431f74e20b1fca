/*
 * When invoked, stores the taxonomy item's id as the chosen competency id and clears the local
 * error state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TaxonomyItem

class CompetencyIdResetAction(
    private val item: TaxonomyItem,
    private val competencyId: MutableState<Int?>,
    private val localError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        competencyId.value = item.id
        localError.value = null
    }
}
