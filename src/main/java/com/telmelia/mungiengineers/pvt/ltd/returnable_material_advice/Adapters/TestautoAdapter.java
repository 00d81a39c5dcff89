/*
 * Backs an autocomplete field with GetSubDocumentType entries and matches typed text against each
 * entry's trim text as a case-insensitive prefix. The constructor copies the starting entries into
 * tempItems, and every filter pass searches that fixed pool. The live items list is the one
 * getCount, getItem and getView read. Each pass builds a new suggestions list on the filter's
 * worker thread. publishResults then runs on the UI thread, clears the live list and refills it
 * with the matches.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubDocumentType;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;
import java.util.List;

public class TestautoAdapter extends ArrayAdapter<GetSubDocumentType> {
    private int resourceId;
    private Context context;
    private List<GetSubDocumentType> items;
    /**
     * Full set of entries, copied once; because filtering always searches here, entries dropped by
     * an earlier filter can match again.
     */
    private List<GetSubDocumentType> tempItems;
    private List<GetSubDocumentType> suggestions;

    public TestautoAdapter(@NonNull Context context, ArrayList<GetSubDocumentType> items) {

        super(context, android.R.layout.simple_list_item_1, items);
        this.items = items;
        this.context = context;
        // Taken before any filtering, so the full set survives the clear() calls in
        // publishResults.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetSubDocumentType object = getItem(position);
        if (convertView == null) {
            // my_auto_row is inflated only when no recycled row is offered; otherwise the old row
            // is filled again.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView tvCustomer = (TextView) convertView.findViewById(R.id.tvCustomer);
        // If the layout has no tvCustomer view, the row is returned with no text set.
        if (tvCustomer != null) {
            tvCustomer.setText(object.getTrimText());
        }

        return convertView;
    }

    @Nullable
    @Override
    public GetSubDocumentType getItem(int position) {
        // Reads the live list, which holds only the current matches once a filter has run.
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @NonNull
    @Override
    public Filter getFilter() {
        // Always returns the same Filter instance, so all filtering for this adapter goes through
        // it.
        return GetSubDocumentTypeFilter;
    }


    private Filter GetSubDocumentTypeFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Text written into the field when the user picks a suggestion.
            return ((GetSubDocumentType) resultValue).getTrimText();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // A new list each pass: the one handed to publishResults on the UI thread is never
                // cleared while it is read there.
                suggestions = new ArrayList<>();
                for (GetSubDocumentType GetItems : tempItems) {
                    // Both sides are lowercased, so typing "ab" matches "Abc" but not "xAb"; an
                    // empty constraint matches every entry.
                    if (GetItems.getTrimText().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(GetItems);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint gives empty results with count 0, and publishResults then
                // empties the list.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<GetSubDocumentType> tempList = (ArrayList<GetSubDocumentType>) results.values;
            // Count 0, whether from no match or a null constraint, empties the list instead of
            // keeping the previous matches.
            if (results != null && results.count > 0) {
                // clear and add are ArrayAdapter's own, so they change the same items list that
                // getCount and getItem read.
                clear();
                for (GetSubDocumentType GetItems : tempList) {
                    add(GetItems);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };

}
