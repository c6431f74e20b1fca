/*
 * Formats a byte as two lowercase hex digits; -1 gives ff.
 */
package com.belsavia.smasapp.ui.student.examfile

object HexByteFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = "%02x".format(value)
}
