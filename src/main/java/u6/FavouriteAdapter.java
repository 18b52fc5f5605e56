/*
 * Binds stored favourites to grid cells that show the preview image and a delete control. A cell
 * tap and a delete tap both go to the SkinListener set through setOnSkinActionListener; until one
 * is set, both taps do nothing. Each item's preview path is loaded as given, with no directory
 * prefix, because FavouriteStore entries already hold full asset paths.
 */
package u6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import java.util.List;

import w6.AppUtils;

import x6.SkinListener;

import y6.SkinItem;

/**
 * The favourites grid: each stored skin's preview with a delete control. Actions hand the stored
 * preview and texture paths, the number and, for delete, the skin's display name.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<SkinItem> items;
    /**
     * Null until setOnSkinActionListener is called; the handlers read it when tapped, so a
     * listener set after binding still gets the taps.
     */
    private SkinListener listener;

    public FavouriteAdapter(Context context, List<SkinItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnSkinActionListener(SkinListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkinItem item = items.get(position);
        ImageView preview = holder.itemView.findViewById(R.id.preview);
        // loadAssetBitmap returns null for an unreadable file, which leaves the cell's image
        // empty.
        preview.setImageBitmap(AppUtils.loadAssetBitmap(context, item.preview));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkinClick(item.preview, item.texture, item.id);
            }
        });
        holder.itemView.findViewById(R.id.delete).setOnClickListener(v -> {
            if (listener != null) {
                // The display name comes from the skin_name string and the number, so skin 2 gives
                // "Skin 2", which the caller puts in its delete message.
                String name = context.getString(R.string.skin_name, item.id);
                listener.onSkinDelete(item.preview, item.texture, item.id, name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
