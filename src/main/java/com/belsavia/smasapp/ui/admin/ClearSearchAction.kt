/*
 * Clears the search by passing an empty string to the query-change callback.
 */
package com.belsavia.smasapp.ui.admin


internal class ClearSearchAction(
    private val onSearchQueryChange: Function1<String, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onSearchQueryChange.invoke("")
    }
}
