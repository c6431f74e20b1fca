/*
 * Builds a text-change handler that writes each new query into search.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun SearchQueryChanged(search: MutableState<String>): (String) -> Unit = {







    search.value = it
}
