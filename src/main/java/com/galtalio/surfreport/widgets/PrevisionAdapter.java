/*
 * Builds list rows for Spot items, showing only each spot's name in the title view of the given
 * row layout.
 */
package com.galtalio.surfreport.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtalio.surfreport.free.R;
import com.galtalio.surfreport.modele.previsions.Spot;

import java.util.List;

public class PrevisionAdapter extends ArrayAdapter<Spot> {

    int ressource;

    public PrevisionAdapter(Context context, int _ressource, List<Spot> items) {
        super(context, _ressource, items);
        ressource = _ressource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowView;

        Spot item = getItem(position);

        if (convertView == null) {
            rowView = new LinearLayout(getContext());
            String inflater = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(inflater);
            // Inflating with attachToRoot true nests the layout inside a fresh LinearLayout;
            // recycled rows are cast back to LinearLayout, so convertView must come from this
            // adapter.
            vi.inflate(ressource, rowView, true);
        } else {
            rowView = (LinearLayout) convertView;
        }

        // The row layout must contain entryTitleTextView for the setText call below.
        TextView entryTitleTextView = (TextView) rowView.findViewById(R.id.entryTitleTextView);

        entryTitleTextView.setText(item.getSpot());

        return rowView;
    }
}
