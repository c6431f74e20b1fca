/*
 * Orders pairs by a name key taken from the first row in each pair's second list, and compares the
 * two keys with CollatorUtils.compare. NameSortComparator holds the same logic.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.AdminGradebookResultRow;
import app.encoders.IntToStringHelper;
import collections.ListUtils;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import tuples.Pair;

public final class FirstNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String firstA;
        String firstNameA;
        // If the list is empty, firstOrNull gives null. A null row or a null full name leaves the
        // key as the empty string, so all such pairs get the same key.
        AdminGradebookResultRow a = (AdminGradebookResultRow) ListUtils.firstOrNull((List) ((Pair) o1).second);
        String nameA = "";
        if (a != null && (firstNameA = a.getFullName()) != null) {
            Locale locale = Locale.ROOT;
            // The key is the row's full name passed through IntToStringHelper.lowercase with
            // Locale.ROOT, the same call used for the other side.
            nameA = IntToStringHelper.lowercase(locale, "ROOT", firstNameA, locale, "toLowerCase(...)");
        }

        AdminGradebookResultRow b = (AdminGradebookResultRow) ListUtils.firstOrNull((List) ((Pair) o2).second);
        String nameB = "";
        if (b != null && (firstA = b.getFullName()) != null) {
            String firstNameB = firstA;
            Locale locale = Locale.ROOT;
            nameB = IntToStringHelper.lowercase(locale, "ROOT", firstNameB, locale, "toLowerCase(...)");
        }

        // Both arguments must be Pairs whose second element is a List; anything else throws
        // ClassCastException at the casts above.
        return CollatorUtils.compare(nameA, nameB);
    }
}
