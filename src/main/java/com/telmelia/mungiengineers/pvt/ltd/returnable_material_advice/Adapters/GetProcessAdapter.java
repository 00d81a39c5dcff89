/*
 * Backs an autocomplete field with GetProcess entries, showing each entry's text in the dropdown
 * and writing that text into the field when one is picked. Filtering scans tempStoreDesc, a copy
 * made at construction, so the clear and add calls that narrow the displayed list leave the search
 * pool intact. An entry matches when its text starts with the typed characters, ignoring case.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;

public class GetProcessAdapter extends ArrayAdapter<GetProcess> {
    ArrayList<GetProcess> tempStoreDesc;
    ArrayList<GetProcess> suggestions;
    /**
     * Also the list given to the superclass, so publishResults changes its contents.
     */
    ArrayList<GetProcess> description;

    public GetProcessAdapter(Context context, ArrayList<GetProcess> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // A separate copy that keeps every entry after the displayed list has been cleared.
        this.tempStoreDesc = new ArrayList<>(description);
        this.suggestions = new ArrayList<>(description);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read from the displayed list, which holds the latest matches.
        GetProcess customer = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView customerText = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (customerText != null) {
            customerText.setText(customer.getText());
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
            return ((GetProcess) (resultValue)).getText();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns count 0, and publishResults then keeps the current list.
            if (constraint != null) {
                // A new list each pass: the one handed to publishResults on the UI thread is never
                // cleared while it is read there.
                suggestions = new ArrayList<>();

                for (GetProcess Desc : tempStoreDesc) {
                    // Only the start of the text is compared, so "cut" matches Cutting but not
                    // Precut.
                    if (Desc.getText().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
            ArrayList<GetProcess> filterList = (ArrayList<GetProcess>) results.values;
            // An empty result leaves the previous suggestions displayed instead of clearing them.
            if (results != null && results.count > 0) {
                clear();
                for (GetProcess desc : filterList) {
                    add(desc);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
