package com.solvonix.nzb360.sabnzbd2

import kotlinx.coroutines.delay

// Restarts the server, reports the outcome, waits for it to come back up and
// then reloads the queue and server data.

internal suspend fun Sabnzbd2ViewModel.restartSequence() {
  // The effect lambda reads the server name through an explicit reference to
  // the ViewModel.
  val ok = client.restart()
  val model = this
  setEffect {
    val name = model.name
    val msg = if (ok) "Restarting $name…" else "Couldn't restart $name"
    Sabnzbd2Contract.Effect.ShowMessage(msg, isError = !ok)
  }
  // Only a successful restart waits 8 seconds for the server to come back; after a failure the
  // reload runs at once.
  if (ok) delay(8_000)
  setState { it.copy(activeTab = SabTab.QUEUE) }
  refreshQueue(manual = true)
  refreshServer()
}
