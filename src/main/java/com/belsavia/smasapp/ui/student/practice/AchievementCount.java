/*
 * Immutable pair of counts, unlocked and total, for an achievements display; equality, hashing and
 * the text form all use both fields and nothing else.
 */
package com.belsavia.smasapp.ui.student.practice;

import Y4.S_2;

public final class AchievementCount {
    public static final int $stable = 0;
    private final int total;
    private final int unlocked;

    /**
     * Unlocked comes first and total second; there is no range check, so negatives or unlocked
     * above total are kept as given.
     */
    public AchievementCount(int unlocked, int total) {
        this.unlocked = unlocked;
        this.total = total;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getUnlocked() {
        return this.unlocked;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AchievementCount(unlocked=");
        sb.append(this.unlocked);
        sb.append(", total=");
        return S_2.k(sb, this.total, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementCount)) {
            return false;
        }
        AchievementCount achievementCount = (AchievementCount) obj;
        return this.unlocked == achievementCount.unlocked && this.total == achievementCount.total;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; with unlocked 2 and total 5
        // the result is 2*31+5 = 67.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.unlocked) * 31);
    }
}
