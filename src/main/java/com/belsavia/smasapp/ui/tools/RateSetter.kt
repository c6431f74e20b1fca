package com.belsavia.smasapp.ui.tools

/**
 * Stores the text under the given index, replacing any earlier value for it.
 */
private class RateSetter(private val rates: MutableMap<Int, String>, private val index: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        rates[index] = p1

    }

}
