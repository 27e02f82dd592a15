/*
 * Value type bundling a draw path, its x positions and an end index. Equality requires the same
 * path instance but only equal list contents.
 */
package unnamed;

import java.util.List;

public final class PathData {
    public final int endIndex;
    public final DrawPath path;
    public final List xPositions;

    public PathData(DrawPath path, List xPositions, int endIndex) {
        this.path = path;
        this.xPositions = xPositions;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PathData) {
            PathData pathData = (PathData) other;
            return this.path == pathData.path && this.xPositions.equals(pathData.xPositions) && this.endIndex == pathData.endIndex;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal objects share one path instance and equal lists, so hashing path.hashCode with the
        // list stays consistent with equals.
        return Integer.hashCode(this.endIndex) + ListReader.b(this.path.hashCode() * 31, 961, this.xPositions);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PathData(path=");
        sb.append(this.path);
        sb.append(", xPositions=");
        sb.append(this.xPositions);
        // startIndex is always printed as 0, and no field backs it.
        sb.append(", startIndex=0, endIndex=");
        return HashCombiner.m(sb, this.endIndex, ')');
    }
}
