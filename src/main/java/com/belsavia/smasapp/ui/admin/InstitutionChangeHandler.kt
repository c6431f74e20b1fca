/*
 * Builds a text change callback that stores each new value in the institution state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun institutionChangeHandler(institution: MutableState<String>): (String) -> Unit = {
    institution.value = it
}
