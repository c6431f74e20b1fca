/*
 * Formats a byte as two lowercase hex digits, masking with 0xFF so that -1 prints as ff.
 */
package com.belsavia.smasapp.ui.admin.offline

private fun hexByteFormatter(): (Byte) -> String = { byte ->
    "%02x".format(byte.toInt() and 0xFF)
}
