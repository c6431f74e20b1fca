/*
 * Formats a byte as two lowercase hex digits, for example 10 → "0a" and -1 → "ff".
 */
package com.belsavia.smasapp.ui.common

val ByteToHexFormatter: (Byte) -> String = { "%02x".format(it) }
