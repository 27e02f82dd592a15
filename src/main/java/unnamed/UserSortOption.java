package unnamed;

/** The Tracearr users tab's sort keys; key is the value stored in GlobalSettings.TRACEARR_USER_SORT. */
public enum UserSortOption {
    Name("name", "Name"),
    JoinDate("join_date", "Joined"),
    LastActivity("last_activity", "Last active"),
    TrustScore("trust_score", "Trust");

    public final String key;
    public final String label;

    UserSortOption(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
