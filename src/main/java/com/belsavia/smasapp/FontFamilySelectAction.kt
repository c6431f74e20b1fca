/*
 * Binds one font family name to the change callback as a no-argument handler.
 */
package com.belsavia.smasapp

class FontFamilySelectAction(
    private val onFontFamilyChanged: (String) -> Unit,
    private val item: String
) : Function0<Unit> {
    override fun invoke() = onFontFamilyChanged(item)
}
