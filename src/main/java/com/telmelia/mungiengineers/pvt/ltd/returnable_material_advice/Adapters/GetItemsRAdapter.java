/*
 * Backs an autocomplete field with GetItemsReturnable entries. Each dropdown row shows the item
 * code, description and old item code joined by hyphens, and picking one puts only its description
 * into the field. Filtering runs over tempStoreDesc, a copy made at construction, so shrinking the
 * displayed list with clear and add never narrows the pool that later searches scan. An entry
 * matches when its description, item code or old item code starts with the typed text, ignoring
 * case.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;

public class GetItemsRAdapter extends ArrayAdapter<GetItemsReturnable> {

    ArrayList<GetItemsReturnable> tempStoreDesc;
    ArrayList<GetItemsReturnable> suggestions;
    ArrayList<GetItemsReturnable> description;
    Typeface Font;
    Typeface FontBold;

    public GetItemsRAdapter(Context context, ArrayList<GetItemsReturnable> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        // This is the list handed to the superclass, so clear and add in publishResults change its
        // contents.
        this.description = description;
        // A separate copy, so the full set of entries survives clear() on the displayed list.
        this.tempStoreDesc = new ArrayList<>(description);
        this.suggestions = new ArrayList<>(description);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads from the currently displayed list, which holds the latest matches after a filter
        // pass.
        GetItemsReturnable customer = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView customerText = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (customerText != null) {
            // An entry with code A1, description Bolt and old code X9 shows as A1-Bolt-X9.
            customerText.setText(customer.getItemCode() + "-" + customer.getItemDesc() + "-" + customer.getOldItemCode());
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
            // The picked entry is written back as its description alone, not the combined row
            // text.
            return ((GetItemsReturnable) (resultValue)).getItemDesc();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results with count 0, and publishResults then leaves
            // the displayed list as it is.
            if (constraint != null) {
                // A new list each pass: the one handed to publishResults on the UI thread is never
                // cleared while it is read there.
                suggestions = new ArrayList<>();

                for (GetItemsReturnable Desc : tempStoreDesc) {
                    // Prefix match on three fields: typing "bo" matches the description Bolt but
                    // not Elbow.
                    if (Desc.getItemDesc().toLowerCase().startsWith(constraint.toString().toLowerCase()) || Desc.getItemCode().toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                            Desc.getOldItemCode().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
            ArrayList<GetItemsReturnable> filterList = (ArrayList<GetItemsReturnable>) results.values;
            // Only a non-empty result replaces the list; when nothing matches, the previous
            // suggestions stay on screen.
            if (results != null && results.count > 0) {
                clear();
                for (GetItemsReturnable desc : filterList) {
                    add(desc);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
