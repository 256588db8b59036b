/*
 * Builds list rows for SpotPhoto items, showing each spot name and the photo's date_heure
 * rewritten in French.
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
import com.galtalio.surfreport.modele.spotphoto.SpotPhoto;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SpotPhotoAdapter extends ArrayAdapter<SpotPhoto> {

    int ressource;

    public SpotPhotoAdapter(Context context, int _ressource, List<SpotPhoto> items) {
        super(context, _ressource, items);
        ressource = _ressource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowView;

        SpotPhoto item = getItem(position);

        if (convertView == null) {
            rowView = new LinearLayout(getContext());
            String inflater = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(inflater);
            // The layout is inflated into a new LinearLayout container, and recycled rows are
            // reused by casting them back to that type.
            vi.inflate(ressource, rowView, true);
        } else {
            rowView = (LinearLayout) convertView;
        }

        // Both views are looked up on every call, so the row layout must define both ids.
        TextView entryDateTextView = (TextView) rowView.findViewById(R.id.entryDateTextView);
        TextView entryTitleTextView = (TextView) rowView.findViewById(R.id.entryTitleTextView);

        entryTitleTextView.setText(item.getSpot());

        SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm", Locale.FRANCE);
        // The stored date_heure text is parsed with SpotPhoto's pattern, then printed again as the
        // French weekday, day, month name and 24-hour time.
        entryDateTextView.setText(sdf.format(item.getDate_heureAsDate()));

        return rowView;
    }
}
