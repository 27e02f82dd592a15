package unnamed;

public final class WindowCounter {

	/**
	 * The ID of the stream associated with this counter.
	 */
	public final int streamId;

	/**
	 * The total amount of data transferred.
	 */
	public long total;

	/**
	 * The amount of data that has been acknowledged.
	 */
	public long acknowledged;

	public WindowCounter(int streamId) {
		this.streamId = streamId;
	}

	/**
	 * Updates this {@link WindowCounter} with the given values.
	 * Bit 1 of {@code logID} resets {@code total} to zero, bit 2 resets {@code acknowledged}.
	 * This function is thread-safe.
	 */
	public static void update(WindowCounter counter, long total, long acknowledged, int logID) {
		// The flags are applied before the lock. For example, logID 3 zeroes both deltas, so the
		// call adds nothing.
		boolean log = (logID & 0b01) != 0;
		if(log) {
			total = 0;
		}
		boolean acknowledge = (logID & 0b10) != 0;
		if(acknowledge) {
			acknowledged = 0;
		}

		synchronized (counter) {
			// Negative deltas are rejected before any change.
			if (total < 0) throw new IllegalStateException("Check failed.");
			if (acknowledged < 0) throw new IllegalStateException("Check failed.");

			counter.total += total;
			counter.acknowledged += acknowledged;

			// This check runs after the additions, so a failing call leaves the counter already
			// updated.
			if (counter.acknowledged > counter.total) {
				throw new IllegalStateException("Check failed.");
			}
		}
	}

	/**
	 * Returns {@code total - acknowledged}.
	 * This function is thread-safe.
	 */
	public final synchronized long getUnacknowledged() {
		return total - acknowledged;
	}

	@Override
	public final String toString() {
		return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
	}
}
