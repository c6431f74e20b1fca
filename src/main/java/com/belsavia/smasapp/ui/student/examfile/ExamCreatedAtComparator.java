package com.belsavia.smasapp.ui.student.examfile;

import Z4.s4;
import java.util.Comparator;

/**
 * Orders exam files by createdAt, newest first; a missing value counts as 0.
 */
public final class ExamCreatedAtComparator implements Comparator {

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // The arguments are swapped so that the newest files come first. A missing createdAt
        // counts as 0, so those files sort last.
        N5.o_2 createdAtNode = ((ExamFileInfo) obj2).getRaw().s("createdAt");
        Long createdAt = createdAtNode != null ? createdAtNode.l() : 0L;
        N5.o_2 otherCreatedAtNode = ((ExamFileInfo) obj).getRaw().s("createdAt");
        return s4.b(createdAt, otherCreatedAtNode != null ? otherCreatedAtNode.l() : 0L);
    }
}
