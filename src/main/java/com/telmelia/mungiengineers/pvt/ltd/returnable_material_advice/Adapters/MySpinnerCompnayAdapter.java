/*
 * Backs a spinner of companies with the caller's list, showing each entry's company name in a new
 * TextView with 10-pixel padding and 15sp text, both in the closed spinner and in its dropdown;
 * count and item lookup read that list directly.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CompanyList;

import java.util.List;

public class MySpinnerCompnayAdapter extends ArrayAdapter<CompanyList> {

    private Context context;
    private List<CompanyList> objects;

    public MySpinnerCompnayAdapter(Context context, int textViewResourceId, List<CompanyList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    /**
     * Adds to the list without notifying, so the spinner only refreshes after an explicit
     * notifyDataSetChanged call.
     */
    @Override
    public void add(CompanyList object) {
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public CompanyList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Ignores convertView and builds a fresh label each time; setTextSize with a float is in
     * scaled-pixel units, while setPadding takes raw pixels.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setText(objects.get(position).getCoName());
        label.setPadding(10,10,10,10);
        label.setTextSize(15f);
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setText(objects.get(position).getCoName());
        label.setPadding(10,10,10,10);
        label.setTextSize(15f);
        return label;
    }
}
