package com.solvonix.nzb360.sabnzbd2.ui

/**
 * What a job's status label says, with the title shown for it. OTHER keeps the server's raw
 * status text, HEALTH and HEALTH_CRITICAL show the raw health text (see [SabJobLabel.title]).
 */
enum class SabLabelKind(val title: String) {
    DOWNLOADING("Downloading"),
    QUEUED("Queued"),
    PAUSED("Paused"),
    FETCHING("Fetching"),
    GRABBING("Grabbing"),
    PROPAGATING("Propagating"),
    CHECKING("Checking"),
    VERIFYING("Verifying"),
    REPAIRING("Repairing"),
    EXTRACTING("Extracting"),
    MOVING("Moving"),
    RUNNING("Running script"),
    COMPLETED("Completed"),
    FAILED("Failed"),
    HEALTH("Health"),
    HEALTH_CRITICAL("Health critical"),
    OTHER("Other"),
}
