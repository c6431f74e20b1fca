/*
 * A function object that ignores the given message id and always returns null.
 */
package com.belsavia.smasapp

private object NullResultFunction2 : (String) -> TeacherChatMessage? {
    override fun invoke(_messageId: String): TeacherChatMessage? = null
}
