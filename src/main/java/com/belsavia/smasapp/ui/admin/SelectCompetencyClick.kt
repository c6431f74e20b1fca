/*
 * Click callback that writes the captured taxonomy item's id into the competency state and resets
 * the local error to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.TaxonomyItem

private class SelectCompetencyClick(
  private val item: TaxonomyItem,
  private val competencyId: MutableState<Int?>,
  private val localError: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    competencyId.value = item.id
    localError.value = null
  }
}
