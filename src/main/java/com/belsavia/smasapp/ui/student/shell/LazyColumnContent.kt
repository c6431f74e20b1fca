/*
 * Fills a lazy list for the student's Me screen in a fixed order: title header, profile card, one
 * card per section, then footer. All display data is given up front, so the instance can be passed
 * directly as the list's content lambda with LazyListScope as its argument.
 */
package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.me.StudentMeSection
import app.avatar.MeFooter
import app.avatar.MeSectionCard
import app.avatar.ProfileCard

class LazyColumnContent(
    private val sections: List<StudentMeSection>,
    private val fullName: String,
    private val usernameLine: String,
    private val details: List<String>,
    private val classCountText: String,
    private val avatar: (@Composable () -> Unit)?,
    private val onViewProfile: Function0<Unit>,
    private val photoModel: String?,
    private val footer: String,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(
            key = "title",
            content = LazyItemPlaceholder,
        )
        lazyListScope.item(key = "profile") {
            ProfileCard(
                fullName,
                usernameLine,
                details,
                classCountText,
                avatar,
                onViewProfile,
                photoModel = photoModel,
            )
        }
        for (section in sections) {
            // Section keys must be distinct, because lazy list item keys must be unique; the
            // "section-" prefix keeps them from matching the title, profile or footer keys.
            lazyListScope.item(key = "section-" + section.key) {
                MeSectionCard(section)
            }
        }
        lazyListScope.item(key = "footer") {
            MeFooter(footer)
        }
    }
}
