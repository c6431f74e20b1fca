/*
 * Text-change callback that stores each new value into the shared typed state.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

internal class TypedTextChangeHandler(
    private val typed: androidx.compose.runtime.MutableState<String>
) : ((String) -> Unit) {
    public override fun invoke(it: String) {
        typed.value = it
    }
}
