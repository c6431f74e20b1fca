package com.belsavia.smasapp.ui.admin.offline

// Formats a byte as two lowercase hex digits.
private val HexByteFormatter2 = { b: Byte -> "%02x".format(b) }
