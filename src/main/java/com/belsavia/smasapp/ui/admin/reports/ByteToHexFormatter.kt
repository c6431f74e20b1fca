/*
 * Turns a number into two lowercase hex digits by narrowing it to a byte, so 300 gives 2c.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Locale

private object ByteToHexFormatter : (Any?) -> String {
    override fun invoke(b: Any?): String {
        val byte = (b as Number).toByte()
        return "%02x".format(Locale.US, byte)
    }
}
