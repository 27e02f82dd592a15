/*
 * Holds one torrent's state as built by a client adapter and derives the display values shown for
 * it: ratio, speed text, elapsed time since it was added, ETA text and which actions its status
 * allows. Tags, tracker URL and speed limits can be changed after construction through setters.
 * The public constructor always fills in a completion date, while the Parcel constructor and
 * writeToParcel form a pair whose field order must match exactly.
 */
package com.solvonix.nzb360.torrents;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FileSizeConverter;
import com.solvonix.nzb360.helpers.Helpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class Torrent implements Parcelable {
    private final float available;
    private final long id;
    private final float partDone;
    private final float ratio;
    private final long totalSize;

    private final Date dateAdded;
    private final Date dateDone;
    private final String error;

    private final String hash;
    private final TorrentServer torrentServer;
    private final boolean forcedStart;

    /**
     * The shared empty list is immutable, so callers must replace the list through setTags rather
     * than add to it.
     */
    private List<String> tags = Collections.EMPTY_LIST;

    /**
     * -1 marks a limit that has never been set; setSpeedLimitsKB never stores a value below 0.
     */
    private int downloadLimitKB = -1;
    private int uploadLimitKB = -1;
    private final int eta;
    private String label;
    private final String locationDir;
    private final String name;
    private final int rateDownload;
    private final int rateUpload;
    private String trackerUrl;
    private final int seedersConnected;
    private final int seedersKnown;
    private final int leechersConnected;
    private final int leechersKnown;
    private final long downloadedEver;
    private final long uploadedEver;
    private TorrentStatus statusCode;

    public static final Creator<Torrent> CREATOR = new Creator<Torrent>() {
        public Torrent createFromParcel(Parcel src) {
            return new Torrent(src);
        }

        public Torrent[] newArray(int n) {
            return new Torrent[n];
        }
    };

    public Torrent(long id, String hash, String name, TorrentStatus statusCode,
                   String locationDir, int rateDownload, int rateUpload, float ratio,
                   int seedersConnected, int seedersKnown, int leechersConnected, int leechersKnown,
                   int eta, long downloadedEver, long uploadedEver, long totalSize, float partDone,
                   float availible, String label, Date dateAdded, Date dateDone, String error,
                   boolean forcedStart, TorrentServer torrentServer) {
        this.id = id;
        this.hash = hash;
        this.name = name;
        this.statusCode = statusCode;
        this.locationDir = locationDir;
        this.rateDownload = rateDownload;
        this.rateUpload = rateUpload;
        this.seedersConnected = seedersConnected;
        this.seedersKnown = seedersKnown;
        this.leechersConnected = leechersConnected;
        this.leechersKnown = leechersKnown;
        this.eta = eta;
        this.downloadedEver = downloadedEver;
        this.uploadedEver = uploadedEver;
        this.totalSize = totalSize;
        this.partDone = partDone;
        this.available = availible;
        this.label = label;
        this.ratio = ratio;

        this.dateAdded = dateAdded;
        // Without a reported completion date, one is derived so that every torrent built here has
        // a non-null dateDone.
        if (dateDone != null) {
            this.dateDone = dateDone;
        } else if (partDone == 1.0f) {
            Calendar c = Calendar.getInstance();
            c.clear();
            // Calendar months are zero-based, so this is 31 December 1900, earlier than any real
            // completion time.
            c.set(1900, 11, 31);
            this.dateDone = c.getTime();
        } else if (eta == -1 || eta == -2) {
            // An ETA of -1 or -2 gets the latest representable date, placing it after every real
            // estimate.
            this.dateDone = new Date(Long.MAX_VALUE);
        } else {
            Calendar c = Calendar.getInstance();
            // Otherwise the date is now plus eta seconds; an eta of 3600 gives one hour from now.
            c.add(Calendar.SECOND, eta);
            this.dateDone = c.getTime();
        }

        this.error = error;
        this.forcedStart = forcedStart;
        this.torrentServer = torrentServer;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or every later value is
     * misread.
     */
    private Torrent(Parcel src) {
        this.tags = Collections.EMPTY_LIST;
        this.downloadLimitKB = -1;
        this.uploadLimitKB = -1;

        this.id = src.readLong();
        this.hash = src.readString();
        this.name = src.readString();
        this.statusCode = TorrentStatus.getStatus(src.readInt());
        this.locationDir = src.readString();
        this.rateDownload = src.readInt();
        this.rateUpload = src.readInt();
        this.seedersConnected = src.readInt();
        this.seedersKnown = src.readInt();
        this.leechersConnected = src.readInt();
        this.leechersKnown = src.readInt();
        this.eta = src.readInt();
        this.downloadedEver = src.readLong();
        this.uploadedEver = src.readLong();
        this.totalSize = src.readLong();
        this.partDone = src.readFloat();
        this.available = src.readFloat();
        this.label = src.readString();
        this.ratio = src.readFloat();

        long d = src.readLong();
        // A stored -1 is the marker for a null date.
        this.dateAdded = (d == -1) ? null : new Date(d);

        d = src.readLong();
        this.dateDone = (d == -1) ? null : new Date(d);

        this.error = src.readString();
        // forcedStart is not written to the parcel, so a restored copy always reports false.
        this.forcedStart = false;
        // valueOf throws IllegalArgumentException if the stored name matches no TorrentServer
        // constant.
        this.torrentServer = TorrentServer.valueOf(src.readString());

        ArrayList<String> s = src.createStringArrayList();
        this.tags = (s == null ? Collections.EMPTY_LIST : s);
        this.trackerUrl = src.readString();

        this.downloadLimitKB = src.readInt();
        this.uploadLimitKB = src.readInt();
    }

    public void setTags(List<String> tags) {
        this.tags = (tags == null ? Collections.EMPTY_LIST : tags);
    }

    public void setTrackerUrl(String trackerUrl) {
        // Empty strings are stored as null, so readers only need to test for null.
        this.trackerUrl = (trackerUrl == null || trackerUrl.isEmpty() ? null : trackerUrl);
    }

    public int getDownloadLimitKB() {
        return downloadLimitKB;
    }

    public TorrentServer getTorrentServer() {
        return torrentServer;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public Date getDateDone() {
        return dateDone;
    }

    public int getEta() {
        return eta;
    }

    public float getDownloadedPercentage() {
        return partDone;
    }

    public boolean isFinished() {
        return partDone >= 1.0f;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTrackerUrl() {
        return trackerUrl;
    }

    public int getUploadLimitKB() {
        return uploadLimitKB;
    }

    public String getError() {
        return error;
    }

    public float getPartDone() {
        return partDone;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getSeedersConnected() {
        return seedersConnected;
    }

    public int getSeedersKnown() {
        return seedersKnown;
    }

    public int getLeechersConnected() {
        return leechersConnected;
    }

    public int getLeechersKnown() {
        return leechersKnown;
    }

    public float getAvailability() {
        return available;
    }

    public String getLabelName() {
        return label;
    }

    public String getUniqueID() {
        // Prefers the hash and falls back to the numeric id as text when the hash is null.
        return hash == null ? String.valueOf(id) : hash;
    }

    public String getName() {
        return name;
    }

    public int getRateUpload() {
        return rateUpload;
    }

    public int getRateDownload() {
        return rateDownload;
    }

    public long getDownloadedEver() {
        return downloadedEver;
    }

    public long getUploadedEver() {
        return uploadedEver;
    }

    public String getLocationDir() {
        return locationDir;
    }

    public TorrentStatus getStatusCode() {
        return statusCode;
    }

    public double getRatio() {
        // A stored ratio of -1 means the client gave none, so it is computed from the transfer
        // totals: 500 bytes uploaded over 1000 downloaded gives 0.5.
        if (ratio != -1) {
            return ratio;
        }
        // With both totals at zero the ratio is reported as 0.
        if (downloadedEver == 0 && uploadedEver == 0) {
            return 0;
        }
        return (double) uploadedEver / downloadedEver;
    }

    /**
     * The status alone decides each can* answer below; a Queued torrent can start and pause but
     * not stop or resume.
     */
    public boolean canStart() {
        return statusCode == TorrentStatus.Queued;
    }

    public boolean isPaused() {
        return statusCode == TorrentStatus.Paused;
    }

    public boolean isStopped() {
        return statusCode == TorrentStatus.Stopped;
    }

    public boolean canPause() {
        return statusCode == TorrentStatus.Downloading || statusCode == TorrentStatus.Seeding || statusCode == TorrentStatus.Queued;
    }

    public boolean canStop() {
        return statusCode == TorrentStatus.Downloading || statusCode == TorrentStatus.Seeding || statusCode == TorrentStatus.Paused;
    }

    public boolean canResume() {
        return  statusCode == TorrentStatus.Paused || statusCode == TorrentStatus.Stopped;
    }

    public boolean canNotify() {
        return statusCode != TorrentStatus.Finished && statusCode != TorrentStatus.Seeding;
    }

    public boolean canForceRecheck() {
        return statusCode == TorrentStatus.Error || statusCode == TorrentStatus.Finished;
    }

    public boolean isSeeding(boolean rateSensitive) {
        // When rateSensitive is true, the torrent counts as seeding only while uploading at more
        // than 999 per second, and likewise for downloading below.
        return statusCode == TorrentStatus.Seeding && (!rateSensitive || rateUpload > 999);
    }

    public boolean isDownloading(boolean rateSensitive) {
        return statusCode == TorrentStatus.Downloading && (!rateSensitive || rateDownload > 999);
    }

    public boolean isStarted() {
        return partDone > 0.0f;
    }

    public boolean isForcedStart() {
        return forcedStart;
    }

    public String toString() {
        return "(" + (hash == null ? String.valueOf(id) : hash) + ") " + name;
    }

    public String getUploadSpeedText() {
        // The rate is treated as bytes per second and shown in megabits, so 1,310,720 gives 1.25 ×
        // 8 = 10 rounded to one decimal; seeding torrents get "" in either mode.
        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS) {
            if (getStatusCode() != TorrentStatus.Seeding) {
                return (String.valueOf(Helpers.round((double)getRateUpload() / 1024 / 1024 * 8, 1)) + " Mbps");
            }
        } else {
            if (getStatusCode() != TorrentStatus.Seeding)
                return (String.valueOf(FileSizeConverter.getSize(getRateUpload())) + "/s");
        }
        return "";
    }

    public String getDownloadSpeedText() {
        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS) {
            if (getStatusCode() != TorrentStatus.Seeding) {
                return (String.valueOf(Helpers.round((double)getRateDownload() / 1024 / 1024 * 8, 1)) + " Mbps");
            }
        } else {
            if (getStatusCode() != TorrentStatus.Seeding)
                return (String.valueOf(FileSizeConverter.getSize(getRateDownload())) + "/s");
        }
        return "";
    }

    public String getSexyTimeAgo(Context context, int viewMode)
    {
        // 0: history time followed by "(x ago)"
        // 1: history time only
        // 2: "x ago" only

        try
        {
            Date added = this.getDateAdded();
            Date time = new Date();

            final DateTime now = new DateTime();
            // A null date added makes getTime throw, which the catch below turns into "".
            final DateTime created  = new DateTime().withMillis(getDateAdded().getTime());
            final Duration duration = new Duration(created, now);

            String upToNow = "";
            String historyTime = DateTimeHelper.getInstance(context).getSABnzbdHistoryTime(added, time);
            // The largest fitting unit is chosen: 45 minutes gives "45 minutes", 90 minutes gives
            // "1 hour", 50 hours gives "2 days".
            if (duration.getStandardMinutes() < 60) {
                // A date added in the future yields negative minutes, clamped here to "0 minutes".
                upToNow = Math.max(0, duration.getStandardMinutes()) + " minute";
                if (duration.getStandardMinutes() != 1)
                    upToNow += "s";
            }
            else if (duration.getStandardHours() < 24) {
                upToNow = duration.getStandardHours() + " hour";
                if (duration.getStandardHours() != 1)
                    upToNow += "s";
            }
            else {
                upToNow = duration.getStandardDays() + " day";
                if (duration.getStandardDays() > 1)
                    upToNow += "s";
            }

            // Any viewMode other than 1 or 2 gets the same combined form as 0.
            if(viewMode == 0)
                return  historyTime + "   (" + upToNow + " ago)";
            else if(viewMode == 1)
                return  historyTime;
            else if(viewMode == 2)
                return  upToNow + " ago";
            else
                return  historyTime + "   (" + upToNow + " ago)";
        }
        catch (Exception ex)
        {
            return "";
        }
    }

    /**
     * Splits eta seconds into units; 93784 gives 1 day, 2 h, 3 m, 4 s, shown as "1d 2h 3m".
     */
    public String getSexyEtaString() {
        int etaTotalSeconds = this.getEta();
        int days = etaTotalSeconds / 86400;
        etaTotalSeconds = etaTotalSeconds % 86400;
        int hours = etaTotalSeconds / 3600;
        etaTotalSeconds = etaTotalSeconds % 3600;
        int minutes = etaTotalSeconds / 60;
        etaTotalSeconds = etaTotalSeconds % 60;
        int seconds = etaTotalSeconds;

        StringBuilder etaString = new StringBuilder();

        if(days > 0)
        {
            etaString.append(days);
            etaString.append("d ");
        }

        if(hours > 0)
        {
            etaString.append(hours);
            etaString.append("h ");
        }

        if(minutes > 0)
        {
            etaString.append(minutes);
            etaString.append("m ");
        }

        // Seconds appear only when no larger unit does, so 45 gives "45s" but 65 gives "1m".
        if(seconds > 0 && minutes == 0 && hours == 0 && days == 0)
        {
            etaString.append(seconds);
            etaString.append("s");
        }

        // Each non-final unit adds a trailing space, which is trimmed here.
        if(etaString.length() > 0 && etaString.charAt(etaString.length()-1) == ' ')
            etaString.deleteCharAt(etaString.length()-1);

        // An eta of 0 or below leaves the builder empty, which is answered with the fixed fallback
        // string.
        if(etaString.toString().equals("-1s") || etaString.toString().isEmpty())
            return "\u221E";
        else
            return etaString.toString();
    }

    public void setSpeedLimitsKB(int downloadLimit, int uploadLimit) {
        // Negative inputs are clamped to 0, so once this is called the -1 "never set" marker is
        // gone.
        downloadLimitKB = Math.max(downloadLimit, 0);
        uploadLimitKB = Math.max(uploadLimit, 0);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor; statusCode and torrentServer must be non-null
     * here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.hash);
        dest.writeString(this.name);
        dest.writeInt(this.statusCode.getCode());
        dest.writeString(this.locationDir);
        dest.writeInt(this.rateDownload);
        dest.writeInt(this.rateUpload);
        dest.writeInt(this.seedersConnected);
        dest.writeInt(this.seedersKnown);
        dest.writeInt(this.leechersConnected);
        dest.writeInt(this.leechersKnown);
        dest.writeInt(this.eta);
        dest.writeLong(this.downloadedEver);
        dest.writeLong(this.uploadedEver);
        dest.writeLong(this.totalSize);
        dest.writeFloat(this.partDone);
        dest.writeFloat(this.available);
        dest.writeString(this.label);
        dest.writeFloat(this.ratio);
        dest.writeLong(this.dateAdded == null ? -1 : this.dateAdded.getTime());
        dest.writeLong(this.dateDone == null ? -1 : this.dateDone.getTime());
        dest.writeString(this.error);
        dest.writeString(this.torrentServer.name());
        dest.writeStringList(this.tags);
        dest.writeString(this.trackerUrl);
        dest.writeInt(this.downloadLimitKB);
        dest.writeInt(this.uploadLimitKB);
    }
}
