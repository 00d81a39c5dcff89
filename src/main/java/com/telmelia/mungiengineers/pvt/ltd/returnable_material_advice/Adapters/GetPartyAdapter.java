/*
 * Backs an autocomplete field with GetParty entries, showing each party's name in the dropdown and
 * writing the name into the field when one is chosen. Filtering scans tempStoreDesc, a copy made
 * at construction, so clearing and refilling the displayed list for one search never narrows later
 * searches. An entry matches when its party name or party code starts with the typed text,
 * ignoring case.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;

public class GetPartyAdapter extends ArrayAdapter<GetParty> {

    ArrayList<GetParty> tempStoreDesc;
    ArrayList<GetParty> suggestions;
    /**
     * Also the list passed to the superclass, so the clear and add calls in publishResults change
     * its contents.
     */
    ArrayList<GetParty> description;

    public GetPartyAdapter(Context context, ArrayList<GetParty> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // Kept apart from the displayed list so the full set survives clear().
        this.tempStoreDesc = new ArrayList<>(description);
        this.suggestions = new ArrayList<>(description);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Comes from the displayed list, which holds the latest matches after filtering.
        GetParty customer = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView customerText = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (customerText != null) {
            customerText.setText(customer.getPartyName());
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
            // Only the party name is written into the field, even when the match came from the
            // code.
            return ((GetParty) (resultValue)).getPartyName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint gives count 0, which publishResults ignores, leaving the list
            // unchanged.
            if (constraint != null) {
                // A new list each pass: the one handed to publishResults on the UI thread is never
                // cleared while it is read there.
                suggestions = new ArrayList<>();

                for (GetParty Desc : tempStoreDesc) {
                    // A party whose code is P01 matches the typed text "p0" whatever its name is.
                    if (Desc.getPartyName().toLowerCase().startsWith(constraint.toString().toLowerCase()) || Desc.getPartyCode().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
            ArrayList<GetParty> filterList = (ArrayList<GetParty>) results.values;
            // When nothing matches, the earlier suggestions are kept rather than cleared.
            if (results != null && results.count > 0) {
                clear();
                for (GetParty desc : filterList) {
                    add(desc);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
