package com.belsavia.smasapp.ui.admin

class PhotoClickAction(
    private val current: HeroBackground,
    private val onChange: D6.c_2,
    private val pickPhoto: D6.a_2
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        selectPhoto()
        return p6.l_2.a
    }

    private fun selectPhoto() {
        // Reuse the stored photo if there is one, otherwise ask for a new one.
        if (this.current.photoPath != null) {
            // Keeps the stored photo and changes only the mode.
            this.onChange.a(this.current.copy(BackgroundMode.Photo))
        } else {
            this.pickPhoto.c()
        }
    }
}
