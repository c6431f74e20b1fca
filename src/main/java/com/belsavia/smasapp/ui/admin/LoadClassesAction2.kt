/*
 * Invoking this starts loading without waiting for it. It launches an AdminDataLoader coroutine in
 * the given scope, which receives the loading, error and class-list state to update.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadClassesAction2(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = AdminDataLoader(isLoading, loadError, classes, null))
    }
}
