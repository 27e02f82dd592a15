/*
 * Registers a URL loader with Glide's registry, so network image loads go through an
 * HttpCallFactory built on the client returned by TrustAllOkHttpClient.getTrustAllOkHttpClient.
 */
package com.solvonix.nzb360;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;

import unnamed.GlideLibraryModule;
import unnamed.GlideRegistry;
import unnamed.HttpCallFactory;
import unnamed.HttpClient;
import unnamed.UrlLoaderFactory;

public final class OkHttpLibraryGlideModule extends GlideLibraryModule {
    @Override
    public void registerComponents(Context context, Glide glide, GlideRegistry registry) {
        HttpClient client = TrustAllOkHttpClient.getTrustAllOkHttpClient();
        HttpCallFactory factory = new HttpCallFactory(client);
        registry.registerUrlLoader(new UrlLoaderFactory(factory));
    }
}
