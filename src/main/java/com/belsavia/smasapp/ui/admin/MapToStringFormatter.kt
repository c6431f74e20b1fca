/*
 * Formats any value as display text: a map becomes its entries joined with arrows, and anything
 * else uses toString, so null becomes "null".
 */
package com.belsavia.smasapp.ui.admin

private object MapToStringFormatter : (Any?) -> String {
        override fun invoke(item: Any?): String {
            if (item is Map<*, *>) {
                // For example, mapOf("a" to 1, "b" to 2) gives a: 1 -> b: 2, and an empty map
                // gives an empty string.
                return item.entries.joinToString(" -> ") { entry ->
                    "${entry.key}: ${entry.value}"
                }
            }
            return item.toString()
        }
    }
