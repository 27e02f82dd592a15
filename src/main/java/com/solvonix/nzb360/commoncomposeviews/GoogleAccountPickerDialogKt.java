/*
 * Shows a dialog that asks the user to pick a Google account and reports the choice through
 * onAccountSelected. GoogleAccountPickerDialog fills in any omitted text and builds the message as
 * annotated text, optionally with an underlined privacy-policy link. It also registers an
 * activity-result launcher and hands the title, body, confirm and dismiss slots to
 * BaseDialogComposeView.render. The confirm slot starts the system account chooser limited to
 * Google accounts, and the result comes back through handleAccountResultBody as an Account. Link
 * taps reach openLinkUrlBody, which opens the tapped URL annotation; the other private bodies draw
 * single pieces or re-run the dialog.
 */
package com.solvonix.nzb360.commoncomposeviews;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.compose.material3.e;

import java.util.ArrayList;

import kotlin.collections.a;

import unnamed.AccountPickerRecomposer;
import unnamed.ActivityLauncher;
import unnamed.AndroidLocals;
import unnamed.AnnotatedText;
import unnamed.AnnotatedTextBuilder;
import unnamed.AnnotationRange;
import unnamed.BaseDialogComposeView;
import unnamed.ButtonRowScope;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeLambdaAdapter;
import unnamed.ComposerEmpty;
import unnamed.ComposerHost;
import unnamed.ComposerRuntime;
import unnamed.DismissButtonAction;
import unnamed.DispatchLambda;
import unnamed.Invokable;
import unnamed.LauncherFactory;
import unnamed.LinkClickHandler;
import unnamed.LinkText;
import unnamed.MappedFileOpener;
import unnamed.MutableRange;
import unnamed.NoArgCallback;
import unnamed.RestartScope;
import unnamed.ResultContract;
import unnamed.SingleArgCallback;
import unnamed.StringChecks;
import unnamed.TextComposable;
import unnamed.TextDecorations;
import unnamed.TextSpanStyle;
import unnamed.TitleContent;
import unnamed.TitledComposableLambda;
import unnamed.UnitResult;
import unnamed.UrlTag;

