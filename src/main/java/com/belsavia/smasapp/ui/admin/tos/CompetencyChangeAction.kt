/*
 * Builds a text-change callback that writes each new value into the competency state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun competencyChangeAction(competency: MutableState<String>): (String) -> Unit =
    { competency.value = it }
