/*
 * Orders two Strings by passing each through IntToStringHelper.m with Locale.ROOT, then handing
 * both results, first argument first, to CollatorUtils.b.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.encoders.IntToStringHelper;
import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator4 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // A non-String argument fails this cast with ClassCastException.
        String str = (String) t;
        Locale locale = Locale.ROOT;
        return CollatorUtils.b(IntToStringHelper.m(locale, "ROOT", str, locale, "toLowerCase(...)"), IntToStringHelper.m(locale, "ROOT", (String) t2, locale, "toLowerCase(...)"));
    }
}
