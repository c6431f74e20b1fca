/*
 * Text-change handler that copies each new competency query into shared state as is, with no
 * filtering or trimming.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CompetencyQueryChangeHandler(
    private val competencyQuery: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        competencyQuery.value = it
    }
}
