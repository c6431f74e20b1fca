/*
 * Callable action that appends one pair of two empty strings to the end of the group's options
 * list.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function0

class AddEmptyEntryAction(
    private val item: OptionGroup,
) : Function0<Unit> {
    override fun invoke() {
        this.item.options.add(Pair(first = "", second = ""))
    }
}
