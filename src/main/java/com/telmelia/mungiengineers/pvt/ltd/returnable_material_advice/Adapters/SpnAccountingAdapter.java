/*
 * Supplies a spinner with AccountingResponse entries and shows each entry's financial period as a
 * plain text label built in code. The closed spinner and its drop-down list use the same label.
 * Count, items and views are all read straight from the list the caller passed in.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.AccountingResponse;

import java.util.List;

public class SpnAccountingAdapter extends ArrayAdapter<AccountingResponse> {
    private Context context;
    /**
     * This is the caller's list object itself, not a copy. getCount, getItem and both view methods
     * read it on every call.
     */
    private List<AccountingResponse> objects;

    public SpnAccountingAdapter(Context context, int textViewResourceId, List<AccountingResponse> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(AccountingResponse object) {
        // Appends to the shared list directly rather than through ArrayAdapter's own add.
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public AccountingResponse getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an entry's id changes if entries before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is made on every call and convertView is not reused. Each label gets text
        // size 15 and 10-pixel padding on all four sides.
        TextView label = new TextView(context);
        label.setText(objects.get(position).getFinPeriod());
        label.setTextSize(15);
        label.setPadding(10, 10, 10, 10);
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Built the same way as getView, so drop-down rows look like the selected item.
        TextView label = new TextView(context);
        label.setText(objects.get(position).getFinPeriod());
        label.setTextSize(15);
        label.setPadding(10, 10, 10, 10);
        return label;
    }
}
