/*
 * Binds a list of AppItem entries to rows whose inflated root view is a TextView showing the app's
 * name. A tap on a row opens that app's store page through AppUtils.openStorePage. The list is
 * kept by reference, so the caller's later changes to it are what getItemCount and binding see.
 */
package u6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import java.util.List;

import w6.AppUtils;

import y6.AppItem;

/**
 * One row per listed app, showing its name; a tap opens that app's store page.
 */
public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<AppItem> apps;

    public AppsAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row
        // layout's root must be a TextView for the cast when binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppItem app = apps.get(position);
        ((TextView) holder.itemView).setText(app.name);
        // openStorePage adds FLAG_ACTIVITY_NEW_TASK, so the stored context need not be an
        // activity.
        holder.itemView.setOnClickListener(v -> AppUtils.openStorePage(context, app.packageName));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
