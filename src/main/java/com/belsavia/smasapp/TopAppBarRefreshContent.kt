/*
 * Top app bar action content with a refresh button that launches loadTodos(true) in the given
 * coroutine scope. The button is disabled, and taps are ignored, while isLoading is true.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState

internal class TopAppBarRefreshContent(
    private val coroutineScope: CoroutineScope,
    private val loadTodos: Function1<Boolean, Unit>,
    private val isLoading: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
        @Composable
        override fun invoke(scope: RowScope) {
            Button(onClick = { coroutineScope.launch { loadTodos.invoke(true) } }, enabled = !isLoading.value) {
                Text("\u21bb Refresh")
            }
        }
    }
