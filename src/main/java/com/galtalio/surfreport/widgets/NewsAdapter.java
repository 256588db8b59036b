/*
 * Builds list rows for News items. Each row inflates the given layout and shows the item's title
 * and its creation date written in French.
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
import com.galtalio.surfreport.modele.news.News;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NewsAdapter extends ArrayAdapter<News> {

    int ressource;

    public NewsAdapter(Context context, int _ressource, List<News> items) {
        super(context, _ressource, items);
        ressource = _ressource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowView;

        News item = getItem(position);

        if (convertView == null) {
            rowView = new LinearLayout(getContext());
            String inflater = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(inflater);
            // With attachToRoot true, the inflated layout is nested inside the new LinearLayout,
            // which is why a recycled convertView can be cast back to LinearLayout.
            vi.inflate(ressource, rowView, true);
        } else {
            rowView = (LinearLayout) convertView;
        }

        TextView entryDateTextView = (TextView) rowView.findViewById(R.id.entryDateTextView);
        TextView entryTitleTextView = (TextView) rowView.findViewById(R.id.entryTitleTextView);
        entryTitleTextView.setText(item.getTitle());

        // The French pattern writes the full weekday name, a two-digit day, the full month name
        // and the time in 24-hour form.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm", Locale.FRANCE);
        entryDateTextView.setText(sdf.format(item.getCreatedAsDate()));
        return rowView;
    }
}
