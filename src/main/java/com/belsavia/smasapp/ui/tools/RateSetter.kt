/*
 * Stores each received text in rates under the fixed index key, overwriting any earlier entry.
 */
package com.belsavia.smasapp.ui.tools

private class RateSetter(private val rates: MutableMap<Int, String>, private val index: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        rates[index] = text

    }

}
