/*
 * Formats a map entry as key=hex text, passing the Int value through colorIntToIndicationHex.
 */
package com.belsavia.smasapp.ui.admin

private object EncodeAttendanceColorMapEntry : (Map.Entry<String, Int>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Int>): CharSequence =
        "${entry.key}=${colorIntToIndicationHex(entry.value)}"
}
