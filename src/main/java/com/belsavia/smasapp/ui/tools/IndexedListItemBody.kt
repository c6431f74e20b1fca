package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class IndexedListItemBody(val key: Function2<Int, Int?, Any>, private val items: List<Int?>):
    Function1<Int, Any> {
        /**
         * [index] must be a valid index into items, or the lookup throws.
         */
        override fun invoke(index: Int): Any = this.key.invoke(index, this.items[index])
}
