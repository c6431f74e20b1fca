/*
 * Formats one byte as exactly two lowercase hex digits, using the US locale regardless of device
 * settings.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Locale

private fun Byte.toHex(): String {
	return String.format(Locale.US, "%02x", this)
}
