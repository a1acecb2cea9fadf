/*
 * Looks up the flag, name and tick views of a language row once, when the holder is made, so
 * binding only sets their contents; each lookup fails at once if the layout lacks that id.
 */
package app.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.reporting.encoders.Preconditions;

import pedometer.tracker.pro.R;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flagView;
    public final TextView nameView;
    public final ImageView tickView;

    public LanguageViewHolder(View view) {
        super(view);
        // These ids must exist in the item_language layout that LanguageAdapter inflates.
        View findViewById = view.findViewById(R.id.imv_flag_language);
        Preconditions.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imv_flag_language)");
        this.flagView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name_language);
        Preconditions.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name_language)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imv_tick);
        Preconditions.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.imv_tick)");
        this.tickView = (ImageView) findViewById3;
    }
}
