package com.solvonix.nzb360.sabnzbd2

// Resumes everything when currently paused, otherwise pauses everything.
internal suspend fun Sabnzbd2ViewModel.togglePauseAllRequest(paused: Boolean): Boolean =
  if (paused) client.resumeAll() else client.pauseAll()
