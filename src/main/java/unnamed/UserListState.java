package unnamed;

/** What the Tracearr users tab's list shows: the loading skeleton, the empty message or the users. */
public enum UserListState {
    Loading,
    Empty,
    Content
}
