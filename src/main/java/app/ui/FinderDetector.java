/*
 * Locates square finder patterns in a BitMatrix by their 1:1:3:1:1 dark-light-dark-light-dark run
 * ratio. A row scanner passes five run lengths and the end column to handlePossibleCenter. It
 * estimates the center column, confirms the pattern vertically, re-measures it horizontally at the
 * refined row and, for pure barcodes, diagonally. It then merges the hit into a matching candidate
 * or adds a new one and notifies the callback. All cross-checks reuse the stateCounts scratch
 * array, each overwriting the previous counts, and hasConsistentModules and the comparators judge
 * and order the collected candidates.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FinderDetector {
    public boolean foundPattern;

    public final List<FinderCandidate> candidates;
    public final BitMatrix matrix;
    private final DetectorCallback callback;

    /**
     * Scratch run counts shared by the cross-check methods; this is a different array from the one
     * a caller passes to handlePossibleCenter.
     */
    private final int[] stateCounts;

    public FinderDetector(BitMatrix image, DetectorCallback callback) {
        this.matrix = image;
        this.candidates = new ArrayList<>();
        this.stateCounts = new int[5];
        this.callback = callback;
    }

    /**
     * Example: runs 2,2,6,2,2 total 14, so a module is 2 pixels, each outer run must be within 1
     * of it and the center run within 3 of 6; runs 3,1,6,2,2 fail because |2-3| is not under 1.
     * Any empty run, or fewer than 7 pixels in all, is rejected.
     */
    public static boolean checkRatio(int[] stateCounts) {
        int totalFinderSize = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCounts[i];
            if (count == 0) {
                return false;
            }
            totalFinderSize += count;
        }
        if (totalFinderSize < 7) {
            return false;
        }
        float moduleSize = totalFinderSize / 7.0F;
        float maxVariance = moduleSize / 2.0F;
        return Math.abs(moduleSize - stateCounts[0]) < maxVariance
                && Math.abs(moduleSize - stateCounts[1]) < maxVariance
                && Math.abs(3.0F * moduleSize - stateCounts[2]) < 3.0F * maxVariance
                && Math.abs(moduleSize - stateCounts[3]) < maxVariance
                && Math.abs(moduleSize - stateCounts[4]) < maxVariance;
    }

    /**
     * Walks the diagonal through the center: up-left over the center dark run, the light run and
     * the outer dark run, then down-right over the same three runs, with maxCount capping each
     * side run.
     */
    private boolean crossCheckDiagonal(int centerI, int centerJ, int maxCount, int originalStateCountTotal) {
        int[] stateCount = this.stateCounts;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[1] = 0;
        stateCount[0] = 0;
        stateCount[4] = 0;
        int maxI = this.matrix.height;
        int maxJ = this.matrix.width;
        int m;
        // get takes the column first, so centerJ - m is x and centerI - m is y; the loop stops at
        // a light pixel or the top-left edge.
        for (m = 0; centerI >= m && centerJ >= m && this.matrix.get(centerJ - m, centerI - m); m++) {
            stateCount[2] += 1;
        }
        // Reaching the edge while still inside the center dark run leaves no room for a pattern,
        // so the check falls through to the final false.
        if (centerI >= m && centerJ >= m) {
            while (centerI >= m && centerJ >= m && !this.matrix.get(centerJ - m, centerI - m) && stateCount[1] <= maxCount) {
                stateCount[1] += 1;
                m++;
            }
            if (centerI < m || centerJ < m || stateCount[1] > maxCount) {
                return false;
            }
            while (centerI >= m && centerJ >= m && this.matrix.get(centerJ - m, centerI - m) && stateCount[0] <= maxCount) {
                stateCount[0] += 1;
                m++;
            }
            if (stateCount[0] > maxCount) {
                return false;
            }
            for (m = 1; centerI + m < maxI && centerJ + m < maxJ && this.matrix.get(centerJ + m, centerI + m); m++) {
                stateCount[2] += 1;
            }
            // On the down-right side, hitting the edge inside the center or light run fails, while
            // the outer dark run may end at the edge.
            if (centerI + m >= maxI || centerJ + m >= maxJ) {
                return false;
            }
            while (centerI + m < maxI && centerJ + m < maxJ && !this.matrix.get(centerJ + m, centerI + m) && stateCount[3] < maxCount) {
                stateCount[3] += 1;
                m++;
            }
            if (centerI + m >= maxI || centerJ + m >= maxJ || stateCount[3] >= maxCount) {
                return false;
            }
            while (centerI + m < maxI && centerJ + m < maxJ && this.matrix.get(centerJ + m, centerI + m) && stateCount[4] < maxCount) {
                stateCount[4] += 1;
                m++;
            }
            if (stateCount[4] >= maxCount) {
                return false;
            }
            int totalFinderSize = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
            // The diagonal total only has to stay under twice the horizontal total (for example,
            // under 28 pixels off when that total is 14) before the ratio test.
            return Math.abs(totalFinderSize - originalStateCountTotal) < originalStateCountTotal << 1
                    && checkRatio(stateCount);
        }
        return false;
    }

    /**
     * Counts along column centerJ, upward from startI and then downward from startI + 1, and
     * returns the refined center row or NaN.
     */
    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        BitMatrix image = this.matrix;
        int maxI = image.height;
        int[] stateCount = this.stateCounts;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[1] = 0;
        stateCount[0] = 0;
        stateCount[4] = 0;
        int i;
        for (i = startI; i >= 0 && image.get(centerJ, i); i--) {
            stateCount[2] += 1;
        }
        if (i < 0) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1] += 1;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0] += 1;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i)) {
            stateCount[2] += 1;
            i++;
        }
        if (i == maxI) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[3] < maxCount) {
            stateCount[3] += 1;
            i++;
        }
        if (i == maxI || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (i < maxI && image.get(centerJ, i) && stateCount[4] < maxCount) {
            stateCount[4] += 1;
            i++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }
        int totalFinderSize = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Rejects a vertical total that differs from the horizontal one by 40% or more: with 14,
        // |total - 14| * 5 >= 28 means a difference of 6 or more fails.
        if (Math.abs(totalFinderSize - originalStateCountTotal) * 5 >= originalStateCountTotal << 1) {
            return Float.NaN;
        }
        // i is the first row past the lower outer dark run, so the center row is i minus the last
        // two runs minus half the center run: i 20 with runs 2,2,6,2,2 gives 20 - 2 - 2 - 3 = 13.
        return checkRatio(stateCount) ? i - stateCount[4] - stateCount[3] - stateCount[2] / 2.0F : Float.NaN;
    }

    /**
     * Same walk along row centerI starting at column startJ; it returns the refined center column
     * or NaN.
     */
    private float crossCheckHorizontal(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
        BitMatrix image = this.matrix;
        int maxJ = image.width;
        int[] stateCount = this.stateCounts;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[1] = 0;
        stateCount[0] = 0;
        stateCount[4] = 0;
        int i;
        for (i = startJ; i >= 0 && image.get(i, centerI); i--) {
            stateCount[2] += 1;
        }
        if (i < 0) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(i, centerI) && stateCount[1] <= maxCount) {
            stateCount[1] += 1;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && image.get(i, centerI) && stateCount[0] <= maxCount) {
            stateCount[0] += 1;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startJ + 1;
        while (i < maxJ && image.get(i, centerI)) {
            stateCount[2] += 1;
            i++;
        }
        if (i == maxJ) {
            return Float.NaN;
        }
        while (i < maxJ && !image.get(i, centerI) && stateCount[3] < maxCount) {
            stateCount[3] += 1;
            i++;
        }
        if (i == maxJ || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (i < maxJ && image.get(i, centerI) && stateCount[4] < maxCount) {
            stateCount[4] += 1;
            i++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }
        int totalFinderSize = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // This tolerance is 20%, tighter than the vertical one: with a total of 14, a difference
        // of 3 or more fails.
        if (Math.abs(totalFinderSize - originalStateCountTotal) * 5 >= originalStateCountTotal) {
            return Float.NaN;
        }
        return checkRatio(stateCount) ? i - stateCount[4] - stateCount[3] - stateCount[2] / 2.0F : Float.NaN;
    }

    /**
     * stateCount holds the five runs that end just before column j on row i; the center run
     * stateCount[2] becomes the cap for every run in the cross-checks.
     */
    public final boolean handlePossibleCenter(int[] stateCount, int i, int j, boolean pureBarcode) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Example: j 30 with runs 2,2,6,2,2 gives 30 - 2 - 2 - 3 = 23.
        float centerJ = j - stateCount[4] - stateCount[3] - stateCount[2] / 2.0F;

        int roundedCenterJ = (int) centerJ;
        final float centerI = this.crossCheckVertical(i, roundedCenterJ, stateCount[2], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            // The horizontal re-check runs on the row found vertically, so its center column can
            // differ from the first estimate.
            final float centerJ2 = this.crossCheckHorizontal(roundedCenterJ, (int) centerI, stateCount[2], stateCountTotal);
            if (!Float.isNaN(centerJ2) && (!pureBarcode || this.crossCheckDiagonal((int) centerI, (int) centerJ2, stateCount[2], stateCountTotal))) {
                // Module size estimate: pixels across the pattern divided by its 7 modules.
                float f = stateCountTotal / 7.0F;
                boolean found = false;
                for (int index = 0; index < this.candidates.size(); index++) {
                    FinderCandidate centerValue = this.candidates.get(index);
                    // The first matching candidate absorbs this hit through combineEstimate; the
                    // callback fires only when a new candidate is added.
                    if (centerValue.aboutEquals(f, centerI, centerJ2)) {
                        this.candidates.set(index, centerValue.combineEstimate(centerI, centerJ2, f));
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    FinderCandidate point = new FinderCandidate(centerJ2, centerI, f);
                    this.candidates.add(point);
                    if (this.callback != null) {
                        this.callback.onCandidateFound(point);
                    }
                }
                // Returns true whenever the cross-checks pass, whether the hit was merged or
                // added.
                return true;
            }
        }
        return false;
    }

    /**
     * Needs at least three candidates with two or more hits. The average divides their summed
     * module size by the length of the whole list, and the summed deviation of every candidate
     * from that average must stay within 5% of the sum.
     */
    public final boolean hasConsistentModules() {
        int size = this.candidates.size();
        float totalModuleSize = 0.0F;
        int count = 0;
        for (FinderCandidate finderPattern : this.candidates) {
            if (finderPattern.count >= 2) {
                ++count;
                totalModuleSize += finderPattern.estimatedModuleSize;
            }
        }
        if (count < 3) {
            return false;
        } else {
            float average = totalModuleSize / (size);
            float totalDeviation = 0.0F;
            for (FinderCandidate centerValue : this.candidates) {
                totalDeviation += Math.abs(centerValue.estimatedModuleSize - average);
            }
            return totalDeviation <= 0.05F * totalModuleSize;
        }
    }

    /**
     * Compares module-size distance from averageModuleSize; compare returns -1 when the second
     * argument is nearer, so the farther candidate sorts first. Arguments other than
     * FinderCandidate make the casts throw ClassCastException.
     */
    public static final class ByDistance implements Serializable, Comparator {
        private final float averageModuleSize;

        public ByDistance(float value, byte marker) {
            this(value);
        }

        private ByDistance(float value) {
            this.averageModuleSize = value;
        }

        @Override
        public final int compare(Object o1, Object o2) {
            FinderCandidate center1 = (FinderCandidate) o1;
            FinderCandidate center2 = (FinderCandidate) o2;
            float deltaDistance1 = Math.abs(center2.estimatedModuleSize - this.averageModuleSize);
            float deltaDistance2 = Math.abs(center1.estimatedModuleSize - this.averageModuleSize);
            if (deltaDistance1 < deltaDistance2) {
                return -1;
            } else {
                return deltaDistance1 == deltaDistance2 ? 0 : 1;
            }
        }
    }

    /**
     * Sorts candidates with more hits first; among equal counts, the one whose module size is
     * nearer averageModuleSize comes first.
     */
    public static final class ByCountAndDistance implements Serializable, Comparator {
        private final float averageModuleSize;

        public ByCountAndDistance(float value, byte marker) {
            this(value);
        }

        private ByCountAndDistance(float value) {
            this.averageModuleSize = value;
        }

        @Override
        public final int compare(Object o1, Object o2) {
            FinderCandidate center1 = (FinderCandidate) o1;
            FinderCandidate center2 = (FinderCandidate) o2;
            if (center2.count == center1.count) {
                float deltaDistance1 = Math.abs(center2.estimatedModuleSize - this.averageModuleSize);
                float deltaDistance2 = Math.abs(center1.estimatedModuleSize - this.averageModuleSize);
                if (deltaDistance1 < deltaDistance2) {
                    return 1;
                } else {
                    return deltaDistance1 == deltaDistance2 ? 0 : -1;
                }
            } else {
                // Positive when center2 has more hits, which places center2 ahead of center1.
                return center2.count - center1.count;
            }
        }
    }
}
