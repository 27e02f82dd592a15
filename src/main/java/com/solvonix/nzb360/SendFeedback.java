/*
 * Builds a feedback mail from a type spinner, an e-mail field and a message box, and passes it to
 * a chooser. The activity finishes as soon as the chooser starts, so the app itself neither sends
 * nor keeps anything. Only the message is required; the e-mail isn't checked.
 */
package com.solvonix.nzb360;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvonix.nzb360.databinding.SendFeedbackBinding;

/**
 * Feedback to the developer: a type, the user's e-mail and a message, handed to the device's mail
 * app. The "type" extra ("support") preselects the type.
 */
public class SendFeedback extends AppCompatActivity {
    /**
     * The "support" extra selects the last entry, so Support has to stay at the end of this array.
     */
    private static final String[] TYPES = {"Feedback", "Bug report", "Feature request", "Support"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendFeedbackBinding binding = SendFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        binding.sendfeedbackTypespinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, TYPES));
        // A missing or different "type" leaves the first entry, Feedback, selected.
        if ("support".equals(getIntent().getStringExtra("type")))
            binding.sendfeedbackTypespinner.setSelection(TYPES.length - 1);
        binding.upgradetoproviewBuyItBtn.setOnClickListener(v -> {
            // Trimming makes a message of only spaces count as empty, so it is refused.
            String message = binding.sendfeedbackMessage.getText().toString().trim();
            if (message.isEmpty()) {
                Toast.makeText(this, "Please enter a message.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The subject is "nzb360 " plus the chosen type, e.g. "nzb360 Bug report"; the typed
            // e-mail follows the message as a reply line, even when it is blank.
            Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                    .putExtra(Intent.EXTRA_SUBJECT, "nzb360 " + binding.sendfeedbackTypespinner.getSelectedItem())
                    .putExtra(Intent.EXTRA_TEXT, message + "\n\nReply to: " + binding.sendfeedbackEmail.getText());
            startActivity(Intent.createChooser(mail, "Send feedback"));
            // The screen closes whether or not a mail app is picked or the mail is sent.
            finish();
        });
    }
}
