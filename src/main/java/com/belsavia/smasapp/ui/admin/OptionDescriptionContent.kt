package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dto.ListOption

/**
 * Secondary text for a list option: the email, or the username when the email is blank, then the
 * course in parentheses.
 */
class OptionDescriptionContent(
    private val option: ListOption,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Example: blank email, username "jdoe" and course "BSIT" give "jdoe (BSIT)". A blank
        // course adds nothing, giving just "jdoe".
        Text(text =
                (if (option.email.isNotBlank()) option.email else option.username) +
                        (option.course.takeIf {
                                    it.isNotBlank()
                                }
                                ?.let { c: String ->
                                    " ($c)"
                                } ?:
                                "")
        )
    }
}
