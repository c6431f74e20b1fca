package com.belsavia.smasapp.ui.live

import kotlin.jvm.internal.Lambda

/** Maps a lazy list index to the content type of the item at that index. */
class ItemIndexMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException if index is outside items; the lazy list only passes valid
     * indices.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
