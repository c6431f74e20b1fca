/*
 * A callback that clears the query by passing an empty string to the wrapped onQueryChange.
 */
package com.belsavia.smasapp.ui.admin.documents

private class SharedSearchAndFilterClearQuery(
    private val onQueryChange: Function1<String, Unit>,
) : Function0<Unit> {
    override fun invoke() = onQueryChange("")
}
