/*
 * Season picker callback: it looks up the term with the chosen name, stores its key, marks the
 * season as touched by the user and clears the reason text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dto.GradeTerm

internal class SeasonSelectionHandler(
    private val classTerms: State<List<GradeTerm>>,
    private val gradebookSeasonKey: MutableState<String>,
    private val gradebookSeasonTouched: MutableState<Boolean>,
    private val gradebookSeasonReason: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        val selected = classTerms.value.firstOrNull { it.name == name }
        // If no term has that name, the key keeps its current value, yet touched is still set and
        // the reason still cleared.
        gradebookSeasonKey.value = selected?.key ?: gradebookSeasonKey.value
        gradebookSeasonTouched.value = true
        gradebookSeasonReason.value = null
    }
}
