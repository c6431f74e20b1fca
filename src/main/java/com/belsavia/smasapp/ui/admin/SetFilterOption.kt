/*
 * Callback that sets the shared item-kind filter to the option it was built with.
 */
package com.belsavia.smasapp.ui.admin

internal class SetFilterOption(
    private val option: ItemKind,
    private val filter: androidx.compose.runtime.MutableState<ItemKind?>
) : Function0<Unit> {

    override fun invoke() {
        filter.value = option
    }
}
