/*
 * Orders point-scale rows by getPoint through CollatorUtils.b in argument order, unlike the
 * descending comparators here, which swap their arguments.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.GradebookPointScaleRow;
import java.util.Comparator;

public final class ValueAscendingComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return CollatorUtils.b(((GradebookPointScaleRow) t).getPoint(), ((GradebookPointScaleRow) t2).getPoint());
    }
}
