package com.belsavia.smasapp.ui.admin

/**
 * Uses the thread id as each item's list key.
 */
private val MapToKey: (AdminMessageThreadItem) -> Any? = { it.id }
