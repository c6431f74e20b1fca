/*
 * Has the same effect as SelectCompetencyClick: it writes the item's id into the competency state
 * and sets the local error back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.TaxonomyItem

private class SelectCompetencyFromListClick(
  private val item: TaxonomyItem,
  private val competencyId: MutableState<Int?>,
  private val localError: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    competencyId.value = item.id
    localError.value = null
  }
}
