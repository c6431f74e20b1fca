/*
 * Formats one byte as two lowercase hex digits, so -1 gives "ff".
 */
package com.belsavia.smasapp.data.local

object ByteHexFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = String.format("%02x", value)
}
