package unnamed;

/**
 * How far Tracearr trusts a media-server user, from the user's trust score: 80 to 100 Trusted,
 * 50 to 79 Caution, anything else Untrusted (the view model maps the score).
 */
public enum TrustLevel {
    Trusted,
    Caution,
    Untrusted
}
