package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import coroutines.CoroutineScope
import coroutines.launch
import functional.Function1
import functional.Function3
import layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class TopAppBarRefreshContent(
    private val coroutineScope: CoroutineScope,
    private val loadTodos: Function1<Boolean, Unit>,
    private val isLoading: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
        @Composable
        override fun invoke(`$this$TopAppBar`: RowScope) {
            // Refresh is disabled while a load is running, which keeps taps from starting
            // overlapping forced loads.
            Button({ coroutineScope.launch { loadTodos.invoke(true) } }, null, !isLoading.value, null, null) {
                Text("\u21bb Refresh")
            }
        }
    }
