/*
 * Question transform that returns the same draft question it receives, unchanged.
 */
package com.belsavia.smasapp.ui.admin

val IdentityTransform: (QuizDraftQuestion) -> QuizDraftQuestion = {
    it
}
