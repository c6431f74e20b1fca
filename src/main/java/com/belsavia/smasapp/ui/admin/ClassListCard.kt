/*
 * Builds column content for the class list's error state: it shows the current load error in the
 * error color and a Retry button that loads the classes again.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal fun ClassListCard(
    loadError: MutableState<String?>,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    classes: MutableState<List<String>>,
): @Composable ColumnScope.() -> Unit = { Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A null error renders as an empty text line rather than removing the Text.
        val value = loadError.value
        Text(
            text = value.orEmpty(),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Retry is handed the same loading, error and class-list states passed into this card, so
        // its results land in the states this card and its caller read.
        val retry = LoadClassesAction2(scope, isLoading, loadError, classes)
        Button(onClick = retry) { Text("Retry") }
    }
}
