/*
 * Returns a handler that copies every edit of the quiz search text into the shared query state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionSearchQueryChange(
    searchQueryDelegate: MutableState<String>,
) = { it: String ->
    searchQueryDelegate.value = it
}
