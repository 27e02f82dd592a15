package com.solvonix.nzb360.dashboard2.data

/** The buttons a card shows while the dashboard layout is being edited, in their order. */
enum class EditOption {
    MoveUp,
    MoveDown,
    Config,
    Delete,
}
