/*
 * Binds a mixed list of skins and header rows to a grid. Header rows inflate an ad slot, which the
 * shared AdController fills each time the row is bound. Skin cells show their preview and, on a
 * click, pass full asset paths built from the two directory constants. Where the headers go is
 * decided by whoever builds the list; this adapter only reads isHeader.
 */
package u6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import java.util.List;

import r6.AdController;

import w6.AppUtils;

import x6.SkinListener;

import y6.SkinItem;

/**
 * The skin grid: a cell with its preview for each skin, and the header rows as ad slots that the
 * AdController fills. A click hands the skin's preview and texture asset paths and its number.
 */
public class SkinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored SkinItem file names are joined to these, so a preview of 3.png becomes
     * skins/preview/3.png; other screens use the same constants to build matching paths.
     */
    public static final String PREVIEW_DIR = "skins/preview/";
    public static final String TEXTURE_DIR = "skins/texture/";
    private static final int TYPE_SKIN = 0;
    private static final int TYPE_HEADER = 1;

    private final Activity activity;
    private final List<SkinItem> items;
    private final AdController adController;
    private SkinListener listener;

    public SkinsAdapter(Activity activity, List<SkinItem> items, AdController adController) {
        this.activity = activity;
        this.items = items;
        this.adController = adController;
    }

    public void setOnSkinClickListener(SkinListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type returned here picks the layout in onCreateViewHolder, so a header row always
        // gets an ad slot view.
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_SKIN;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_ad_slot : R.layout.item_skin;
        View view = activity.getLayoutInflater().inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkinItem item = items.get(position);
        if (item.isHeader()) {
            // Header items carry no paths or number, so binding stops once the slot is filled.
            adController.fillSlot((ViewGroup) holder.itemView);
            return;
        }
        String preview = PREVIEW_DIR + item.preview;
        String texture = TEXTURE_DIR + item.texture;
        ImageView image = holder.itemView.findViewById(R.id.preview);
        image.setImageBitmap(AppUtils.loadAssetBitmap(activity, preview));
        // The paths and number are captured on each bind, so a recycled cell reports the skin it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkinClick(preview, texture, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
