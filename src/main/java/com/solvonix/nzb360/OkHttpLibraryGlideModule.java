package com.solvonix.nzb360;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;

import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.Registry;
import unnamed.HttpCallFactory;
import okhttp3.OkHttpClient;
import unnamed.UrlLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import java.io.InputStream;

public final class OkHttpLibraryGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = TrustAllOkHttpClient.getTrustAllOkHttpClient().build();
        HttpCallFactory factory = new HttpCallFactory(client);
        registry.replace(GlideUrl.class, InputStream.class, new UrlLoaderFactory(factory));
    }
}
