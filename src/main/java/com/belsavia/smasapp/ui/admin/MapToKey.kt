/*
 * A key selector that identifies each admin message thread item by its id.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem

private val MapToKey: (AdminMessageThreadItem) -> Any? = { it.id }
