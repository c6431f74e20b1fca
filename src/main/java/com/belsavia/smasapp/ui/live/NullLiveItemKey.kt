/*
 * Returns null for every item, whatever the item is.
 */
package com.belsavia.smasapp.ui.live

object NullLiveItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
