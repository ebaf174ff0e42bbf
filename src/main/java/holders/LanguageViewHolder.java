package holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.LanguageListAdapter;

/**
 * One row of the language list (layout language_layout): the tappable block and the language name
 * in it. The adapter is kept so a bind can read the selection and list size through the holder.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;
    public final View container;
    public final TextView languageName;

    public LanguageViewHolder(LanguageListAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = itemView.findViewById(R.id.button);
        this.languageName = itemView.findViewById(R.id.text);
    }
}
