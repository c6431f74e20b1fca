package com.belsavia.smasapp.ui.quiz

/**
 * Matches an optional "(", one letter A–H, then "." or ")" and at least one space, e.g. "(b) " or
 * "C. ".
 */
private val TypedChoiceLetter = Regex("^\\s*\\(?[A-Ha-h][.)]\\s+")

/**
 * Renders an answer-choice label as its position letter (or its 1-based number past "Z") followed by
 * the text. A leading single-letter prefix the text already carries ("B. ...") is stripped first so
 * it doesn't stack with the position letter.
 */
fun formatChoiceLabel(
    optionIndex: Int,
    optionText: String
): String {
    // 0 gives 'A' and 25 gives 'Z'; 26 gives "27", and a negative index also falls back to its
    // number.
    val letter = if (optionIndex in 0..25) ('A'.code + optionIndex).toChar()
    else (optionIndex + 1).toString()
    // Only the first prefix is stripped, so at index 0 "A. B. x" becomes "A. B. x".
    return "$letter. ${optionText.replaceFirst(TypedChoiceLetter, "")}"
}
