/*
 * Resolves a tracker host to a display name. At class load, the static initializer walks the
 * known-tracker list and keys each name by the base domain of every host listed for it, so the
 * lookup map is built once. knownTrackerName lowercases and trims the host, reduces it with the
 * same baseDomain rule, and looks it up. As a result, any subdomain of a listed base domain
 * resolves to the same name. Keys and lookups only line up because both sides go through
 * baseDomain.
 */
package com.solvonix.nzb360.torrents2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;

import unnamed.CollectionUtils;
import unnamed.StringUtils;
import kotlin.text.StringsKt;
import unnamed.ListReader;
import kotlin.collections.CollectionsKt;

/**
 * Display names for known trackers, looked up by the base domain of their announce host.
 */
public final class TrackerNamesKt {
    /**
     * Each pair is a display name and one or more hosts; a name with several hosts gets one map
     * entry per distinct base domain. Hosts are written in lowercase to match the lowercased
     * lookup. The field must stay above the static block that reads it, because Java runs static
     * initializers in textual order and the list would still be null there otherwise.
     */
    private static final List<Pair<String, List<String>>> KNOWN_TRACKERS = CollectionUtils.listOf(new Pair("ABTorrents", CollectionUtils.singletonList("abtorrents.xyz")), new Pair("Aither", CollectionUtils.singletonList("aither.cc")), new Pair("Alexandria", CollectionUtils.singletonList("tracker.alxdria.org")), new Pair("AlphaRatio", CollectionUtils.singletonList("tracker.alpharatio.cc")), new Pair("AnimeBytes", CollectionUtils.singletonList("tracker.animebytes.tv")), new Pair("AnimeZ", CollectionUtils.listOf(new String[]{"animetorrents.me", "tracker.animez.to"})), new Pair("Anthelion", CollectionUtils.singletonList("tracker.anthelion.me")), new Pair("AsianCinema", CollectionUtils.singletonList("eiga.moi")), new Pair("Aura4K", CollectionUtils.singletonList("aura4k.net")), new Pair("AvistaZ", CollectionUtils.singletonList("tracker.avistaz.to")), new Pair("BakaBT", CollectionUtils.singletonList("tracker.bakabt.me")), new Pair("BeyondHD", CollectionUtils.singletonList("tracker.beyond-hd.me")), new Pair("BitGamer", CollectionUtils.singletonList("bitgamer.ch")), new Pair("BitPorn", CollectionUtils.singletonList("bitporn.eu")), new Pair("BitSexy", CollectionUtils.singletonList("bitsexy.cc")), new Pair("Blutopia", CollectionUtils.singletonList("blutopia.cc")), new Pair("BroadcasTheNet", CollectionUtils.singletonList("landof.tv")), new Pair("BrokenStones", CollectionUtils.singletonList("tracker.brokenstones.is")), new Pair("CGPeers", CollectionUtils.singletonList("tracker.cgpeers.to")), new Pair("CathodeRayTube", CollectionUtils.singletonList("signal.cathode-ray.tube")), new Pair("CinemaZ", CollectionUtils.singletonList("tracker.cinemaz.to")), new Pair("Cinemageddon", CollectionUtils.singletonList("tracker.cinemageddon.net")), new Pair("ClearJAV", CollectionUtils.singletonList("clearjav.net")), new Pair("DIGITALCORE", CollectionUtils.listOf(new String[]{"tracker.digitalcore.club", "trackerprxy.digitalcore.club"})), new Pair("DarkPeers", CollectionUtils.singletonList("darkpeers.org")), new Pair("Docspedia", CollectionUtils.singletonList("science.docspedia.world")), new Pair("Empornium", CollectionUtils.singletonList("tracker.empornium.sx")), new Pair("ExoticaZ", CollectionUtils.singletonList("tracker.exoticaz.to")), new Pair("F1Carreras", CollectionUtils.singletonList("f1carreras.xyz")), new Pair("Fappaizuri", CollectionUtils.singletonList("fappaizuri.me")), new Pair("FearNoPeer", CollectionUtils.singletonList("fearnopeer.com")), new Pair("FileList", CollectionUtils.listOf(new String[]{"reactor.filelist.io", "reactor.thefl.org"})), new Pair("GazelleGames", CollectionUtils.singletonList("tracker.gazellegames.net")), new Pair("GreatPosterWall", CollectionUtils.singletonList("tracker.greatposterwall.com")), new Pair("HD-Torrents", CollectionUtils.singletonList("hdts-announce.ru")), new Pair("HDBits", CollectionUtils.singletonList("tracker.hdbits.org")), new Pair("HappyFappy", CollectionUtils.listOf(new String[]{"tracker.happyfappy.org", "tracker.happyfappy.net"})), new Pair("HomieHelpDesk", CollectionUtils.singletonList("homiehelpdesk.net")), new Pair("IPTorrents", CollectionUtils.listOf(new String[]{"ssl.empirehost.me", "routing.bgp.technology", "localhost.stackoverflow.tech"})), new Pair("LST", CollectionUtils.singletonList("lst.gg")), new Pair("Libble", CollectionUtils.listOf(new String[]{"tracker.libble.me", "tracker2.libble.me"})), new Pair("Luminarr", CollectionUtils.singletonList("luminarr.me")), new Pair("MMA-Tracker", CollectionUtils.singletonList("a.mma-tracker.org")), new Pair("MidnightScene", CollectionUtils.singletonList("midnightscene.cc")), new Pair("MoreThanTV", CollectionUtils.singletonList("tracker.morethantv.me")), new Pair("MyAnonaMouse", CollectionUtils.singletonList("t.myanonamouse.net")), new Pair("Nebulance", CollectionUtils.singletonList("tracker.nebulance.io")), new Pair("OldToonsWorld", CollectionUtils.singletonList("oldtoons.world")), new Pair("OnlyEncodes", CollectionUtils.singletonList("onlyencodes.cc")), new Pair("Orpheus", CollectionUtils.singletonList("home.opsfet.ch")), new Pair("PassThePopcorn", CollectionUtils.singletonList("please.passthepopcorn.me")), new Pair("Periodical", CollectionUtils.singletonList("tracker.periodical.me")), new Pair("PhoenixProject", CollectionUtils.singletonList("tracker.phoenixproject.app")), new Pair("PixelCove", CollectionUtils.singletonList("tracker.pixelcove.me")), new Pair("PornBay", CollectionUtils.singletonList("tracker.pornbay.wtf")), new Pair("PornoLab", CollectionUtils.singletonList("plab.site")), new Pair("PreToMe", CollectionUtils.listOf(new String[]{"stracker.pretome.info", "tracker.preto.me"})), new Pair("PrivateHD", CollectionUtils.singletonList("tracker.privatehd.to")), new Pair("Racing4Everyone", CollectionUtils.singletonList("racing4everyone.eu")), new Pair("Redacted", CollectionUtils.singletonList("flacsfor.me")), new Pair("ReelFlix", CollectionUtils.singletonList("reelflix.cc")), new Pair("RetroFLiX", CollectionUtils.listOf(new String[]{"peer.retroflix.net", "peer.retroflix.club"})), new Pair("RetroMovies", CollectionUtils.singletonList("retro-movies.club")), new Pair("RetroToonWorld", CollectionUtils.singletonList("ann.retrotoon.world")), new Pair("RetroWithin", CollectionUtils.singletonList("retrowithin.com")), new Pair("SIMURG", CollectionUtils.singletonList("tracker.simurg.world")), new Pair("SQnight", CollectionUtils.singletonList("sqnight.org")), new Pair("SceneHD", CollectionUtils.singletonList("scenehd.org")), new Pair("SecretCinema", CollectionUtils.singletonList("secret-cinema.pw")), new Pair("SeedPool", CollectionUtils.singletonList("seedpool.org")), new Pair("SkipTheCommercials", CollectionUtils.singletonList("skipthecommercials.xyz")), new Pair("SocietyGlitch", CollectionUtils.singletonList("stalker.societyglitch.com")), new Pair("SpeedApp", CollectionUtils.listOf(new String[]{"ramjet.speedapp.io", "ramjet.speedapp.to", "ramjet.speedappio.org"})), new Pair("Sportscult", CollectionUtils.singletonList("sportscult-announce.org")), new Pair("SuperBits", CollectionUtils.listOf(new String[]{"tracker.superbits.org", "superbits.org", "sptracker.cc"})), new Pair("TV-Vault", CollectionUtils.singletonList("tracker.tv-vault.me")), new Pair("TorrentLeech", CollectionUtils.listOf(new String[]{"tracker.tleechreload.org", "tracker.torrentleech.org"})), new Pair("UHDBits", CollectionUtils.singletonList("uhdbits.org")), new Pair("UNWALLED", CollectionUtils.singletonList("unwalled.cc")), new Pair("UploadCX", CollectionUtils.singletonList("upload.cx")), new Pair("UpscaleVault", CollectionUtils.singletonList("upscalevault.com")), new Pair("YOiNKED", CollectionUtils.singletonList("yoinked.org")), new Pair("Zenith", CollectionUtils.singletonList("znth.cx")), new Pair("eXtremeBits", CollectionUtils.singletonList("extremebits.net")), new Pair("hawkeUNO", CollectionUtils.singletonList("hawke.uno")), new Pair("materialize", CollectionUtils.singletonList("tracker.materialize.is")), new Pair("xSpeeds", CollectionUtils.singletonList("xspeeds.eu")));
    /**
     * Maps a base domain to a display name. It is filled only in the static block, and get returns
     * null for an unlisted domain.
     */
    private static final Map<String, String> namesByBaseDomain;

