/*
 * Factory returning a fresh nullable String state, starting at null, on every call.
 */
package com.belsavia.smasapp

private object EmptyStateInitializer : () -> Any? {
    override fun invoke(): Any? {
        return androidx.compose.runtime.mutableStateOf<String?>(null)
    }
}
