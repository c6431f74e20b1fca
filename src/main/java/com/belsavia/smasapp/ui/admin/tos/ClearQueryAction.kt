/*
 * Clears a search query by sending an empty string to its callback.
 */
package com.belsavia.smasapp.ui.admin.tos

class ClearQueryAction(
    private val onQueryChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onQueryChange("")
    }
}
