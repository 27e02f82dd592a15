package unnamed;

/**
 * The Docker card's header summary (DockerContainersCardKt).
 */
public final class DockerRunningCountSummary {
    private DockerRunningCountSummary() {
    }

    /** first + middle + second + suffix, the two counts as decimal numbers ("3 / 5 Running"). */
    public static String joinCounts(int first, int second, String middle, String suffix) {
        return first + middle + second + suffix;
    }
}
