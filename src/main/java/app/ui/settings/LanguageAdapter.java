/*
 * Shows a list of LanguageItem rows, each with a flag, a name and a tick image marking the
 * selected one. items is set from outside and may be null, which reads as an empty list.
 * selectedPosition starts at -1 and is updated both when a selected row is bound and when
 * LanguageSelectClickListener handles a tap. getSelectedLanguage scans items for the first
 * selected entry.
 */
package app.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.reporting.encoders.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;

import language.LanguageSelectionListener;

import model.LanguageItem;

import pedometer.tracker.pro.R;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public ArrayList items;
    public final LanguageSelectionListener listener;
    public int selectedPosition;

    public LanguageAdapter(Context mContext, LanguageSelectionListener onClickItemListener) {
        Preconditions.checkNotNullParameter(mContext, "mContext");
        Preconditions.checkNotNullParameter(onClickItemListener, "onClickItemListener");
        this.listener = onClickItemListener;
        LayoutInflater from = LayoutInflater.from(mContext);
        Preconditions.checkNotNullExpressionValue(from, "from(mContext)");
        this.inflater = from;
        // -1 means no row has been selected yet; the click listener skips clearing an old row in
        // that case.
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        ArrayList arrayList = this.items;
        // Binding assumes items is set, since getItemCount gave a non-zero size.
        Preconditions.checkNotNull(arrayList);
        Object obj = arrayList.get(i);
        Preconditions.checkNotNullExpressionValue(obj, "allData!![position]");
        LanguageItem languageModel = (LanguageItem) obj;
        viewHolder.flagView.setImageResource(languageModel.flagRes);
        viewHolder.nameView.setText(languageModel.name);
        if (languageModel.selected) {
            viewHolder.tickView.setImageResource(R.drawable.ic_language_checked);
            // Binding a selected row records its position so that a later tap can clear it.
            this.selectedPosition = i;
        } else {
            viewHolder.tickView.setImageResource(R.drawable.ic_languge_un_checked);
        }
        // A new listener is made on each bind, so it carries the current position and item.
        viewHolder.itemView.setOnClickListener(new LanguageSelectClickListener(this, i, languageModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Preconditions.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = this.inflater.inflate(R.layout.item_language, recyclerView, false);
        Preconditions.checkNotNullExpressionValue(inflate, "view");
        return new LanguageViewHolder(inflate);
    }

    public final LanguageItem getSelectedLanguage() {
        Object obj;
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            // Returns the first item whose selected flag is set, or null when none is or items is
            // null; if several are selected, the earliest wins.
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((LanguageItem) obj).selected) {
                    break;
                }
            }
            return (LanguageItem) obj;
        }
        return null;
    }
}
