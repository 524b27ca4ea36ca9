package app.ui;

/**
 * A possible finder-pattern centre found in a barcode image: its position, its estimated module
 * size and the number of times it was seen.
 */
public final class FinderCandidate {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;
    public final int count;

    public FinderCandidate(float x, float y, float estimatedModuleSize) {
        this(x, y, estimatedModuleSize, 1);
    }

    private FinderCandidate(float x, float y, float estimatedModuleSize, int count) {
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    /**
     * Whether a centre at row i, column j with the given module size is this candidate: it lies
     * within one module of it, and the module sizes differ by at most one pixel or by less than
     * this candidate's own size.
     */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - y) <= moduleSize && Math.abs(j - x) <= moduleSize) {
            float sizeDiff = Math.abs(moduleSize - estimatedModuleSize);
            return sizeDiff <= 1.0F || sizeDiff <= estimatedModuleSize;
        }
        return false;
    }

    /** This candidate averaged with one more sighting at row i, column j, weighted by count. */
    public FinderCandidate combineEstimate(float i, float j, float newModuleSize) {
        int combinedCount = count + 1;
        float combinedX = (count * x + j) / combinedCount;
        float combinedY = (count * y + i) / combinedCount;
        float combinedModuleSize = (count * estimatedModuleSize + newModuleSize) / combinedCount;
        return new FinderCandidate(combinedX, combinedY, combinedModuleSize, combinedCount);
    }
}
