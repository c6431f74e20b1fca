/*
 * Icon button that clears the search query when tapped, drawing DocumentsLambdas.clearIconContent
 * inside.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton

class ClearQueryIconButton(private val onQueryChange: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override
    operator fun invoke() {
        // Keyed on onQueryChange, so recompositions reuse one action until the callback changes.
        val clearQuery = remember(onQueryChange) { ClearQueryAction(onQueryChange) }
        IconButton(
            onClick = clearQuery,
            content = DocumentsLambdas.clearIconContent,
        )
    }
}
