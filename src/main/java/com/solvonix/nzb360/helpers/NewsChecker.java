/*
 * Asks a remote endpoint whether news is available and, if the reply body is exactly "true", opens
 * the help-centre view on its news page. Every other reply and every failure is ignored.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.content.Intent;

import com.solvonix.nzb360.HelpCenterMarkdownView;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

public class NewsChecker {
    public static void CheckIfNewsExist(Context context)
    {
        // Arguments keep the library's default exception handling, with ports 80 and 443 for HTTP
        // and HTTPS.
        AsyncHttpClient fileDownloader = new AsyncHttpClient(false, 80, 443);
        fileDownloader.get("https://app-news.example/api/news.html", null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if(response != null && response.equals("true")) {
                    Intent i = new Intent(context, HelpCenterMarkdownView.class);
                    i.putExtra("Url", "news");
                    // A new task is required because the context given may not be an activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }

            // Failures are deliberately silent.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {

            }
        });

    }
}
