/*
 * Checks a remote version number against the installed versionCode and, when the remote one is
 * newer, downloads and launches the replacement APK. NewVersionCheck runs asynchronously and only
 * opens NewVersionDialog. DownloadLatestVersion, given that dialog activity, streams the APK into
 * the Download folder on a background AsyncTask while a progress dialog tracks it. The file goes
 * to the system installer only after isSignedLikeInstalledApp confirms it has the same package
 * name and signatures as the running app; otherwise it is deleted.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.NewVersionDialog;
import com.solvonix.nzb360.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

public class AppUpdater {

    public static void NewVersionCheck(final Context context, final Boolean showNoNewVersionMessage) {
        // The arguments are: no fix for missing-response exceptions, HTTP port 80, HTTPS port 443.
        AsyncHttpClient downloader = new AsyncHttpClient(false, 80, 443);
        downloader.get("http://updates.example/latestversion.html", null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int status, Header[] allHeaders, String responseString) {
                try {
                    // The body must be a bare integer; anything else throws NumberFormatException
                    // and lands in the catch below. A null showNoNewVersionMessage also throws
                    // there when unboxed, but only in the up-to-date branch.
                    int liveVersion = Integer.parseInt(responseString);
                    if(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode >= liveVersion) {
                        if (showNoNewVersionMessage)
                            Toast.makeText(context, "nzb360 is up to date", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Intent dlgIntent = new Intent(context, NewVersionDialog.class);
                        // NEW_TASK is needed because context may be a non-Activity context.
                        dlgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(dlgIntent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(context, "There was a problem retrieving the update status.  Please make sure you have a valid internet connection.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Toast.makeText(context, "Error checking for update.  Please make sure you have a valid internet connection.", Toast.LENGTH_SHORT).show();
            }


        });
    }


    public void DownloadLatestVersion(final NewVersionDialog context)
    {

        final MaterialDialog.Builder dialogBuilder=new MaterialDialog.Builder(context);
        dialogBuilder.content("Downloading update...");
        dialogBuilder.widgetColor(context.getColor(R.color.spotify_color));
        dialogBuilder.titleColor(context.getColor(android.R.color.white));
        dialogBuilder.cancelable(true);
        // A determinate bar with a maximum of 100, matching the whole-percent values from
        // onProgressUpdate.
        dialogBuilder.progress(false, 100);

        final MaterialDialog progressDialog = dialogBuilder.build();

        final AsyncTask<Integer, Integer, Object> myTask = new AsyncTask<Integer, Integer, Object>() {

            protected Object doInBackground(Integer... args) {
                int count;
                try {

                    URL url = new URL("http://updates.example/apk/latest.apk");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");

                    connection.setDoOutput(false);
                    connection.connect();

                    File fileLocation = new File("/sdcard/Download/");  //Directory on sdcard to store the downloaded file
                    fileLocation.mkdirs();
                    File file = new File(fileLocation, "nzb360.apk");
                    // Any earlier download is removed so the new stream starts from an empty file.
                    if (file.exists())
                        file.delete();
                    //Output stream
                    FileOutputStream fileOutput = null;
                    //Input stream
                    InputStream inputStream = null;
                    try {
                    fileOutput = new FileOutputStream(file);
                    inputStream = connection.getInputStream();

                    //total file size
                    int fileSize = connection.getContentLength();

                    //create a buffer
                    byte[] buffer = new byte[1024];
                    long total = 0;

                    while ((count = inputStream.read(buffer)) != -1) {
                        total += count;
                        fileOutput.write(buffer, 0, count);
                        // Sends the bytes so far and the total length. getContentLength is -1 when
                        // the server omits it, which onProgressUpdate then turns into a negative
                        // percentage.
                        publishProgress((int) total, fileSize);
                    }
                    } finally {
                        // Runs on success or failure, so the file and connection are released
                        // before the signature check reads the file.
                        if (fileOutput != null)
                            fileOutput.close();
                        if (inputStream != null)
                            inputStream.close();
                        connection.disconnect();
                    }
                    // A mismatched or unreadable APK is deleted and reported as failure.
                    // NameNotFoundException from the check is caught below and also yields false.
                    if (!isSignedLikeInstalledApp(context, file)) {
                        file.delete();
                        return false;
                    }
                    return true;
                } catch (Exception e) {

                    e.getMessage();
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object l) {
                // Runs only if the task was not cancelled. The dialog activity is closed before
                // the installer starts, in every outcome.
                progressDialog.dismiss();
                context.finish();

                // The result is a Boolean, so its text "true" or "false" decides the branch.
                if (Boolean.parseBoolean(l.toString())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The path must match where doInBackground wrote the file. The authority must
                    // match the app's FileProvider, declared as the package name plus ".provider".
                    intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File("/sdcard/Download/" + "nzb360.apk")), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                } else
                    Toast.makeText(context, "Error downloading update.  Please try again.", Toast.LENGTH_SHORT).show();
            }

            protected void onPreExecute(){
                progressDialog.show();
                final AsyncTask myTask = this;
                // Cancelling the dialog interrupts the download and closes the dialog activity;
                // AsyncTask then skips onPostExecute.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                        context.finish();
                    }
                });
            }

            protected void onProgressUpdate(Integer... progress) {
                super.onProgressUpdate(progress);
                // Example: 512000 of 1024000 bytes gives 0.5 × 100 = 50.
                Double percentage=(((progress[0] * 1.0) / (progress[1])) * 100);
                MaterialDialog dialog = progressDialog;
                int value = percentage.intValue();
                // Only dialogs built with a determinate progress bar are updated
                if (dialog.getProgressBar() == null) {
                    return;
                }
                dialog.setProgress(value);
                // setProgress posts the label update (percent and min/max text) to the dialog's handler itself
            }
        };

        myTask.execute();

    }

    /**
     * Rejects archives that cannot be parsed, have no signatures or belong to another package. It
     * then requires the signature arrays to match the installed app's element by element and in
     * order.
     */
    private static boolean isSignedLikeInstalledApp(Context context, File apk) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        return Arrays.equals(archive.signatures, installed.signatures);
    }


}
