/*
 * Maps a list index to a content type by passing the item at that index to the stored contentType
 * function.
 */
package com.belsavia.smasapp

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class IndexedItemContentMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = this.contentType.invoke(this.items[index])
}
