/*
 * Binds a list of menu records into a RecyclerView grid whose cell sizes are derived once from the
 * screen width given to the constructor. Each cell shows the record's name and an image, and its
 * layout carries the cell's position as a tag that the click listener reads back. Text, images,
 * fonts, click events and a connectivity check go through static write methods on helper classes
 * obtained from ReflectionLoader; their failures are unwrapped and rethrown unchecked. A click
 * opens CategoryActivity or SubCategoryActivity or shows a toast, and the hosting activity is cast
 * to StoreInfoActivity for its store.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuGridAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list passed to the constructor, not a copy; positions index straight into it and
     * entries may be null.
     */
    List<RecordData> menuItems;
    private int screenWidth = 0;
    Activity activity;
    int itemWidth;
    int itemHeight;
    int imageWidth;
    int imageHeight;
    int margin;
    String baseImageUrl;
    String storeId;

    public MenuGridAdapter(Activity activity, List<RecordData> menuItems, int screenWidth, String baseImageUrl,String storeId){
        this.activity = activity;
        this.menuItems = menuItems;
        this.screenWidth = screenWidth;
        this.baseImageUrl = baseImageUrl;
        this.storeId = storeId;

        // For a screen width of 1080, itemWidth is (int) 426.708 = 426, so cells are square at 426
        // by 426.
        itemWidth = (int) (screenWidth*0.3951);
        itemHeight = itemWidth;
        imageWidth = itemWidth;
        // Integer division on both halves: with imageWidth 426 this gives 213 + 71 = 284, so the
        // image takes about two thirds of the cell height.
        imageHeight = (imageWidth/2)+(imageWidth/2)/3;
        // With a screen width of 1080 this is (int) 13.284 = 13 pixels of side margin for the
        // name.
        margin= (int) (screenWidth*0.0123);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.menu_grid_items,
                        viewGroup,
                        false);
        // The ViewHolder constructor resizes the inflated views with the sizes computed in the
        // adapter's constructor.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry skips the text and image binding, and the click listener returns early for
        // it after logging the click.
        final RecordData item = menuItems.get(position);

        if(item!=null) {
            String contentText = item.name;
            String contentImage = item.image;
            // The same name is then handed, with the text view, to the reflected write helper.
            holder.contentTextView.setText(contentText);
            // The helpers below are resolved by reflection at runtime
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) 21901, 47, 5))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, holder.contentTextView, contentText);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
            // With the is_open_dining_enabled flag on, the record's image string is passed to the
            // image helper as it is; otherwise it is appended to baseImageUrl.
            if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                // An empty image string shows the loading_image drawable instead of calling the
                // helper.
                if (!TextUtils.isEmpty(contentImage)) {
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                                .getMethod("write", Context.class, String.class, ImageView.class)
                                .invoke(null, activity, contentImage, holder.contentImageView);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(th);
                    }
                } else
                    holder.contentImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable
                            .loading_image));
            } else {
                // Both parts must be non-empty and must not be the text "null" in any letter case;
                // base "B/" and image "x.png" give "B/x.png".
                if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(contentImage) && !baseImageUrl.equalsIgnoreCase("null") && !contentImage
                        .equalsIgnoreCase("null")) {
                    String imageUrl = baseImageUrl + contentImage;
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                                .getMethod("write", Context.class, String.class, ImageView.class)
                                .invoke(null, activity, imageUrl, holder.contentImageView);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(th);
                    }
                } else
                    holder.contentImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable
                            .loading_image));
            }
        }
        // The listener reads the position from this tag rather than capturing it, so the tag must
        // be set before any click can arrive.
        holder.contentLayout.setTag(position);

        // Only for non-null records with open dining enabled, the layout is passed to the text
        // helper with the record name followed by the main_menu_category_ada_text string.
        if (item != null && activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            if (null != menuItems.get(position).type && menuItems.get(position).type.equals("group")) {
                try {
                    ((Class<?>) ReflectionLoader.loadClass((char) 21901, 47, 5))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, holder.contentLayout, item.name + activity.getResources().getString(R.string.main_menu_category_ada_text));
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
            } else {
                try {
                    ((Class<?>) ReflectionLoader.loadClass((char) 21901, 47, 5))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, holder.contentLayout, item.name + activity.getResources().getString(R.string.main_menu_category_ada_text));
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
            }
        }
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes the Integer tag set during binding.
                int clickedPosition = (int) v.getTag();
                String action = activity.getResources().getString(R.string.menu_list_item_action);
                // The label falls back to "Menu Item" when the record or its name is null.
                String label="Menu Item";
                if(menuItems.get(clickedPosition) != null && menuItems.get(clickedPosition).name != null) {
                    label = menuItems.get(clickedPosition).name;
                }
                try {
                    ((Class<?>) ReflectionLoader.loadClass((char) 21901, 47, 5))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, activity, 3, action != null ? action : "clicked", label != null ? label : "label");
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }

                // Null records stop here, after the click has already been passed to the helper.
                if (menuItems.get(clickedPosition) == null) {
                    return;
                }
                menuItems.get(clickedPosition);
                menuItems.get(clickedPosition);

                boolean isConnected;
                try {
                    // The helper's result is unboxed to a boolean; false leads to the
                    // no_internet_text toast.
                    isConnected = (boolean) ((Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, activity);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }

                if (isConnected) {
                    // A record with a non-empty subCategories list opens CategoryActivity;
                    // otherwise a type of "group" opens SubCategoryActivity; anything else shows
                    // the sub_menu_not_available_error_message toast.
                    if (menuItems.get(position).subCategories != null && !menuItems.get(position).subCategories.isEmpty()) {
                        Intent i = new Intent(activity, CategoryActivity.class);
                        // The record travels as a Serializable extra, so RecordData must implement
                        // Serializable or the cast fails.
                        i.putExtra("category", (Serializable) menuItems.get(clickedPosition));
                        i.putExtra("baseImageUrl", baseImageUrl);
                        // This cast requires the hosting activity to be the store screen (StoreInfoActivity).
                        i.putExtra("Store", ((StoreInfoActivity) activity).store);
                        activity.startActivity(i);
                    } else if ("group".equals(menuItems.get(position).type)) {
                        // The "group" check is written as "group".equals(...) so a null type falls
                        // through to the toast instead of throwing.
                        Intent i = new Intent(activity, SubCategoryActivity.class);
                        i.putExtra("category", (Serializable) menuItems.get(clickedPosition));
                        i.putExtra("baseImageUrl", baseImageUrl);
                        // The hierarchy is looked up in the static StoreInfoActivity.hierarchies
                        // with the clicked position, so it has to line up with menuItems.
                        i.putExtra("hierarchy", StoreInfoActivity.hierarchies.get(clickedPosition));
                        i.putExtra("storeId", storeId);
                        // The activity count starts at 1 for this first screen opened from the
                        // grid.
                        i.putExtra("activityCount", 1);
                        i.putExtra("Store", ((StoreInfoActivity) activity).store);
                        activity.startActivity(i);
                    } else
                        Toast.makeText(activity, activity.getString(R.string.sub_menu_not_available_error_message), Toast.LENGTH_SHORT).show();


                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type, so RecyclerView creates a
        // separate holder for each position and never rebinds a holder from another position.
        return position;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred type parameter lets a checked throwable escape without a throws
        // clause; the method never returns, and the RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }



    /**
     * An inner, non-static class, so it reads the adapter's size fields when a holder is built.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder{
        ImageView contentImageView;
        LinearLayout contentLayout;
        TextView contentTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
            itemView.findViewById(R.id.contentImageLayout);
            contentImageView = (ImageView)itemView.findViewById(R.id.contentImageView);
            contentTextView = (TextView) itemView.findViewById(R.id.contentTextView);

            // This cast requires contentLayout's parent in menu_grid_items to be a FrameLayout,
            // and the two casts below require LinearLayout parents; any other parent throws
            // ClassCastException here.
            FrameLayout.LayoutParams paramsContentLayout = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            paramsContentLayout.width = itemWidth;
            paramsContentLayout.height = itemHeight;
            contentLayout.setLayoutParams(paramsContentLayout);

            LinearLayout.LayoutParams paramsContentImageLayout = (LinearLayout.LayoutParams) contentImageView.getLayoutParams();
            paramsContentImageLayout.width = imageWidth;
            paramsContentImageLayout.height = imageHeight;
            contentImageView.setLayoutParams(paramsContentImageLayout);

            LinearLayout.LayoutParams paramsContentTextView = (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
            paramsContentTextView.setMargins(margin,0,margin,0);
            contentTextView.setLayoutParams(paramsContentTextView);

            try {
                // The value read from the helper's static field is passed as the String argument
                // of the font call, so it must be a String or the invoke fails.
                Object fontType = ((Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5)).getField("write").get(null);
                try {
                    ((Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, fontType, new View[]{contentTextView});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        // An exception wrapped by the reflective call is replaced by its cause,
                        // and the outer catch rethrows whichever throwable reaches it.
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }

}
