package com.solvonix.nzb360.tracearr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bumptech.glide.load.model.GlideUrl;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.ImageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tracearr's image URLs for Glide (the avatars and posters its screens load): the bearer token goes with the
 * server's own image paths, not with an avatar the server names on another host.
 */
@RunWith(RobolectricTestRunner.class)
public class TracearrImageHeadersTest {
    private static final String KEY = "trr_pub_0123456789abcdef";

    @Test
    public void bearerTokenGoesOnlyToTheTracearrHost() throws Exception {
        GlobalSettings.TRACEARR_IP_ADDRESS = "http://localhost:3000";
        GlobalSettings.TRACEARR_API_KEY = KEY;
        GlobalSettings.TRACEARR_CUSTOM_HEADERS = "";

        // the server's image proxy path, as the view model prefixes it with the server's address
        GlideUrl own = ImageHelper.GetTracearrGlideUrl("http://localhost:3000/api/v1/images/proxy?url=a.png");
        assertEquals("Bearer " + KEY, own.getHeaders().get("Authorization"));
        // an absolute avatar URL on another host, kept as it is
        GlideUrl outside = ImageHelper.GetTracearrGlideUrl("https://avatars.example.com/u/7.png");
        assertFalse(outside.getHeaders().toString(), outside.getHeaders().containsKey("Authorization"));
    }
}
