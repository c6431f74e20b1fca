/*
 * Builds one table header cell per grade term, spanning four columns. The term name is
 * HTML-escaped first, so "A&B" becomes "A&amp;B Grade".
 */
package com.belsavia.smasapp.ui.admin

import android.text.TextUtils
import app.dto.GradeTerm
import kotlin.jvm.internal.Lambda

object GradeHeaderHtml : Lambda<String>(1), Function1<GradeTerm, String> {
    override operator fun invoke(term: GradeTerm): String = "<th colspan=\"4\">${TextUtils.htmlEncode(term.name)} Grade</th>"
}
