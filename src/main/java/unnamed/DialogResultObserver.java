/*
 * Reacts to values observed for a BiometricDialog. The kind byte fixed at construction decides how
 * the value is read: as an AuthResult, an ErrorInfo, a CharSequence help text or a Boolean flag.
 * Each branch updates the dialog, by showing text, dismissing it or launching the credential
 * screen, and changes the shared PromptState. Every kind except 4 then posts to one of
 * PromptState's AsyncValue fields, creating that field on first use. Null object values and false
 * Boolean values do nothing.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class DialogResultObserver implements ResultObserver {
	public final byte kind;
	public final BiometricDialog dialog;

	public DialogResultObserver(BiometricDialog dialog, byte kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onChanged(Object o) {
		byte kind = this.kind;
		// 8 is the fallback code: any ErrorInfo code outside 1–5 and 7–15, such as 0 or 6, is
		// reported as 8.
		int errorCode = 8;
		int delay = 0;
		String text = null;
		BiometricDialog dialog = this.dialog;
		// Kinds outside 0–4 read a Boolean. On true they set dialog state 1, dismiss the dialog
		// and post FALSE to failureValue.
		switch (kind) {
			default:
				if ((Boolean) o) {
					dialog.setState(1);
					dialog.dismiss();
					PromptState state = dialog.promptState;
					AsyncValue failure = state.failureValue;
					if (failure == null) {
						failure = new AsyncValue();
						state.failureValue = failure;
					}
					PromptState.postValue(failure, Boolean.FALSE);
				}
				return;
			case 0:
				AuthResult result = (AuthResult) o;
				if (result != null) {
					PromptState state = dialog.promptState;
					// Clearing pending before the ResultDeliveryRunnable is queued makes the
					// result go out once. With no executor set, a DirectExecutor2 runs it.
					if (state.pending) {
						state.pending = false;
						Executor executor = state.executor;
						(executor == null ? new DirectExecutor2((byte) 1) : executor).execute(new ResultDeliveryRunnable(dialog, result, (byte) 2));
					}
					// The dialog is dismissed and null is posted to resultValue even when pending
					// was already false.
					dialog.dismiss();
					PromptState latestState = dialog.promptState;
					AsyncValue resultValue = latestState.resultValue;
					if (resultValue == null) {
						resultValue = new AsyncValue();
						latestState.resultValue = resultValue;
					}
					PromptState.postValue(resultValue, null);
				}
				return;
			case 1:
				ErrorInfo error = (ErrorInfo) o;
				if (error != null) {
					int code = error.code;
					CharSequence message = error.message;
					switch (code) {
						case 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14,
							 15 -> errorCode = code;
					}
					Context context = dialog.getContext();
					int sdkInt = Build.VERSION.SDK_INT;
					// Below API 29, codes 7 and 9 open the device credential screen when the
					// keyguard is secure and credential info is available. Breaking out skips all
					// error display, but errorValue is still posted below.
					handled:
					{
						if (sdkInt < 29 && (errorCode == 7 || errorCode == 9) && context != null) {
							KeyguardManager manager = KeyguardHelper.getManager(context);
							if ((manager == null ? false : KeyguardHelper.isKeyguardSecure(manager)) && BiometricChecker.isAvailable(dialog.promptState.getCredentialInfo())) {
								dialog.launchCredential();
								break handled;
							}
						}
						if (dialog.canUseBiometric()) {
							if (message == null) {
								message = ErrorStrings.getErrorString(dialog.getContext(), errorCode);
							}
							PromptState state = dialog.promptState;
							// Code 5 reports the error through notifyError only when
							// credentialMode is 0 or 3, and always dismisses the dialog.
							if (errorCode == 5) {
								byte credentialMode = state.credentialMode;
								if (credentialMode == 0 || credentialMode == 3) {
									dialog.notifyError(errorCode, message);
								}
								dialog.dismiss();
							} else {
								// Once an attempt has started, the error is shown at once. On the
								// first error, the message is displayed and the DelayedMessage
								// runs later.
								if (state.attemptStarted) {
									dialog.showError(errorCode, message);
								} else {
									dialog.showMessage(message);
									Handler handler = dialog.handler;
									DelayedMessage delayed = new DelayedMessage(dialog, errorCode, message, (byte) 1);
									Context currentContext = dialog.getContext();
									// Models listed in the resource get the error without the delay.
									modelCheck:
									{
										if (currentContext != null) {
											String model = Build.MODEL;
											// Delay stays 0 only on API 28 devices whose
											// Build.MODEL starts with a listed prefix. A null
											// context, a null model, other API levels or no prefix
											// match all fall through to 2000 ms.
											if (sdkInt == 28 && model != null) {
												String[] stringArray = currentContext.getResources().getStringArray(R.array.delay_error_message_models);
												for (String prefix : stringArray) {
													if (model.startsWith(prefix)) {
														break modelCheck;
													}
												}
											}
										}
										delay = 2000;
									}
									handler.postDelayed(delayed, delay);
								}
								// Set after any non-5 error, so later errors take the direct
								// showError path.
								dialog.promptState.attemptStarted = true;
							}
						} else {
							// Without biometric UI the error is still shown. A null message
							// becomes the generic string, a space and the numeric code.
							dialog.showError(errorCode, message == null ? dialog.getString(R.string.generic_error_message) + " " + errorCode : message);
						}
					}
					PromptState state = dialog.promptState;
					AsyncValue errorValue = state.errorValue;
					if (errorValue == null) {
						errorValue = new AsyncValue();
						state.errorValue = errorValue;
					}
					PromptState.postValue(errorValue, null);
				}
				return;
			case 2:
				CharSequence sequence = (CharSequence) o;
				if (sequence != null) {
					// Help text is shown only when biometric UI is usable, but errorValue is
					// posted either way.
					if (dialog.canUseBiometric()) {
						dialog.showMessage(sequence);
					}
					PromptState state = dialog.promptState;
					AsyncValue errorValue = state.errorValue;
					if (errorValue == null) {
						errorValue = new AsyncValue();
						state.errorValue = errorValue;
					}
					PromptState.postValue(errorValue, null);
				}
				return;
			case 3:
				// A true value shows the not-recognized string. If pending, it also dispatches
				// DispatchRunnable2 without clearing pending, then posts FALSE to successValue.
				if ((Boolean) o) {
					if (dialog.canUseBiometric()) {
						dialog.showMessage(dialog.getString(R.string.fingerprint_not_recognized));
					}
					PromptState state = dialog.promptState;
					if (state.pending) {
						Executor executor = state.executor;
						(executor == null ? new DirectExecutor2((byte) 1) : executor).execute(new DispatchRunnable2(dialog, (byte) 8));
					}
					PromptState latestState = dialog.promptState;
					AsyncValue value = latestState.successValue;
					if (value == null) {
						value = new AsyncValue();
						latestState.successValue = value;
					}
					PromptState.postValue(value, Boolean.FALSE);
				}
				return;
			case 4:
				if ((Boolean) o) {
					if (dialog.isDeviceSecure()) {
						dialog.launchCredential();
					} else {
						PromptState state = dialog.promptState;
						String subtitle = state.subtitle;
						// The subtitle is used when set. With neither subtitle nor description,
						// code 13 is shown with the generic error string and the dialog moves to
						// state 2.
						if (subtitle != null) {
							text = subtitle;
						} else if (state.description != null) {
							text = "";
						}
						dialog.showError(13, text == null ? dialog.getString(R.string.generic_error_message) : text);
						dialog.setState(2);
					}
					// In-progress is cleared on both the credential path and the error path.
					dialog.promptState.setInProgress(false);
				}
		}
	}
}