    static {
        MapBuilder builder = new MapBuilder();
        for (Pair<String, List<String>> entry : KNOWN_TRACKERS) {
            String name = entry.component1();
            Iterator<String> it = entry.component2().iterator();
            while (it.hasNext()) {
                // Put replaces an earlier value for the same key, so if two listed hosts shared a
                // base domain under different names, the later pair would win. Sibling hosts, such
                // as tracker and tracker2 subdomains of one domain, collapse to a single key
                // carrying the same name.
                builder.put(baseDomain(it.next()), name);
            }
        }
        namesByBaseDomain = builder.build();
    }

    // Keeps the last two labels, or three when the host ends in a two-letter country code
    // preceded by a short second-level label (such as co.uk).
    private static final String baseDomain(String host) {
        // Splitting on '.' keeps empty labels. A trailing dot yields a final empty label, and an
        // empty host yields one empty label, which joins back to an empty string.
        List parts = StringsKt.split(host, new char[]{'.'}, false, 0);
        int keep = 2;
        // Worked case: "a.example.co.uk" splits into four labels; the last is two letters and "co"
        // has at most three, so three labels are kept, giving "example.co.uk". "a.example.io"
        // keeps two, giving "example.io", since "example" is longer than three. A three-letter
        // name under a two-letter suffix, such as "x.abc.io", also keeps three labels.
        if (parts.size() >= 3 && ((String) CollectionsKt.last(parts)).length() == 2 && ((String) parts.get(parts.size() - 2)).length() <= 3) {
            keep = 3;
        }
        // takeLast returns the whole list when it has fewer labels than keep, so a single-label
        // host comes back unchanged. A limit of -1 means the join never truncates.
        return CollectionsKt.joinToString(CollectionsKt.takeLast(parts, keep), ".", "", "", -1, "...", null);
    }

    public static final String knownTrackerName(String str) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so hosts containing
        // 'I' are not altered by locale-specific rules such as the Turkish dotless i. A null
        // argument fails here.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return (String) TrackerNamesKt.namesByBaseDomain.get(baseDomain(StringUtils.trimEnd(lowerCase, '.')));
    }
}
