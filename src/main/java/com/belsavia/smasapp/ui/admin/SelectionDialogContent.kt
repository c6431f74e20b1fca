/*
 * Draws the body of a searchable pick-one dialog: a title, a search field, a result area and a
 * Close button stacked in a padded column. The caller owns all state. Typed text goes out through
 * onQueryChange, and the result area shows a spinner, an error with Retry, or the list, chosen
 * from isLoading, errorMessage and items in that order. Rows are built by SelectableListContent
 * from allowNone, items, onSelect and noneLabel, and Close calls onDismiss.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TaxonomyItem

class SelectionDialogContent(
    val title: String,
    val query: String,
    val onQueryChange: Picker1,
    val onDismiss: () -> Unit,
    val isLoading: Boolean,
    val errorMessage: String?,
    val onRetry: () -> Unit,
    val allowNone: Boolean,
    val items: List<TaxonomyItem>,
    val onSelect: Picker1,
    val noneLabel: String,
) : @Composable () -> Unit {
    /**
     * The whole dialog is rebuilt from the constructor values on each call, and nothing is
     * remembered between calls.
     */
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Any {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = title,
                color = AdminScreenComposables.adminPrimaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The field only shows query. Each keystroke goes to onQueryChange, so the text
            // changes only if the caller passes the new value back in.
            TextField(
                value = query,
                onValueChange = onQueryChange,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            )
            // weight(1f) gives this box whatever height the title, search field and Close button
            // leave. This keeps Close visible however long the list is.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Loading wins: an error message is shown only when isLoading is false, and the
                // list only when both checks fail.
                if (isLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(28.dp),
                            strokeWidth = 3.dp,
                        )
                    }
                } else if (errorMessage != null) {
                    // Retry just calls onRetry. The caller must set isLoading or clear
                    // errorMessage for this view to change.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            text = errorMessage,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Button(onClick = onRetry) {
                            Text("Retry")
                        }
                    }
                } else {
                    // Building the rows, including any "none" entry, is left to
                    // SelectableListContent.
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        content = SelectableListContent(
                            allowNone = allowNone,
                            items = items,
                            onSelect = onSelect,
                            noneLabel = noneLabel,
                        ),
                    )
                }
            }
            // align(Alignment.End) places the button at the right edge of the column. Closing is
            // left entirely to onDismiss.
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.End),
            ) { Text("Close") }
        }
        return Unit
    }
}
