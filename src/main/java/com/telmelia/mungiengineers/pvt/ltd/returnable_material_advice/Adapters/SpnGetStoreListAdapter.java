/*
 * Supplies a spinner with GetStoreList entries and shows each store's description in the txt_spn
 * TextView of the simple_spinner_item layout. The Montserrat-Regular font from the app's assets is
 * applied to that text. The caller's list is kept as is, and count, item and view requests are
 * answered from it directly. The closed spinner and its drop-down rows are built by identical
 * code.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetStoreList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.List;

public class SpnGetStoreListAdapter extends ArrayAdapter<GetStoreList> {
    private Context context;
    /**
     * The caller's own list, not a copy; every read below goes to it.
     */
    private List<GetStoreList> objects;

    public SpnGetStoreListAdapter(Context context, int textViewResourceId, List<GetStoreList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(GetStoreList object) {
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public GetStoreList getItem(int i) {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids stay stable only while the list order does.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated fresh on each call with attachToRoot false, so parent only supplies layout
        // params and nothing is added to it here.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        // Fonts are loaded from assets on every call. Typeface.createFromAsset throws if the named
        // file is not in the assets folder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "DroidSerif-Bold.ttf");
        TextView label = (TextView) row.findViewById(R.id.txt_spn);
        label.setTypeface(typeface);
        label.setText(objects.get(position).getStoreDesc());
        // Returns the txt_spn TextView found inside the inflated row, not the row itself.
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same construction as getView, so drop-down rows match the closed spinner.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "DroidSerif-Bold.ttf");
        TextView label = (TextView) row.findViewById(R.id.txt_spn);
        label.setTypeface(typeface);
        label.setText(objects.get(position).getStoreDesc());
        return label;
    }
}
