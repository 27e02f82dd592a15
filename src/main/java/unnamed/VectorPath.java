/*
 * Holds a named array of PathSegment entries.
 */
package unnamed;

public abstract class VectorPath extends BasePath {
	public String pathName;
	public int flags;
	public PathSegment[] pathData;

	public PathSegment[] getPathData() {
		return pathData;
	}

	public String getPathName() {
		return pathName;
	}

	public void setPathData(PathSegment[] segments) {
		PathSegment[] current = this.pathData;
		int i = 0;
		inPlace:
		{
			// When lengths match and every segment agrees in type and parameter count, values are
			// copied into the existing segments and their objects are reused. Any mismatch, or a
			// null current array, replaces pathData with a new array of copied segments. segments
			// must be non-null on both paths.
			if (current != null && segments != null && current.length == segments.length) {
				for (int index = 0; index < current.length; index++) {
					PathSegment segment = current[index];
					char type = segment.type;
					PathSegment newSegment = segments[index];
					if (type != newSegment.type || segment.params.length != newSegment.params.length) {
						break inPlace;
					}
				}
				// target is the same array as current, so the loop writes straight into the
				// segments already held.
				PathSegment[] target = this.pathData;
				for (int index = 0; index < segments.length; index++) {
					target[index].type = segments[index].type;
					int j = 0;
					while (true) {
						float[] params = segments[index].params;
						if (j >= params.length) break;
						target[index].params[j] = params[j];
						j++;
					}
				}
				return;
			}
		}
		PathSegment[] copy = new PathSegment[segments.length];
		for (; i < segments.length; i++) {
			copy[i] = new PathSegment(segments[i]);
		}
		this.pathData = copy;
	}

	public VectorPath() {
		flags = 0;
		pathData = null;
	}

	/**
	 * Copies the name and makes a new PathSegment for each source segment. other.pathData must be
	 * non-null, and flags is reset to 0 rather than copied.
	 */
	public VectorPath(VectorPath other) {
		int i = 0;
		flags = 0;
		pathData = null;
		pathName = other.pathName;
		PathSegment[] source = other.pathData;
		PathSegment[] copy = new PathSegment[source.length];
		for (; i < source.length; i++) {
			copy[i] = new PathSegment(source[i]);
		}
		this.pathData = copy;
	}
}
