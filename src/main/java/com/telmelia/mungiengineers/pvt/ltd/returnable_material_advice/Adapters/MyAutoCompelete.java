package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.VehicleNo;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;

/**
 * Vehicle-number suggestions for an auto-complete field. Filtering is a case-insensitive prefix
 * match on getVehicleNo().
 */
public class MyAutoCompelete extends ArrayAdapter<VehicleNo> {

    ArrayList<VehicleNo> description ;
    ArrayList<VehicleNo> tempStoreDesc;
    ArrayList<VehicleNo> suggestions;

    public MyAutoCompelete(Context context, ArrayList<VehicleNo> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // Snapshot of the starting list. Every filter pass searches this copy, so narrowing the
        // shown list never shrinks the pool that later passes search.
        this.tempStoreDesc = new ArrayList<>(description);
        this.suggestions = new ArrayList<>(description);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        VehicleNo vehicleNo = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Rows use my_auto_row rather than the simple_list_item_1 layout passed to super.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        // Lookup view for data population
        TextView tvCustomer = (TextView) convertView.findViewById(R.id.tvCustomer);

        // Populate the data into the template view using the data object
        if(tvCustomer != null) {
            tvCustomer.setText((vehicleNo.getVehicleNo()));
        }
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint returns results with count 0.
            if(constraint!=null) {
                // A new list each pass: the one handed to publishResults on the UI thread is never
                // cleared while it is read there.
                suggestions = new ArrayList<>();
                for (VehicleNo vehicleNo : tempStoreDesc) {
                    // Example: typing "mh" matches "MH12AB" but not "AMH1".
                    if(vehicleNo.getVehicleNo().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(vehicleNo);
                    }
                }

                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<VehicleNo> filterList = (ArrayList<VehicleNo>) results.values;
            if(results != null && results.count > 0) {
                clear();
                for (VehicleNo vehicleNo : filterList) {
                    add(vehicleNo);
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text written into the field when a suggestion is picked, so the field
            // shows the bare vehicle number.
            return ((VehicleNo)resultValue).getVehicleNo();
        }
    };
}
