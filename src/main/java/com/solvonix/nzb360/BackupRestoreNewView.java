/*
 * Backs up and restores the app's settings through the system document pickers. On backup, a
 * worker thread does three things: it serializes the SharedPreferences named by
 * ServerManager.GetServerNames plus the "nzb360prefs" and "servers" stores into .xml files, writes
 * the indexer list to nzb360indexers.bkp, and zips them into a temp directory. It then copies the
 * archive to the chosen Uri and deletes the temp files. On restore, the chosen archive is unzipped
 * into the same temp directory, and each file is read back through a class-filtering
 * ObjectInputStream into the matching preferences or the indexer list. Both directions share the
 * directory from Companion.getTempDir, and onActivityResult routes picker results by request code.
 */
package com.solvonix.nzb360;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360LicenseAPI;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.ZipHelper;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import unnamed.WindowHelper;
import unnamed.ColorResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeSetters;
import androidx.appcompat.app.AppCompatActivity;
import com.devspark.appmsg.AppMsg.Style;
import unnamed.LegacyInsetsController;
import unnamed.StringUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.ApiThirtyInsetsController;
import unnamed.ApiThirtyFiveInsetsController;
import unnamed.LicenseHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ContentSetter;
import unnamed.SystemBarsController;
import unnamed.TaggedWrapper;
import unnamed.ComposeNodeHelper;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BackupRestoreNewView extends AppCompatActivity {

    /**
     * Single instance of the stateless helpers below; the companion's constructor is private, so
     * this is the one used throughout.
     */
    public static final BackupRestoreNewView.Companion helper = new Companion();
    /**
     * Request codes let onActivityResult tell the open-document picker (restore) apart from the
     * create-document picker (backup).
     */
    private static final int PICK_RESTORE_FILE_REQUEST_CODE = 2;
    private static final int CREATE_BACKUP_REQUEST_CODE = 1;
    /**
     * Exact JDK class names accepted when reading a backup; isBackupClassName also accepts any
     * name under com.solvonix. and arrays of accepted types.
     */
    private static final Set<String> BACKUP_CLASS_NAMES = new HashSet<>(Arrays.asList(
            "java.lang.String", "java.lang.Boolean", "java.lang.Integer", "java.lang.Long",
            "java.lang.Float", "java.lang.Double", "java.lang.Short", "java.lang.Byte",
            "java.lang.Character", "java.lang.Number", "java.lang.Enum",
            "java.util.ArrayList", "java.util.LinkedList", "java.util.HashMap",
            "java.util.LinkedHashMap", "java.util.HashSet", "java.util.LinkedHashSet",
            "java.util.Date"));

    /**
     * Takes a serialized class name and strips leading '[' array markers before checking it. For
     * example, "[Ljava.lang.String;" gives i=1, and the L...; wrapper is removed to leave
     * "java.lang.String", which is accepted.
     */
    private static boolean isBackupClassName(String name) {
        int i = 0;
        while (i < name.length() && name.charAt(i) == '[') i++;
        if (i > 0) {
            // A primitive array such as "[I" or "[[J" has exactly one character after the
            // brackets, so it is accepted without further checks.
            if (name.length() == i + 1) return true;
            // Any other array must use the object form "L<name>;", and anything else is rejected.
            if (name.charAt(i) != 'L' || !name.endsWith(";")) return false;
            name = name.substring(i + 1, name.length() - 1);
        }
        return name.startsWith("com.solvonix.") || BACKUP_CLASS_NAMES.contains(name);
    }

    /**
     * Every class descriptor in the stream must pass isBackupClassName before super.resolveClass
     * loads it; otherwise InvalidClassException (an IOException) aborts the read. The caller owns
     * and must close the returned stream.
     */
    private static ObjectInputStream openBackupObjectStream(File file) throws IOException {
        return new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!isBackupClassName(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in backup");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Called from onCreate only below API 30. A denial shows a toast and closes the activity,
     * since backup and restore cannot work without storage access.
     */
    private void RequestPermissions() {
        PermissionRequester.request(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "Storage Access",
                "nzb360 needs access to your internal storage to backup and restore files. ",
                granted -> {
                    if (!granted) {
                        Toast.makeText(this.getApplicationContext(), "nzb360's backup and restore feature will not work without storage access.", Toast.LENGTH_LONG).show();
                        this.finish();
                    }
                });
    }

    private void restorePressed() {
        // The result returns to onActivityResult under PICK_RESTORE_FILE_REQUEST_CODE, where the
        // picked Uri is opened and handed to restoreBackupOnSeparateThread.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Allow binary and zip types
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/octet-stream", "application/x-zip", "application/zip"});
        startActivityForResult(intent, PICK_RESTORE_FILE_REQUEST_CODE);
    }

    private void backupPressed() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/octet-stream"); // as unknown binary.
        // Locale.US keeps the date digits ASCII, so the suggested title has the form
        // nzb360_backup_yyyy_MM_dd.zip.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd", Locale.US);
        intent.putExtra(Intent.EXTRA_TITLE, "nzb360_backup_"+sdf.format(new Date())+".zip");
        startActivityForResult(intent, CREATE_BACKUP_REQUEST_CODE);
    }

    /**
     * Shows an indeterminate progress dialog, then runs zipUpAllPreferenceFiles off the main
     * thread. Dismissing the dialog and showing messages are posted back with runOnUiThread. Any
     * exception, including the RuntimeException that zipUpAllPreferenceFiles throws when the copy
     * fails, ends in the error message. The returned flag is ignored.
     */
    private void backupFileOnSeparateThread(Uri saveDestinationUri) {
        MaterialDialog.Builder mdb = new MaterialDialog.Builder(this);
        mdb.content("Creating backup...");
        mdb.progress(true, 0);
        final com.afollestad.materialdialogs.MaterialDialog showDialog = mdb.show();
        Thread thread = new Thread(() -> {
            try {
                zipUpAllPreferenceFiles(saveDestinationUri);
                runOnUiThread(() -> {
                    showDialog.dismiss();
                    Toast.makeText(this, "Backup created successfully!", Toast.LENGTH_SHORT).show();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    showDialog.dismiss();
                    AppMsg.Show(this, "Error creating backup", com.devspark.appmsg.AppMsg.STYLE_ALERT);
                });
            }
        });
        thread.setDaemon(false);
        thread.start();
        // This runs right after the thread starts, so the event is logged before the backup work
        // has finished.
        FirebaseAnalytics.getInstance(this.getBaseContext()).logEvent("BackupRestore_BackupCompleted", null);
    }

    /**
     * Takes ownership of the picked stream and restores it on a worker thread. Only a failure of
     * the outer steps (temp dir or unzip) shows the error and returns. Preference and indexer
     * restores each have their own catch, so a failure in one still lets the other run. The
     * finally block removes the extracted files on every path.
     */
    private void restoreBackupOnSeparateThread(InputStream is) {
        MaterialDialog.Builder mdb = new MaterialDialog.Builder(this);
        mdb.content("Restoring backup...");
        mdb.progress(true, 0);
        final com.afollestad.materialdialogs.MaterialDialog showDialog = mdb.show();
        Thread thread = new Thread(() -> {
            // Run on the UI thread after a restore: it dismisses the dialog, shows a toast and
            // calls NZB360LicenseAPI.UpdateLicense with the restored settings.
            Runnable onRestored = () -> {
                showDialog.dismiss();
                Toast.makeText(this, "Restored backup successfully!", Toast.LENGTH_SHORT).show();
                NZB360LicenseAPI.UpdateLicense(Boolean.FALSE, getApplicationContext());
            };
            try {
                String path = helper.getTempDir(this).getPath();
                ZipHelper.unzip(is, path);
                // Restore Xml Preference files
                try {
                    for (File file : helper.getPreferenceFiles(new File(path))) {
                        // Backup names the default preferences file
                        // com.example.nzb360_preferences.xml, so any name containing "com.example"
                        // is loaded into the default SharedPreferences instead of a named store.
                        boolean defaultPrefs = StringUtils.contains(file.getName(), "com.example", false);
                        String fileName = file.getName();
                        // The store name is the file name with ".xml" removed, so "servers.xml"
                        // restores into the "servers" store.
                        loadSharedPreferencesFromFile(file, StringsKt.replace(fileName, ".xml", "", false), defaultPrefs);
                    }
                } catch (Exception exp) {
                    String localizedMessage = exp.getMessage();
                }
                // Restore Serialized Indexers
                try {
                    // loadSerializedObject returns null for a missing file or a rejected class, so
                    // the indexer step is then skipped.
                    Object serialized = loadSerializedObject(new File(path, "nzb360indexers.bkp"));
                    if (serialized != null) {
                        // Unchecked cast: the element types are not checked here.
                        List<NewznabIndexer> indexers = (List<NewznabIndexer>) serialized;
                        Helpers.SaveIndexersToFile(indexers, getApplicationContext());
                        // Replaces the in-memory list as well as the saved file, so the restored
                        // indexers apply without a restart.
                        Helpers.SearchIndexerList = new ArrayList<>(indexers);
                    }
                } catch (Exception exp) {
                    String localizedMessage = exp.getMessage();
                }
            } catch (Exception exp) {
                showDialog.dismiss();
                runOnUiThread(() -> {
                    showDialog.dismiss();
                    AppMsg.Show(this, "Error restoring backup", com.devspark.appmsg.AppMsg.STYLE_ALERT);
                });
                return;
            } catch (Throwable th) {
                showDialog.dismiss();
                runOnUiThread(onRestored);
                throw th;
            } finally {
                File tempDir = helper.getTempDir(this);
                for (File file : helper.getPreferenceFiles(tempDir)) {
                    file.delete();
                }
                new File(tempDir, "nzb360indexers.bkp").delete();
            }
            // Reached only when the outer try finished without an exception.
            showDialog.dismiss();
            runOnUiThread(onRestored);
        });
        thread.setDaemon(false);
        thread.start();
        FirebaseAnalytics.getInstance(this.getBaseContext()).logEvent("BackupRestore_RestoreCompleted", null);
    }

    /**
     * Writes the whole list as one serialized object. Failures are printed and swallowed, so the
     * caller cannot tell whether the file was written.
     */
    private void saveObject(File file, List<? extends NewznabIndexer> list) {
        try (ObjectOutputStream objectOut = new ObjectOutputStream(new FileOutputStream(file))) {
            objectOut.writeObject(list);
            objectOut.flush();
            objectOut.close();
        } catch (final Exception exp) {
            String localizedMessage = exp.getMessage();
            exp.printStackTrace();
        }
    }

    /**
     * Reads one object through the filtered stream. A Throwable is handed with the stream to
     * ComposeNodeHelper.closeFinally and rethrown, and any Exception ends in null.
     */
    private Object loadSerializedObject(File file) {
        try {
            ObjectInputStream input = openBackupObjectStream(file);
            Object o;
            try {
                o = input.readObject();
            } catch (Throwable th) {
                ComposeNodeHelper.closeFinally(input, th);
                throw th;
            }
            input.close();
            return o;
        } catch (final Exception exp) {
            String localizedMessage = exp.getMessage();
            exp.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only after the entries are committed. The clear() and puts are only staged in
     * the editor, so if readObject throws, commit is never reached and the existing preferences
     * stay unchanged.
     */
    private boolean loadSharedPreferencesFromFile(File file, String prefsName, boolean useDefaultPrefs) {
        ObjectInputStream objectInputStream = null;
        boolean loaded = false;
        try {
            objectInputStream = openBackupObjectStream(file);
            SharedPreferences sharedPreferences;
            if (useDefaultPrefs) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            } else {
                sharedPreferences = getSharedPreferences(prefsName, 0);
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Staged so that restored keys fully replace the store instead of merging with the
            // current values.
            editor.clear();
            // A ClassCastException from this cast is not among the caught types. It propagates to
            // the restore loop, whose catch then skips the remaining files.
            Map<String, ?> entries = (Map<String, ?>) objectInputStream.readObject();
            for (Map.Entry<String, ?> entry : entries.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Values are dispatched by runtime type to the matching typed putter. A type
                // matching none of these branches is dropped.
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, ((Number) value).floatValue());
                } else if (value instanceof Integer) {
                    editor.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    editor.putLong(key, ((Number) value).longValue());
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof HashSet) {
                    editor.putStringSet(key, (HashSet<String>) value);
                }
            }
            // commit writes synchronously, which is acceptable because restores run on a worker
            // thread.
            editor.commit();
            loaded = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return loaded;
    }

    /**
     * Serializes the Map returned by getAll() as one object, which loadSharedPreferencesFromFile
     * later reads back. Mode 0 is MODE_PRIVATE. When useDefaultPrefs is true, prefsName is
     * ignored.
     */
    private boolean saveSharedPreferencesToFile(File file, String prefsName, boolean useDefaultPrefs) {
        ObjectOutputStream objectOutputStream = null;
        boolean saved = false;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            SharedPreferences sharedPreferences;
            if (useDefaultPrefs) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            } else {
                sharedPreferences = getSharedPreferences(prefsName, 0);
            }
            objectOutputStream.writeObject(sharedPreferences.getAll());
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.flush();
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return saved;
    }

    /**
     * Writes every preference file and the indexer file into the temp dir, zips them and copies
     * the archive to the destination. A failed copy is rethrown as a RuntimeException. The
     * returned value is only the result of saving the "servers" store.
     */
    private boolean zipUpAllPreferenceFiles(Uri saveDestinationUri) {
        File dir = helper.getTempDir(this);
        File f = null;

        // Backup Xml Preference files
        List<String> serverNames = ServerManager.GetServerNames(this.getApplicationContext());
        int size = serverNames.size();
        for (int i = 0; i < size; i++) {
            try {
                dir.mkdirs();
                File backupFile;
                // A server name containing "*" stands for the default app preferences. It is saved
                // under the com.example name that the restore side checks for.
                if (StringUtils.contains(serverNames.get(i), "*", false))
                    backupFile = new File(dir.getPath(), "com.example.nzb360_preferences" + ".xml"); //normal app preferences
                else
                    backupFile = new File(dir.getPath(), ServerManager.GetIDFromName(serverNames.get(i)) + ".xml");
                // createNewFile does nothing if the file already exists; FileOutputStream
                // truncates it anyway.
                backupFile.createNewFile();
                boolean defaultPrefs = StringUtils.contains(serverNames.get(i), "*", false);
                saveSharedPreferencesToFile(backupFile, ServerManager.GetIDFromName(serverNames.get(i)), defaultPrefs);
            } catch (Exception exp) {
                String localizedMessage = exp.getMessage();
            }
        }

        boolean servers = false;
        try {
            f = new File(dir.getPath(), "nzb360prefs" + ".xml");
            f.createNewFile();
            saveSharedPreferencesToFile(f, "nzb360prefs", false);
        } catch (Exception exp) {
            String localizedMessage = exp.getMessage();
        }

        try {
            dir.mkdirs();
            f = new File(dir.getPath(), "servers" + ".xml");
            f.createNewFile();
            servers = saveSharedPreferencesToFile(f, "servers", false);
        } catch (Exception exp) {
            String localizedMessage = exp.getMessage();
        }

        // Back up Serialized Indexers
        List<NewznabIndexer> indexers = Helpers.GetIndexersFromFile(this.getApplicationContext());
        // Reset so f points at the indexer file only if one was written in this run.
        f = null;
        if (indexers != null && indexers.size() > 0) {
            try {
                // The .bkp extension keeps this file out of getPreferenceFiles, so it is added to
                // the zip list separately.
                f = new File(dir.getPath() + "/nzb360indexers.bkp");
                saveObject(f, indexers);
            } catch (Exception exp) {
                String localizedMessage = exp.getMessage();
            }
        }

        // Collects every .xml file under the temp dir, which can include .xml files left there by
        // earlier runs, not just those written above.
        ArrayList fileList = (java.util.ArrayList) CollectionsKt.toMutableList(helper.getPreferenceFiles(new File(dir.getPath())));
        // Add serialized indexers file to fileList
        if (f != null && indexers != null && indexers.size() > 0)
            fileList.add(f);
        // The archive is named .zip, so it is never picked up as a preference file.
        ZipHelper.zip(fileList, dir + "/nzb360settings.zip");

        File backupFinalFile = new File(dir, "nzb360settings.zip");
        try {
            backupFinalFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri uriBackupFinalFile = Uri.fromFile(backupFinalFile);

        boolean success = false;
        try {
            // Opens the local archive through a file Uri so that the same ContentResolver stream
            // API serves both ends of the copy.
            InputStream in = getContentResolver().openInputStream(uriBackupFinalFile);
            OutputStream out;
            try {
                // If the destination cannot be opened, the input is closed here before rethrowing,
                // because copyFileUsingStreams never takes it.
                out = getContentResolver().openOutputStream(saveDestinationUri);
            } catch (Exception e) {
                in.close();
                throw e;
            }
            // copyFileUsingStreams closes both streams, whether the copy succeeds or fails.
            success = helper.copyFileUsingStreams(in, out);
            if (!success) throw new Exception("Copy failed");
            // The archive is deleted only on success; the finally block deletes only the files in
            // fileList.
            backupFinalFile.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            // Removes the per-store .xml files and the indexer file on both success and failure.
            Iterator it = fileList.iterator();
            while (it.hasNext()) {
                File f2 = (File) it.next();
                if (f2.exists())
                    f2.delete();
            }
        }

        return servers;
    }

    @Override
    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                if (requestCode == CREATE_BACKUP_REQUEST_CODE) {
                    // The document selected by the user
                    Uri saveDestinationUri = resultData.getData();
                    if (saveDestinationUri != null) {
                        backupFileOnSeparateThread(saveDestinationUri);
                    }
                } else if (requestCode == PICK_RESTORE_FILE_REQUEST_CODE) {
                    // The restore file selected.
                    try {
                        Uri restoreUri = resultData.getData();
                        // If openInputStream succeeds, the stream is passed to the restore thread;
                        // a missing document is printed and ignored.
                        InputStream in = getContentResolver().openInputStream(restoreUri);
                        if (in != null) {
                            restoreBackupOnSeparateThread(in);
                        }
                    } catch (FileNotFoundException f) {
                        f.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bar colors are set before super.onCreate, so they match the screen background from
        // the first frame.
        getWindow().setStatusBarColor(getColor(R.color.newBGColor));
        getWindow().setNavigationBarColor(getColor(R.color.newBGColor));
        LicenseHelper.initialize();
        super.onCreate(bundle);
        NZB360LicenseAPI.UpdateLicense(this);
        ColorResources.apply(this);
        ComposeSetters.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        TaggedWrapper decorViewWrapper = new TaggedWrapper(getWindow().getDecorView());
        SystemBarsController windowInsetsControllerCompat;
        // Chooses the insets controller by API level (35+, 30 to 34, or older) and sets both the
        // status-bar and navigation-bar light flags to false.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            windowInsetsControllerCompat = new ApiThirtyFiveInsetsController(window, decorViewWrapper);
        } else if (sdkInt >= 30) {
            windowInsetsControllerCompat = new ApiThirtyInsetsController(window, decorViewWrapper);
        } else {
            windowInsetsControllerCompat = new LegacyInsetsController(window, decorViewWrapper);
        }
        windowInsetsControllerCompat.setLightStatusBars(false);
        windowInsetsControllerCompat.setLightNavigationBars(false);
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            WindowHelper.configure(getWindow());
        }
        if (i < 30) {
            RequestPermissions();
        }
        // The Compose body runs in full unless the low two bits of changed equal 2 while the
        // composer is skipping; in that case the group is skipped.
        ContentSetter.setContent(this, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1579768613, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            Composer composerImpl = (Composer) composer;
            if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
                // Click handlers are remembered and only recreated when this activity changes
                boolean viewChanged = composerImpl.changed(this);
                Object onCloseClicked = composerImpl.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (viewChanged || onCloseClicked == emptyMarker) {
                    onCloseClicked = (Function0) () -> {
                        finish();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onCloseClicked);
                }
                boolean viewChangedForBackup = composerImpl.changed(this);
                Object onBackupClicked = composerImpl.rememberedValue();
                if (viewChangedForBackup || onBackupClicked == emptyMarker) {
                    onBackupClicked = (Function0) () -> {
                        backupPressed();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onBackupClicked);
                }
                boolean viewChangedForRestore = composerImpl.changed(this);
                Object onRestoreClicked = composerImpl.rememberedValue();
                if (viewChangedForRestore || onRestoreClicked == emptyMarker) {
                    onRestoreClicked = (Function0) () -> {
                        restorePressed();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onRestoreClicked);
                }
                // Hands the close, backup and restore callbacks to the screen; backup and restore
                // open the system pickers.
                BackupRestoreNewViewKt.BackupRestoreScreen((Function0) onCloseClicked, (Function0) onBackupClicked, (Function0) onRestoreClicked, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));
    }

    public static final class Companion {

        /**
         * Copies in 1024-byte chunks until read returns 0 or less (-1 at end of stream) and then
         * returns true. Any Exception while copying returns false. The nested finally closes
         * outputStream even when closing inputStream throws.
         */
        public final boolean copyFileUsingStreams(InputStream inputStream, OutputStream outputStream) throws IOException {
            try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read > 0) {
                            outputStream.write(buffer, 0, read);
                        } else {
                            return true;
                        }
                    }
            } catch (Exception e) {
                return false;
            } finally {
                try {
                    inputStream.close();
                } finally {
                    outputStream.close();
                }
            }
        }

        /**
         * Returns the File even when mkdirs fails; null comes back only if an exception is thrown.
         */
        public final File createDirIfNotExist(String path) {
            try {
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdirs();
                }
                return f;
            } catch (Exception exp) {
                return null;
            }
        }

        /**
         * Resolves to <app external files dir>/<app_name>, creating it if needed. Backup writes
         * and restore unpacks into this one directory.
         */
        public final File getTempDir(Context context) {
            File dir = context.getExternalFilesDir(null);
            String app_name = context.getString(R.string.app_name);
            File dirIfNotExist = createDirIfNotExist(dir + "/" + app_name);
            return dirIfNotExist;
        }

        /**
         * Private, so helper is the only instance.
         */
        private Companion() {
        }

        /**
         * Recursively collects files whose names end in ".xml", case-sensitive. A missing or
         * unreadable directory makes listFiles return null, which yields an empty list.
         */
        private List<File> getPreferenceFiles(File dir) {
            List<File> preferenceFiles = new ArrayList<>();
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                for (File childDir : listFiles) {
                    if (childDir.isDirectory()) {
                        preferenceFiles.addAll(getPreferenceFiles(childDir));
                    } else {
                        String name = childDir.getName();
                        if (StringsKt.endsWith(name, ".xml", false)) {
                            preferenceFiles.add(childDir);
                        }
                    }
                }
            }
            return preferenceFiles;
        }
    }

}
