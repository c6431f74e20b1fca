/*
 * Formats an integer as itself twice joined by a colon, so 5 gives 5:5.
 */
package com.belsavia.smasapp.ui.admin

object IntLabelFormatter : (Int) -> String {
	override fun invoke(value: Int) = "$value:$value"
}
