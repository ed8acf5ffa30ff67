/*
 * Backs the player list with one row per name. getView reuses a recycled row when one is given,
 * fills its name field with the shared typeface, and wires the row's remove control to report that
 * row's position. The adapter keeps the caller's ArrayList itself, so whatever the listener
 * changes in it shows once the adapter is refreshed.
 */
package pellanor.truthordarekids;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per player name, in the typeface it is given. The remove control of a row reports the
 * row's position to the listener, which changes the list and refreshes this adapter.
 */
public class ListAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Held by reference and not copied, so rows follow the caller's list after each refresh.
     */
    private final ArrayList<String> names;
    private final Listner listner;
    private final Typeface typeface;

    public ListAdapter(Activity activity, ArrayList<String> names, Listner listner, Typeface typeface) {
        this.activity = activity;
        this.names = names;
        this.listner = listner;
        this.typeface = typeface;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.list_item, parent, false);
        }
        TextView name = (TextView) row.findViewById(R.id.name);
        name.setText(names.get(position));
        name.setTypeface(typeface);
        // The listener is set again on every bind because a recycled row would otherwise report
        // the position of the row it showed before.
        row.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.click(position);
            }
        });
        return row;
    }
}
