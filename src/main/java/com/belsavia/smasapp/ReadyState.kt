/*
 * Holds an APK Uri and a message; equals, hashCode and toString all use exactly these two fields.
 */
package com.belsavia.smasapp

import android.net.Uri

class ReadyState(
	val apkUri: Uri,
	val message: String,
) : EmptyMarker {
	override fun toString(): String {
		return "Ready(apkUri=" + apkUri + ", message=" + message + ')'
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is ReadyState) {
			return false
		} else if (apkUri != other.apkUri) {
			return false
		} else if (message != other.message) {
			return false
		}
		return true
	}

	/**
	 * An equal Uri and message give an equal hash, which matches equals.
	 */
	override fun hashCode(): Int {
		return apkUri.hashCode() * 31 + message.hashCode()
	}
}
