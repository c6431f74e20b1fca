package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem
import kotlin.jvm.internal.Lambda

// Maps a thread item to its id
object SelectItemValueLambda : Lambda<Any?>(1), Function1<AdminMessageThreadItem, Any?> {
	/**
	 * Used as a selection key, so ids should be unique across the thread items.
	 */
	override fun invoke(adminMessageThreadItem: AdminMessageThreadItem): Any? {
		return adminMessageThreadItem.id
	}
}