public final class GoogleAccountPickerDialogKt {
    /**
     * i carries the caller's change bits, three per parameter starting at bit 1. Each set bit in
     * i2 makes one parameter take its default: 4 title, 8 message, 16 z, 32 viewAccountsText, 64
     * cancelText. The two callbacks have no default.
     */
    public static final void GoogleAccountPickerDialog(SingleArgCallback onAccountSelected, NoArgCallback onDismiss, String title, String message, boolean z, String viewAccountsText, String cancelText, ComposerHost composer, int i, int i2) {
        ComposerRuntime composerImpl3 = (ComposerRuntime) composer;
        composerImpl3.startRestartGroup(-1248455839);
        int i3;
        // When the caller left this parameter's bits at zero, the value is compared with the last
        // composition: 4 means changed and 2 means unchanged. The same pattern repeats below,
        // shifted three bits for each later parameter.
        if ((i & 6) == 0) {
            i3 = (composerImpl3.changedInstance(onAccountSelected) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl3.changedInstance(onDismiss) ? 32 : 16;
        }
        int i8 = i2 & 4;
        // A defaulted parameter gets both bits (384 here), so it counts as static and is never
        // compared.
        if (i8 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl3.changed(title) ? 256 : 128;
        }
        int i9 = i2 & 8;
        if (i9 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl3.changed(message) ? 2048 : 1024;
        }
        int i10 = i2 & 16;
        if (i10 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl3.changedBoolean(z) ? 16384 : 8192;
        }
        int i11 = i2 & 32;
        if (i11 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerImpl3.changed(viewAccountsText) ? 131072 : 65536;
        }
        int i12 = i2 & 64;
        if (i12 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composerImpl3.changed(cancelText) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear and every parameter reported the unchanged
        // pattern, which is what equality with 599186 tests.
        if (composerImpl3.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            // The defaults are substituted here. i2 goes unchanged into the restart block, so a
            // re-run applies them again.
            if (i8 != 0) {
                title = "Choose Your Google Account";
            }
            if (i9 != 0) {
                message = "Please select the Google account you would like to link your credits to.";
            }
            if (i10 != 0) {
                z = true;
            }
            if (i11 != 0) {
                viewAccountsText = "View Accounts";
            }
            if (i12 != 0) {
                cancelText = "Cancel";
            }
            // The context is read once from the composition and used later to open the policy
            // link.
            Context context3 = (Context) composerImpl3.consume(AndroidLocals.LOCAL_CONTEXT);
            ResultContract resultContract = new ResultContract((byte) 3);
            // This is true only when onAccountSelected reported changed (bits equal 4). A new
            // result callback is then built, so the launcher never keeps an outdated one.
            boolean callbackChanged = (i3 & 14) == 4;
            Object obj2 = composerImpl3.rememberedValue();
            if (callbackChanged || obj2 == ComposerEmpty.EMPTY) {
                obj2 = new DispatchLambda(onAccountSelected, (byte) 19);
                composerImpl3.updateRememberedValue(obj2);
            }
            ActivityLauncher rememberLauncherForActivityResult = LauncherFactory.rememberLauncher(resultContract, (SingleArgCallback) obj2, composerImpl3);
            AnnotatedTextBuilder builder3 = new AnnotatedTextBuilder();
            // The trailing space separates the message from the link. With z false, the final text
            // is just the message plus this space.
            builder3.append(message + " ");
            if (z) {
                // The URL range starts at the current end of the text, so it covers exactly the
                // link text appended next. It is added to both ranges and openRanges, and
                // builder3.pop() closes it later.
                MutableRange uRLSpan = new MutableRange(new UrlTag("https://vendor.example/privacypolicy.htm"), builder3.text.length(), 0, 4);
                ArrayList ranges = builder3.ranges;
                ranges.add(uRLSpan);
                builder3.openRanges.add(uRLSpan);
                ranges.size();
                // pushStyle returns an index so that the matching pop removes exactly this
                // underline style.
                int styleIndex = builder3.pushStyle(new TextSpanStyle(-64611804373843968L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.UNDERLINE, null, 61438));
                try {
                    builder3.append("\n\nPrivacy Policy");
                } finally {
                    // Because the pop sits in finally, the style stack stays balanced even if
                    // append throws.
                    builder3.pop(styleIndex);
                }
                // The URL range is closed after the style, so it ends at the current text end. For
                // example, with message "Hi" the link starts at offset 3 and spans the 16 appended
                // characters, ending at 19.
                builder3.pop();
            }
            AnnotatedText annotatedString2 = builder3.toAnnotatedText();
            // The slots are confirm button, dismiss button, title and body text. (i3 >> 3 & 14)
            // moves onDismiss's change bits into the callee's first-parameter slot, because
            // onDismiss is its first argument.
            BaseDialogComposeView.render(onDismiss, ComposableLambdaFactory.rememberLambda(740526617, new ComposeLambdaAdapter(rememberLauncherForActivityResult, viewAccountsText, (byte) 21), composerImpl3), null, ComposableLambdaFactory.rememberLambda(267290967, new DismissButtonAction(onDismiss, cancelText), composerImpl3), null, ComposableLambdaFactory.rememberLambda(-205944683, new TitleContent(title, (byte) 26), composerImpl3), ComposableLambdaFactory.rememberLambda(-442562508, new ComposeLambdaAdapter(annotatedString2, context3, (byte) 22), composerImpl3), null, 0L, 0L, 0L, 0L, null, composerImpl3, (i3 >> 3 & 14) | 1772592, 0, 16276);
        } else {
            composerImpl3.skipToGroupEnd();
        }
        // The update block lets the runtime re-invoke the dialog later with the same arguments.
        RestartScope scopeUpdateScopeUpdateScope = composerImpl3.endRestartGroup();
        if (scopeUpdateScopeUpdateScope != null) {
            scopeUpdateScopeUpdateScope.updateBlock = new AccountPickerRecomposer(onAccountSelected, onDismiss, title, message, z, viewAccountsText, cancelText, i, i2);
        }
    }

    private static final UnitResult handleAccountResultBody(SingleArgCallback onAccountSelected, ActivityResult result) {
        BaseBundle extras;
        Intent intent = result.s;
        // This reads the "authAccount" extra, the account-name key used by AccountManager. A
        // missing intent or missing extras yields null.
        String string = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("authAccount");
        // If the chooser was cancelled or returned a blank name, no callback fires. UnitResult is
        // returned either way.
        if (string != null && !StringChecks.isBlank(string)) {
            onAccountSelected.invoke(new Account(string, "com.google"));
        }
        return UnitResult.INSTANCE;
    }

    /**
     * The click callback is remembered and rebuilt only when the launcher instance changes. The
     * label lambda shows str.
     */
    private static final UnitResult accountChooserButtonBody(ActivityLauncher launcher, String str, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean zI = composerImpl.changedInstance(launcher);
            Object objQ = composerImpl.rememberedValue();
            if (zI || objQ == ComposerEmpty.EMPTY) {
                objQ = new Invokable(launcher, (byte) 0);
                composerImpl.updateRememberedValue(objQ);
            }
            e.m((NoArgCallback) objQ, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(-1076680772, new TitledComposableLambda(str, (byte) 1), composerImpl), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult launchAccountChooserBody(ActivityLauncher launcher) {
        // Only the "com.google" account type is allowed. The null arguments mean no preselected
        // account, no account-list filter, the default description and no add-account options.
        Intent intentNewChooseAccountIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
        // The launch options are null. The result is delivered to the callback registered by
        // rememberLauncher in GoogleAccountPickerDialog.
        launcher.launch(intentNewChooseAccountIntent, null);
        return UnitResult.INSTANCE;
    }

    private static final UnitResult greenTitleTextBody(String str, ButtonRowScope modifier, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // The text colour comes from NColor's green value, and every other style argument is
            // left at its default.
            TextComposable.render(str, null, NColor.Companion.getNzb360GreenColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * This draws a clickable element that invokes onDismiss, with message as its label.
     */
    private static final UnitResult accountPickerMessageBody(NoArgCallback onDismiss, String message, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            e.m(onDismiss, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(-1549916422, new TitledComposableLambda(message, (byte) 2), composerImpl), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult accountPickerTitleBody(String str, ButtonRowScope modifier, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // The colour is a fixed packed value. The 384 flag marks that argument as static for
            // the callee.
            TextComposable.render(str, null, -33626879508348928L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult accountPickerBodyTextBody(String message, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The message is drawn as plain text with every style argument left at its default.
            TextComposable.render(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult policyLinkListBody(AnnotatedText annotatedStringToAnnotatedString, Context context, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(1 & i, (i & 3) != 2)) {
            // The click handler is rebuilt when either the text or the context changes, so taps
            // always resolve against the current annotations.
            boolean zI = composerImpl.changed(annotatedStringToAnnotatedString) | composerImpl.changedInstance(context);
            Object objQ = composerImpl.rememberedValue();
            if (zI || objQ == ComposerEmpty.EMPTY) {
                objQ = new LinkClickHandler(annotatedStringToAnnotatedString, context, (byte) 2);
                composerImpl.updateRememberedValue(objQ);
            }
            LinkText.render(annotatedStringToAnnotatedString, null, null, false, 0, 0, null, (SingleArgCallback) objQ, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult openLinkUrlBody(AnnotatedText annotatedStringToAnnotatedString, Context context, int i) {
        // This looks up the annotations tagged "URL" that cover offset i. A tap on the plain
        // message finds none.
        AnnotationRange uRLSpan = (AnnotationRange) a.x0(annotatedStringToAnnotatedString.annotationsAt(i, i, "URL"));
        if (uRLSpan != null) {
            // The annotation's item string is parsed as a Uri and opened with ACTION_VIEW through
            // the composition's context.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) uRLSpan.item)));
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult recomposeAccountPickerDialogBody(SingleArgCallback function1, NoArgCallback function0, String str, String str2, boolean z, String str3, String str4, int i, int i2, ComposerHost composer, int i3) {
        // i | 1 sets the force bit so the re-run executes even when nothing changed. i2 is
        // forwarded, so defaults apply again.
        GoogleAccountPickerDialog(function1, function0, str, str2, z, str3, str4, composer, MappedFileOpener.updateChangedFlags(i | 1), i2);
        return UnitResult.INSTANCE;
    }

    /**
     * Each public method from here on forwards to its private body unchanged. They are the entry
     * points the lambda classes call.
     */
    public static UnitResult handleAccountResult(SingleArgCallback onAccountSelected, ActivityResult result) {
        return handleAccountResultBody(onAccountSelected, result);
    }

    public static UnitResult accountPickerMessage(NoArgCallback onDismiss, String message, ComposerHost composer, int i) {
        return accountPickerMessageBody(onDismiss, message, composer, i);
    }

    public static UnitResult accountPickerBodyText(String str, ComposerHost composer, int i) {
        return accountPickerBodyTextBody(str, composer, i);
    }

    public static UnitResult launchAccountChooser(ActivityLauncher launcher) {
        return launchAccountChooserBody(launcher);
    }

    public static UnitResult greenTitleText(String str, ButtonRowScope modifier, ComposerHost composer, int i) {
        return greenTitleTextBody(str, modifier, composer, i);
    }

    public static UnitResult policyLinkList(AnnotatedText annotatedStringToAnnotatedString, Context context, ComposerHost composer, int i) {
        return policyLinkListBody(annotatedStringToAnnotatedString, context, composer, i);
    }

    public static UnitResult accountChooserButton(ActivityLauncher launcher, String str, ComposerHost composer, int i) {
        return accountChooserButtonBody(launcher, str, composer, i);
    }

    public static UnitResult openLinkUrl(AnnotatedText annotatedStringToAnnotatedString, Context context, int offset) {
        return openLinkUrlBody(annotatedStringToAnnotatedString, context, offset);
    }

    public static UnitResult accountPickerTitle(String str, ButtonRowScope modifier, ComposerHost composer, int i) {
        return accountPickerTitleBody(str, modifier, composer, i);
    }

    /**
     * This is the target of the restart block stored in AccountPickerRecomposer. i3 is ignored.
     */
    public static UnitResult recomposeAccountPickerDialog(SingleArgCallback function1, NoArgCallback function0, String title, String message, boolean showPrivacyLink, String viewAccountsText, String cancelText, int i, int i2, ComposerHost composer, int i3) {
        return recomposeAccountPickerDialogBody(function1, function0, title, message, showPrivacyLink, viewAccountsText, cancelText, i, i2, composer, i3);
    }
}
