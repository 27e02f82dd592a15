/*
 * Draws the first-run flow in Compose from the single state flow of OnboardingViewModel.
 * OnboardingFlow collects that state and shows one step composable chosen by state.step. Most
 * buttons hand changes to view-model methods, so step changes come back as new state rather than
 * local UI state. ChooseStep and DoneStep are ColumnScope extensions, which lets their lists take
 * the leftover height through weight and keeps the button row at the bottom. The done step
 * launches each chosen service's settings activity and asks for a retest when the user returns.
 */
package com.solvonix.nzb360.onboarding

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * These colours are shared by every step. Bg is behind the flow, and Accent is used for buttons,
 * chip text and the connected status. AccentInk is text on Accent and also the chip fill, and
 * TextMuted is secondary text.
 */
val Bg = Color(0xFF121417)
val Accent = Color(0xFF3DDC84)
val AccentInk = Color(0xFF0B2916)
val TextMuted = Color(0xFF9AA0A6)

/**
 * First-run onboarding: HERO (what the app is), CHOOSE (the services to connect), SETUP (a short
 * progress run while the connection tests start), DONE (each chosen service with its connection
 * state and a Configure button that opens its settings; Finish calls onFinished).
 */
@Composable
fun OnboardingFlow(viewModel: OnboardingViewModel, onFinished: () -> Unit) {
    // collectAsState recomposes the flow on each new state, and by unwraps the current value.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().background(Bg).systemBarsPadding().padding(20.dp)) {
        // HeroStep and SetupStep fill the column and centre their own content, while ChooseStep
        // and DoneStep emit straight into this Column so they can use weight.
        when (state.step) {
            OnboardingStep.HERO -> HeroStep(viewModel)
            OnboardingStep.CHOOSE -> ChooseStep(viewModel, state)
            OnboardingStep.SETUP -> SetupStep(viewModel, state)
            OnboardingStep.DONE -> DoneStep(viewModel, state, onFinished)
        }
    }
}

@Composable
private fun HeroStep(viewModel: OnboardingViewModel) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        Text("Welcome to nzb360", color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Text("Manage your downloaders, media servers and requests from one place.", color = TextMuted, fontSize = 16.sp)
        Spacer(Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // yearsActive comes from the view-model instance, while the update count and rating
            // are companion constants.
            StatChip("${viewModel.yearsActive} years")
            StatChip("${OnboardingViewModel.UPDATE_COUNT} updates")
            StatChip("${OnboardingViewModel.PLAY_RATING} rating")
        }
        Spacer(Modifier.height(32.dp))
        AccentButton("Get started") { viewModel.next() }
        // Skip does not call onFinished; it asks the view model through skipToEnd.
        TextButton(onClick = { viewModel.skipToEnd() }) { Text("Skip", color = TextMuted) }
    }
}

@Composable
private fun StatChip(text: String) {
    // RoundedCornerShape(50) rounds each corner by half the height, which makes a pill. clip comes
    // before background so the fill takes that shape, and the padding after it sits inside the
    // fill.
    Text(text, color = Accent, fontSize = 13.sp, modifier = Modifier.clip(RoundedCornerShape(50)).background(AccentInk).padding(horizontal = 10.dp, vertical = 6.dp))
}

@Composable
private fun AccentButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = AccentInk)) { Text(text) }
}

@Composable
private fun ColumnScope.ChooseStep(viewModel: OnboardingViewModel, state: OnboardingUiState) {
    Text("Choose your services", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    Row {
        TextButton(onClick = { viewModel.selectAll() }) { Text("Select all", color = Accent) }
        TextButton(onClick = { viewModel.clearAll() }) { Text("Clear all", color = TextMuted) }
    }
    // weight(1f) gives the list whatever height the heading and button row leave, so Next stays on
    // screen with a long list.
    LazyColumn(Modifier.weight(1f)) {
        // Every service is listed in displayOrder. A tap on the row or on its checkbox toggles the
        // selection.
        items(OnboardingService.displayOrder) { service ->
            ServiceRow(service, trailing = {
                Checkbox(checked = service in state.selected, onCheckedChange = { viewModel.toggleSelected(service) })
            }, onClick = { viewModel.toggleSelected(service) })
        }
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = { viewModel.back() }) { Text("Back", color = TextMuted) }
        // Next cannot be pressed while nothing is selected.
        Button(onClick = { viewModel.next() }, enabled = state.selected.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = AccentInk)) { Text("Next") }
    }
}

@Composable
private fun ServiceRow(service: OnboardingService, trailing: @Composable () -> Unit, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(service.iconRes), contentDescription = null, modifier = Modifier.size(36.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(service.label, color = Color.White, fontSize = 16.sp)
            Text(service.category, color = TextMuted, fontSize = 13.sp)
        }
        // trailing is a slot, filled with a checkbox in the choose step and with a status and
        // Configure button in the done step.
        trailing()
    }
}

@Composable
private fun SetupStep(viewModel: OnboardingViewModel, state: OnboardingUiState) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        Text(state.setupMessage, color = Color.White, fontSize = 18.sp)
        Spacer(Modifier.height(16.dp))
        // Progress is passed as a lambda, so only the indicator re-reads state.setupProgress; it
        // is a fraction from 0 to 1.
        LinearProgressIndicator(progress = { state.setupProgress }, modifier = Modifier.fillMaxWidth(), color = Accent)
        Spacer(Modifier.height(24.dp))
        // Continue stays disabled until setupComplete, so next() from this step is only reachable
        // once the run ends.
        AccentButton("Continue", enabled = state.setupComplete) { viewModel.next() }
    }
}

@Composable
private fun ColumnScope.DoneStep(viewModel: OnboardingViewModel, state: OnboardingUiState, onFinished: () -> Unit) {
    val context = LocalContext.current
    // This remembers which service's settings were opened, because the activity-result callback
    // does not receive the service.
    val configuring = remember { mutableStateOf<OnboardingService?>(null) }
    // Back from a service's settings: test its connection again.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // This runs on return whatever the result code, so backing out of settings also retests.
        // It is null only if Configure was never pressed.
        configuring.value?.let { viewModel.retestService(it) }
    }
    // allConnected changes only the heading; Finish works either way.
    Text(if (state.allConnected) "You're all set" else "Connect your services", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    LazyColumn(Modifier.weight(1f)) {
        // Only selected services are shown, still in displayOrder. Testing is checked first, so a
        // service being retested shows "Testing…" even if it was connected before.
        items(OnboardingService.displayOrder.filter { it in state.selected }) { service ->
            val status = when (service) {
                in state.testing -> "Testing…"
                in state.connected -> "Connected"
                else -> "Not connected"
            }
            ServiceRow(service, trailing = {
                Column(horizontalAlignment = Alignment.End) {
                    // Only connected services get the accent colour; the other two statuses are
                    // muted.
                    Text(status, color = if (service in state.connected) Accent else TextMuted, fontSize = 13.sp)
                    // configuring is set before launch so the result callback knows which service
                    // to retest. A non-null indexerType goes along as the "type" extra.
                    TextButton(onClick = {
                        configuring.value = service
                        val intent = Intent(context, service.prefsActivity)
                        service.indexerType?.let { intent.putExtra("type", it) }
                        launcher.launch(intent)
                    }) { Text("Configure", color = Accent) }
                }
            }, onClick = {})
        }
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = { viewModel.back() }) { Text("Back", color = TextMuted) }
        // Finish calls onFinished directly, with no view-model step in between.
        Button(onClick = onFinished, colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = AccentInk)) { Text("Finish") }
    }
}
