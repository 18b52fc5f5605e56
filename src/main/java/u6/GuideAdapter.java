/*
 * Supplies the intro pages to a pager, one per GuideItem. Each page is inflated with the
 * activity's layout inflater, then its image, title and text views are filled from the item at
 * that position. There is a single view type, so every page uses the same layout.
 */
package u6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import java.util.List;

import y6.GuideItem;

/**
 * The intro's pages for a ViewPager2: an image, a title and a text each.
 */
public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<GuideItem> items;

    public GuideAdapter(Activity activity, List<GuideItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the layout's parameters apply while
        // RecyclerView does the attaching; ViewPager2 needs each page's root to fill the pager,
        // which the item_guide layout has to provide.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_guide, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuideItem item = items.get(position);
        View page = holder.itemView;
        ((ImageView) page.findViewById(R.id.image)).setImageResource(item.drawable);
        ((TextView) page.findViewById(R.id.title)).setText(item.title);
        ((TextView) page.findViewById(R.id.content)).setText(item.content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
