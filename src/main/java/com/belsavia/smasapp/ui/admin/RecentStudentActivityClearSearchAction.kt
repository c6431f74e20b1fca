/*
 * Returns a handler that empties the shared activity search query, which brings back the
 * blank-query placeholder.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RecentStudentActivityClearSearchAction(
    searchQueryDelegate: MutableState<String>,
) = { ->
    searchQueryDelegate.value = ""
}
