/*
 * A function object that maps a map entry to its value's toString; a null value gives "null".
 */
package com.belsavia.smasapp.ui.admin

internal object EntryValueToString : (Map.Entry<*, *>) -> String {

    override fun invoke(entry: Map.Entry<*, *>): String {
        return entry.value.toString()
    }
}
