package com.belsavia.smasapp.ui.admin

class PhotoClickAction(
    private val current: HeroBackground,
    private val onChange: (HeroBackground) -> Unit,
    private val pickPhoto: () -> Unit
) : () -> Unit {
    override fun invoke() {
        selectPhoto()
    }

    private fun selectPhoto() {
        // Reuse the stored photo if there is one, otherwise ask for a new one.
        if (this.current.photoPath != null) {
            // Keeps the stored photo and changes only the mode.
            this.onChange(this.current.copy(BackgroundMode.Photo))
        } else {
            this.pickPhoto()
        }
    }
}
