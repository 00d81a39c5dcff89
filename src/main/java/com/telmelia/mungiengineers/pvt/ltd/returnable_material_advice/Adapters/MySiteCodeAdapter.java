/*
 * Backs a spinner of site entries with the caller's own list: count, item lookup and both row
 * views read that list directly, and each row is a plain TextView showing the entry's site name.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SlectedCompanyList;

import java.util.List;

public class MySiteCodeAdapter extends ArrayAdapter<SlectedCompanyList> {
    private Context context;
    private List<SlectedCompanyList> objects;
    public MySiteCodeAdapter(Context context, int textViewResourceId, List<SlectedCompanyList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }
    /**
     * Appends straight into the shared list without notifying, so the caller must call
     * notifyDataSetChanged before the spinner shows the new entry.
     */
    @Override
    public void add(SlectedCompanyList object) {
        objects.add(object);
    }
    @Override
    public int getCount() {
        return objects.size();
    }
    @Override
    public SlectedCompanyList getItem(int position) {
        return objects.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * A new TextView is built on every call and convertView is never reused; the dropdown row
     * below does the same.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setText(objects.get(position).getSiteName());
        return label;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setText(objects.get(position).getSiteName());
        return label;
    }
}
