package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class IndexedListItemBody(val key: Function2<Int, Int?, Any>, private val items: List<Int?>):
    Function1<Int, Any> {
        /**
         * p1 must be a valid index into items, or the lookup throws.
         */
        override fun invoke(p1: Int): Any = this.key.invoke(p1, this.items[p1])
}
