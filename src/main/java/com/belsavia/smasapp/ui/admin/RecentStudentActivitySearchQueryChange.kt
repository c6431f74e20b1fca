/*
 * Returns a handler that copies every edit of the activity search text into the shared query
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RecentStudentActivitySearchQueryChange(
    searchQueryDelegate: MutableState<String>,
) = { it: String ->
    searchQueryDelegate.value = it
}
