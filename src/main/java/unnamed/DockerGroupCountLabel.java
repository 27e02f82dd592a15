package unnamed;

/**
 * The Docker card's status group label (DockerContainersCardKt).
 */
public final class DockerGroupCountLabel {
    private DockerGroupCountLabel() {
    }

    /** The builder's text with the number and the suffix appended ("Running (3)"). */
    public static String appendCount(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
