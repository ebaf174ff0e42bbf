/*
 * Caches the row's views, each looked up once by id in the constructor, so a bind can fill the
 * icon, name, value and progress bar without searching the view tree again. The adapter is kept so
 * a bind can reach list-wide state through the holder.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.UsageListAdapter;

/**
 * One app row of the usage list (layout usage_layout).
 */
public final class UsageViewHolder extends RecyclerView.ViewHolder {
    public final UsageListAdapter adapter;
    public final View container;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView valueText;
    public final ProgressBar progressBar;

    /**
     * itemView must be the inflated usage row; any id it lacks leaves that field null, since
     * findViewById returns null.
     */
    public UsageViewHolder(UsageListAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = itemView.findViewById(R.id.button);
        iconView = itemView.findViewById(R.id.imageView);
        nameText = itemView.findViewById(R.id.name);
        valueText = itemView.findViewById(R.id.value);
        progressBar = itemView.findViewById(R.id.progressbar);
    }
}
