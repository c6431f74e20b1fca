/*
 * Supplies the size of the captured tab list each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

class TabCountProvider(private val tabs: List<String>) : () -> Int {
    override fun invoke() = tabs.size
}
