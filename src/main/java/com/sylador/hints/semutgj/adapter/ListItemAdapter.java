/*
 * Feeds a RecyclerView from one mixed list in which positions 0, 5, 10 and so on hold
 * NativeExpressAdView objects and every other position holds an Item. The view type comes only
 * from the position, so the caller must lay the list out in that pattern, or the casts in binding
 * fail. Item rows show an icon resolved by name, a trimmed title and HTML text flattened to plain
 * text. Ad rows move the ad view into a container. Taps on item rows go to an optional listener
 * with the adapter position.
 */
package com.sylador.hints.semutgj.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.sylador.hints.semutgj.R;
import com.sylador.hints.semutgj.module.Item;

import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int MENU_ITEM_VIEW_TYPE = 0;
  // The Native Express ad view type.
  private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;


    /**
     * Loaded once in the constructor and shared by every MenuItemViewHolder, which reads them
     * through the enclosing adapter.
     */
    Typeface   typeLight,typeBold;

  /**
   * Keeps the caller's list itself, not a copy, and holds both Item and NativeExpressAdView
   * entries.
   */
  private List<Object> mData = Collections.emptyList();
  private LayoutInflater mInflater;
  private ItemClickListener mClickListener;
  private Context mContext;

  // Provide a suitable constructor (depends on the kind of dataset)
  public ListItemAdapter(Context context, List<Object> data) {
    this.mContext = context;
    this.mInflater = LayoutInflater.from(context);
    this.mData = data;
      typeLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
      typeBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder holder;
    // Any view type other than MENU_ITEM_VIEW_TYPE gets an ad container.
    switch (viewType) {
      case MENU_ITEM_VIEW_TYPE:
        // Standard item view.
        View menuItemLayoutView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
        holder = new MenuItemViewHolder(menuItemLayoutView);
        break;
      case NATIVE_EXPRESS_AD_VIEW_TYPE:
      default:
        // Fall through.
        View nativeExpressLayoutView = LayoutInflater.from(
            parent.getContext()).inflate(R.layout.native_express_ad_container, parent, false);
        holder = new NativeExpressAdViewHolder(nativeExpressLayoutView);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Uses the same position rule as getItemViewType, so the cast below matches the holder made in
    // onCreateViewHolder.
    int viewType = getItemViewType(position);
    switch (viewType) {
      case MENU_ITEM_VIEW_TYPE:
        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        // Resolve the item's icon name to a drawable resource.
        String uri = "@drawable/" + ((Item) mData.get(position)).getIcon();
        // The icon must name an existing drawable: getIdentifier returns 0 when none matches, and
        // getDrawable(0) then throws.
        int imageResource = mContext.getResources().getIdentifier(uri, null, mContext.getPackageName());
        Drawable res = mContext.getResources().getDrawable(imageResource);
        menuItemHolder.img.setImageDrawable(res);
        menuItemHolder.title.setText(((Item) mData.get(position)).getTitle().trim());
        // Show the item's HTML text as plain text.
        Document doc = Jsoup.parse(((Item) mData.get(position)).getText());
        // Strips the tags and keeps the text, so "<p>Hi <b>there</b></p>" shows as "Hi there".
        String text = doc.body().text();
        menuItemHolder.desc.setText(text);
        break;
      case NATIVE_EXPRESS_AD_VIEW_TYPE:
      default:
        // Fall through.
        NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;
        NativeExpressAdView adView = (NativeExpressAdView) mData.get(position);
        ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;
        // A recycled container may still hold the ad from an earlier position, so it is emptied
        // before the new ad goes in.
        if (adCardView.getChildCount() > 0) {
          adCardView.removeAllViews();
        }
        // The ad view may still be attached to a recycled container.
        if (adView.getParent() != null) {
          ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // After this step the container holds exactly one child, this position's ad.
        adCardView.addView(adView);
    }
  }

  @Override
  public int getItemCount() {
    // The count includes ad slots, so positions here index mData directly.
    return mData.size();
  }

  /**
   * Returns the raw entry, which is a NativeExpressAdView at ad positions and an Item elsewhere.
   */
  public Object getItem(int id) {
    return mData.get(id);
  }

  public void setClickListener(ItemClickListener itemClickListener) {
    this.mClickListener = itemClickListener;
  }

  // Every fifth position, starting at 0, holds an ad.
  @Override
  public int getItemViewType(int position) {
    // Position 10 gives 10 % 5 == 0, an ad. Position 7 gives 2, an item. An 11-entry list has ads
    // at 0, 5 and 10.
    return (position % 5 == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
  }

  public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
    NativeExpressAdViewHolder(View view) {
      super(view);
    }
  }

  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

  /**
   * Declared as an inner class so it can read the adapter's typefaces and mClickListener.
   */
  public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView img;
    public TextView title;
    public TextView desc;

    public MenuItemViewHolder(View itemView) {
      super(itemView);
      img = itemView.findViewById(R.id.imageView1);
      title = itemView.findViewById(R.id.textView1);
      title.setTypeface(typeBold);
      desc = itemView.findViewById(R.id.description);
      desc.setTypeface(typeBold);
      ((TextView) itemView.findViewById(R.id.textView2)).setTypeface(typeLight);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // The listener is optional. The position passed counts ad slots, so getItem(position)
      // returns the tapped Item.
      if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
    }
  }
}
