/*
 * Click handler that reports its fixed font family name to the font family change callback.
 */
package com.belsavia.smasapp

private class FontFamilyAction(
    private val onFontFamilyChanged: (String) -> Unit,
    private val item: String
) : () -> Unit {
    override fun invoke() {
        onFontFamilyChanged(item)
    }
}
