/*
 * Key selector for admin message thread items that uses each item's id.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

private val ItemIdMapper: (AdminMessageThreadItem) -> Any = { it.id }
