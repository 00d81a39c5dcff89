/*
 * Backs an autocomplete field with GetSubDocumentType entries, showing the value of getTrimText in
 * the dropdown and writing it into the field when one is chosen. Filtering scans tempStoreDesc, a
 * copy made at construction, so the clear and add calls that narrow the displayed list do not
 * shrink the pool for later searches. An entry matches when that text starts with the typed
 * characters, ignoring case.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubDocumentType;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;

public class GetVehiclesAdapter extends ArrayAdapter<GetSubDocumentType> {
    ArrayList<GetSubDocumentType> tempStoreDesc;
    ArrayList<GetSubDocumentType> suggestions;
    /**
     * Also the list passed to the superclass, so clearing and adding in publishResults changes its
     * contents.
     */
    ArrayList<GetSubDocumentType> description;

    public GetVehiclesAdapter(Context context, ArrayList<GetSubDocumentType> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // Copied so the full set is still available after the displayed list is cleared.
        this.tempStoreDesc = new ArrayList<>(description);
        this.suggestions = new ArrayList<>(description);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Taken from the displayed list, which holds the matches from the latest filter pass.
        GetSubDocumentType customer = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView customerText = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (customerText != null) {
            customerText.setText(customer.getTrimText());
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }


    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((GetSubDocumentType) (resultValue)).getTrimText();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint gives empty results with count 0, which publishResults ignores.
            if (constraint != null) {
                // A new list each pass: the one handed to publishResults on the UI thread is never
                // cleared while it is read there.
                suggestions = new ArrayList<>();

                for (GetSubDocumentType Desc : tempStoreDesc) {
                    // Matches on a case-insensitive prefix, so typed "mh" matches an entry whose
                    // text begins with MH.
                    if (Desc.getTrimText().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(Desc);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<GetSubDocumentType> filterList = (ArrayList<GetSubDocumentType>) results.values;
            // Only a non-empty result replaces the list, so a search with no matches keeps showing
            // the earlier suggestions.
            if (results != null && results.count > 0) {
                clear();
                for (GetSubDocumentType desc : filterList) {
                    add(desc);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
