/*
 * Writes text from a form question's help field onto the one question this setter was built with,
 * shortened to the cap.
 */
package com.belsavia.smasapp.ui.tools


private class HelpTextSetter : Function1<String, Unit> {

    private val q: FormQuestion


    constructor(
        q: FormQuestion,
    ) {
        this.q = q
    }

    override fun invoke(text: String) {
        // Help text is capped at 500 characters.
        q.help = text.take(500)
    }

}
