/*
 * Backs a ListView of Trakt comments, where each row shows the commenter's avatar, username,
 * creation date and comment text. getView inflates trakt_comment_item only when no recycled view
 * is offered, caches the four child views in a ViewHolder stored as the view's tag, and on reuse
 * reads that holder back instead of searching the layout again. Every row's date is formatted by
 * one DateFormat built in the constructor.
 */
package com.solvonix.nzb360.trakt;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.uwetrottmann.trakt5.entities.Comment;
import com.uwetrottmann.trakt5.entities.Images;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kr.co.prnd.readmore.ReadMoreTextView;

import com.bumptech.glide.RequestManager;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class TraktCommentsAdapter extends android.widget.BaseAdapter {
    @org.jetbrains.annotations.NotNull()
    private final android.content.Context context;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.uwetrottmann.trakt5.entities.Comment> dataSource;
    @org.jetbrains.annotations.NotNull()
    private final java.text.DateFormat dateFormat;
    @org.jetbrains.annotations.NotNull()
    private final android.view.LayoutInflater inflater;
    
    public TraktCommentsAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.uwetrottmann.trakt5.entities.Comment> dataSource) {
        super();
        this.context = context;
        this.dataSource = (List<Comment>) dataSource;
        // Three 'y' letters still print the full year, because SimpleDateFormat shortens the year
        // only for exactly two letters; MMM gives the abbreviated month name in the default
        // locale.
        dateFormat = new SimpleDateFormat("MMM d, yyy");
        // Fetched once here and reused for every new row that getView inflates.
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater = (LayoutInflater) systemService;
    }
    
    @java.lang.Override()
    public int getCount() {
        return dataSource.size();
    }
    
    @java.lang.Override()
    public long getItemId(int i) {
        // The row id is just the position, so a row's id changes when comments are inserted or
        // removed ahead of it.
        return i;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Object getItem(int i) {
        return dataSource.get(i);
    }
    
    @java.lang.Override()
    public android.view.View getView(int position, @org.jetbrains.annotations.Nullable()
    android.view.View convertView, @org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no row to recycle, so the layout is inflated and
        // all four holder fields are set before the holder is attached as the tag; the holder
        // getters throw if any were skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.trakt_comment_item, parent, false);
            holder = new ViewHolder();
            holder.setAvatarIV((ImageView) convertView.findViewById(R.id.comment_image));
            holder.setUsernameTV((TextView) convertView.findViewById(R.id.comment_username));
            holder.setDateTV((TextView) convertView.findViewById(R.id.comment_date));
            holder.setCommentTextTV((ReadMoreTextView) convertView.findViewById(R.id.comment_text));
            convertView.setTag(holder);
        } else {
            // A recycled row always came from the branch above, so its tag is a ViewHolder with
            // all four views set.
            holder = (ViewHolder) convertView.getTag();
        }
        Comment comment = (Comment) getItem(position);
        RequestManager requestManager = Glide.with(context);
        Images images = comment.user.images;
        Images.ImageSizes avatar;
        String full;
        // A user without images or without an avatar leaves full null; Glide then shows
        // account_circle, which is both the placeholder and the error drawable.
        if (images != null && (avatar = images.avatar) != null) {
            full = avatar.full;
        } else {
            full = null;
        }
        requestManager.load(full).placeholder(R.drawable.account_circle).error(R.drawable.account_circle)
                .diskCacheStrategy(ImageTransformation.DEFAULT).circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.getAvatarIV());
        holder.getUsernameTV().setText(comment.user.username);
        // toEpochSecond drops sub-second precision, and multiplying by 1000 turns seconds into the
        // milliseconds that DateFormat.format reads from a Number: 1,000 seconds becomes 1,000,000
        // ms.
        holder.getDateTV().setText(dateFormat.format(Long.valueOf(comment.created_at.toEpochSecond() * 1000L)));
        holder.getCommentTextTV().setText(comment.comment);
        // Recycled rows start out collapsed again
        if (holder.getCommentTextTV().getState() == ReadMoreTextView.State.EXPANDED) {
            holder.getCommentTextTV().collapse();
        }
        return convertView;
    }
    
    /**
     * Returns the same shared instance that getView uses for every row, not a copy.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.text.DateFormat getDateFormat() {
        return dateFormat;
    }
    
    /**
     * Caches the four child views of one row; each field starts null and is filled through its
     * setter in getView.
     */
    private static final class ViewHolder {
        @org.jetbrains.annotations.NotNull()
        public android.widget.ImageView avatarIV;
        @org.jetbrains.annotations.NotNull()
        public kr.co.prnd.readmore.ReadMoreTextView commentTextTV;
        @org.jetbrains.annotations.NotNull()
        public android.widget.TextView dateTV;
        @org.jetbrains.annotations.NotNull()
        public android.widget.TextView usernameTV;
        
        public ViewHolder() {
            super();
        }
        
        /**
         * Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
         * after it is never reached and these getters never return null.
         */
        @org.jetbrains.annotations.NotNull()
        public final android.widget.ImageView getAvatarIV() {
            ImageView avatarIV = this.avatarIV;
            if (avatarIV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("avatarIV");
                throw null;
            }
            return avatarIV;
        }
        
        public final void setAvatarIV(@org.jetbrains.annotations.NotNull()
        android.widget.ImageView avatarIV) {
            this.avatarIV = avatarIV;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.TextView getUsernameTV() {
            TextView usernameTV = this.usernameTV;
            if (usernameTV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usernameTV");
                throw null;
            }
            return usernameTV;
        }
        
        public final void setUsernameTV(@org.jetbrains.annotations.NotNull()
        android.widget.TextView usernameTV) {
            this.usernameTV = usernameTV;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.TextView getDateTV() {
            TextView dateTV = this.dateTV;
            if (dateTV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateTV");
                throw null;
            }
            return dateTV;
        }
        
        public final void setDateTV(@org.jetbrains.annotations.NotNull()
        android.widget.TextView dateTV) {
            this.dateTV = dateTV;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final kr.co.prnd.readmore.ReadMoreTextView getCommentTextTV() {
            ReadMoreTextView commentTextTV = this.commentTextTV;
            if (commentTextTV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commentTextTV");
                throw null;
            }
            return commentTextTV;
        }
        
        public final void setCommentTextTV(@org.jetbrains.annotations.NotNull()
        kr.co.prnd.readmore.ReadMoreTextView commentTextTV) {
            this.commentTextTV = commentTextTV;
        }
    }
}
