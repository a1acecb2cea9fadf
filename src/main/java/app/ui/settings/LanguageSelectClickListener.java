/*
 * Handles a tap on a language row. It moves the selection mark from the adapter's recorded row to
 * the tapped one and redraws both. It then tells the host SelectLanguageActivity to refresh its
 * adapter and makes its binding root visible.
 */
package app.ui.settings;

import android.view.View;

import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;

import app.reporting.encoders.Preconditions;

import java.util.ArrayList;

import model.LanguageItem;

import databinding.ActivitySelectLanguageBinding;


public final class LanguageSelectClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageItem languageModel;

    public LanguageSelectClickListener(LanguageAdapter adapter, int i, LanguageItem languageModel) {
        this.adapter = adapter;
        this.position = i;
        this.languageModel = languageModel;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Preconditions.checkNotNullParameter(languageAdapter, "this$0");
        LanguageItem model = this.languageModel;
        Preconditions.checkNotNullParameter(model, "$languageModel");
        int i = this.position;
        // The old position must be read before selectedPosition is overwritten. For example, with
        // old 2 and a tap on 5, item 2 is cleared, item 5 is marked, and rows 2 and 5 are redrawn.
        int oldItem = languageAdapter.selectedPosition;
        languageAdapter.selectedPosition = i;
        // At -1 nothing was selected yet, so there is no row to clear.
        if (oldItem > -1) {
            ArrayList arrayList = languageAdapter.items;
            Preconditions.checkNotNull(arrayList);
            LanguageItem oldModel = (LanguageItem) arrayList.get(oldItem);
            oldModel.selected = false;
            languageAdapter.notifyItemRangeChanged(oldItem, 1);
        }
        ArrayList items = languageAdapter.items;
        Preconditions.checkNotNull(items);
        ((LanguageItem) items.get(languageAdapter.selectedPosition)).selected = true;
        languageAdapter.notifyItemRangeChanged(languageAdapter.selectedPosition, 1);
        // The listener must be a SelectLanguageActivity; any other listener type fails this cast.
        SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) languageAdapter.listener;
        selectLanguageActivity.getClass();
        LanguageAdapter activityAdapter = selectLanguageActivity.languageAdapter;
        if (activityAdapter != null) {
            activityAdapter.notifyDataSetChanged();
        }
        ActivitySelectLanguageBinding binding = (ActivitySelectLanguageBinding) selectLanguageActivity.viewBinding;
        View root = null;
        if (binding != null) {
            root = binding.root;
        }
        // The root is shown only if the binding exists.
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
    }
}
