package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

internal class SectionIconContent(
    private val section: AdminSection,
) : Function2<Composer, Int, Unit> {

    /**
     * The section title doubles as the icon's content description, so the icon is announced with
     * the same text as the section.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        Icon(section.icon, section.title)
    }
}
