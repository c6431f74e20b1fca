/*
 * Adapts a per-item key function into a lookup by index over a fixed list.
 */
package com.belsavia.smasapp.ui.admin.tos

private class ItemKeySelector<T, K : Any>(
    private val key: (T) -> K,
    private val items: List<T>,
) : Function1<Int, K> {
    override fun invoke(index: Int): K = key.invoke(items[index])
}
