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
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.Holder> {
    private final Context context;
    private final List<SkinItem> items;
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
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SkinItem item = items.get(position);
        holder.preview.setImageBitmap(AppUtils.loadAssetBitmap(context, item.getPreview()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkinClick(item.getPreview(), item.getTexture(), item.getId());
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (listener != null) {
                String name = context.getString(R.string.skin_name, item.getId());
                listener.onSkinDelete(item.getPreview(), item.getTexture(), item.getId(), name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;
        final View delete;

        Holder(View view) {
            super(view);
            preview = view.findViewById(R.id.preview);
            delete = view.findViewById(R.id.delete);
        }
    }
}
