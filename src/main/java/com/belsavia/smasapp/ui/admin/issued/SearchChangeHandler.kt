/*
 * Builds a search-field handler that keeps only the first 60 characters.
 */
package com.belsavia.smasapp.ui.admin.issued

private fun SearchChangeHandler(
    search: androidx.compose.runtime.MutableState<String>,
): (String) -> Unit = { search.value = it.take(60) }
