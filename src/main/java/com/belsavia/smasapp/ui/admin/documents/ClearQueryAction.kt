/*
 * Clears the query by calling onQueryChange with an empty string.
 */
package com.belsavia.smasapp.ui.admin.documents

class ClearQueryAction(private val onQueryChange: (String) -> Unit) : () -> Unit {
    override operator fun invoke() = onQueryChange("")
}
