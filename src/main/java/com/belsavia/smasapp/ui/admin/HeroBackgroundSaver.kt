/*
 * Updates the hero background state and saves it to the "home_hero_background" preferences.
 */
package com.belsavia.smasapp.ui.admin

class HeroBackgroundSaver(
    private val context: android.content.Context, private val ownerKey: String,
    private val background: androidx.compose.runtime.MutableState<HeroBackground>,
) : Function1<HeroBackground, Unit> {
    override fun invoke(next: HeroBackground) {
        // State is set before the write, so the UI changes at once; apply() writes to disk
        // asynchronously.
        background.value = next
        // Keys are scoped per owner: owner "abc" gets "abc:mode", "abc:color" and "abc:shuffle",
        // and the mode is stored by its enum name.
        context.getSharedPreferences("home_hero_background", android.content.Context.MODE_PRIVATE)
            .edit()
            .putString("$ownerKey:mode", next.mode.name)
            .putInt("$ownerKey:color", next.colorIndex)
            .putInt("$ownerKey:shuffle", next.randomShuffle)
            .apply()
    }
}
