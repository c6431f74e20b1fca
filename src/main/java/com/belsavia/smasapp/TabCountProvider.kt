/*
 * Supplies the page count as the current size of the tab list.
 */
package com.belsavia.smasapp

internal class TabCountProvider(private val tabs: List<String>) : () -> Int {
    override fun invoke(): Int = tabs.size
}
