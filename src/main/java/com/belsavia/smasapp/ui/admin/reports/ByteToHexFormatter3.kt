/*
 * Formats one byte as two lowercase hex digits, so -1 gives ff.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Locale

private object ByteToHexFormatter3 : (Byte) -> String {
    override fun invoke(value: Byte): String = "%02x".format(Locale.US, value)
}
