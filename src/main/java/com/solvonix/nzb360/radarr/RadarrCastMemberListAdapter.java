/*
 * Shows cast members in a RecyclerView as a photo, a person's name and a character name.
 * onBindViewHolder loads the first image URL of each member through Glide, and uses the
 * missing_cast_member drawable when the member has no images or the load fails. A tap on a row
 * goes through ViewHolder.onClick to the ItemClickListener registered with setClickListener, if
 * there is one, along with the adapter position; getItem then maps that position back to a
 * CastMember.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.radarrapi.CastMember;

import java.util.ArrayList;

import unnamed.HashCombiner;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RadarrCastMemberListAdapter extends RecyclerView.Adapter<RadarrCastMemberListAdapter.ViewHolder> {

  Context context;
  private LayoutInflater mInflater;
  private ArrayList<CastMember> castMembers;

  // data is passed into the constructor
  public RadarrCastMemberListAdapter(Context context, ArrayList<CastMember> list) {
    this.mInflater = LayoutInflater.from(context);
    castMembers = list;
    this.context = context;
  }

  // Inflates the row layout from xml when needed
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false applies the parent's layout params and leaves it
    // to RecyclerView to attach the view.
    View view = mInflater.inflate(R.layout.radarr_castmember_item, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Lets a click listener turn a reported position back into its CastMember; an out-of-range
   * position throws from the list.
   */
  public CastMember getItem(int position) {
    return castMembers.get(position);
  }

  // Binds the data to the views in each row
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.castName.setText(castMembers.get(position).getPersonName());
    holder.castCharacter.setText(castMembers.get(position).getCharacter());
    // Only the first image is used, and getImages() must not be null; missing_cast_member serves
    // as both placeholder and error image, so a failed load looks the same as having no photo.
    if(castMembers.get(position).getImages().size() > 0){
      ((RequestBuilder) ((RequestBuilder) HashCombiner.combine(20, (RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(ImageHelper.GetSearchGlideUrl(castMembers.get(position).getImages().get(0).getUrl())).diskCacheStrategy(DiskCacheStrategy.NONE)).error(R.drawable.missing_cast_member), true)).placeholder(R.drawable.missing_cast_member)).into(holder.castImage);
    } else {
      ((RequestBuilder) HashCombiner.combine(20, (RequestBuilder) Glide.with(holder.itemView.getContext()).load(R.drawable.missing_cast_member).diskCacheStrategy(DiskCacheStrategy.DATA), true)).into(holder.castImage);
    }
  }

  // total number of rows
  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
    if(castMembers!=null)
      return castMembers.size();
    else
      return 0;
  }

  // stores and recycles views as they are scrolled off screen
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView castImage;
    TextView castName;
    TextView castCharacter;

    public ViewHolder(View itemView) {
      super(itemView);
      castImage = itemView.findViewById(R.id.cast_image);
      castName = itemView.findViewById(R.id.cast_name);
      castCharacter = itemView.findViewById(R.id.cast_character);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an item is being removed
      // or laid out, and the listener receives that value unchanged.
      if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
    }
  }

  // allows clicks events to be caught
  private ItemClickListener mClickListener;

  /**
   * Can be set or replaced at any time; null turns click handling off.
   */
  public void setClickListener(ItemClickListener itemClickListener) {
    this.mClickListener = itemClickListener;
  }

  // callback for clicks on a cast member
  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }
}
