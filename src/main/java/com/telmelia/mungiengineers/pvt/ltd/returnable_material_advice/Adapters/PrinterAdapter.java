/*
 * Feeds PrinterList entries to an ArrayAdapter-backed view such as a spinner. It uses its own
 * reference to the caller's list for counts, lookups and additions, and shows each entry's
 * getText() in a fresh padded TextView for both the closed view and the drop-down.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.PrinterList;

import java.util.List;

public class PrinterAdapter extends ArrayAdapter<PrinterList> {
    private Context context;
    private List<PrinterList> objects;

    public PrinterAdapter(Context context, int resource, List<PrinterList> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(PrinterList object) {
        // Appends straight to the held list without calling the superclass, so no change notice is
        // sent and the view shows the new entry only after its next refresh.
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public PrinterList getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when entries are inserted before a row.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is never reused; setPadding takes
        // pixels and setTextSize takes sp.
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getText());
        textView.setPadding(10, 10, 10, 10);
        textView.setTextSize(15);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Builds the same plain TextView as getView, so drop-down rows match the selected view.
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getText());
        textView.setPadding(10, 10, 10, 10);
        textView.setTextSize(15);
        return textView;
    }
}
