/*
 * Key function for a list that calls key with a position and the item at that position.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ToolKeyLambda(
    private val key: Function2<Int, ViewInsetHelper, Any?>,
    private val items: List<ViewInsetHelper>,
) : Function1<Int, Any?> {
    /**
     * p1 must be a valid index into items, or the lookup throws.
     */
    override operator fun invoke(p1: Int) = this.key.invoke(p1, this.items[p1])
}
