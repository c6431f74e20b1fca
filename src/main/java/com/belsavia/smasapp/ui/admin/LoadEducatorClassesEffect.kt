/*
 * Suspending pass-through to loadEducatorClasses. It forwards the owner username, the cache
 * lookup, the replace callback and the error, classes and loading states by name, without changing
 * any of them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * The expression body gives this function the same inferred return type as loadEducatorClasses.
 */
private suspend fun loadEducatorClassesEffect(
    ownerAdminUsername: String,
    onGetCachedEducatorClasses: suspend (String) -> List<AdminOfferingItem>?,
    onReplaceEducatorClasses: (String, List<AdminOfferingItem>, Long?) -> Unit,
    loadError: MutableState<String?>,
    classes: MutableState<List<AdminOfferingItem>>,
    isLoading: MutableState<Boolean>,
) = loadEducatorClasses(
    ownerAdminUsername = ownerAdminUsername,
    onGetCachedEducatorClasses = onGetCachedEducatorClasses,
    onReplaceEducatorClasses = onReplaceEducatorClasses,
    loadError = loadError,
    classes = classes,
    isLoading = isLoading,
)
