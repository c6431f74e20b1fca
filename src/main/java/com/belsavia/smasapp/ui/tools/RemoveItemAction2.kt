/*
 * When invoked, removes the option at the stored index from the group's options list.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

class RemoveItemAction2(private val item: OptionGroup, private val index: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        item.options.removeAt(index)
    }
}
