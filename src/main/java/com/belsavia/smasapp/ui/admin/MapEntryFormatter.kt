/*
 * Formats a map entry as "key -> value", and a null prints as "null", so the entry (1, null) gives
 * "1 -> null".
 */
package com.belsavia.smasapp.ui.admin

object MapEntryFormatter : (Map.Entry<Any?, Any?>) -> String {
    override fun invoke(it: Map.Entry<Any?, Any?>): String {
        return "${it.key} -> ${it.value}"
    }
}
