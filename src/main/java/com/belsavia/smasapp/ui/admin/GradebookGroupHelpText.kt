package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The help text changes with the choice: while it is null, it says the group is guessed from the
 * title.
 */
fun GradebookGroupHelpText(
    gradebookGroupChoice: MutableState<String?>
): @Composable () -> Unit = {
    // Until a group is picked, it is guessed from the title
    Text(text = if (gradebookGroupChoice.value == null) "Which Grade Book component this counts toward. Guessed from the title until you pick one." else "Which Grade Book component this counts toward.")
}
