package library.core.common.ui.widget.recycler.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter over named items. Row 0 shows the prompt, so item i is shown at row i + 1.
 */
public final class RecyclerItemTypes<T extends RecyclerItemTypes.RecyclerItem> extends ArrayAdapter<String> {
    private final List<T> items;

    public RecyclerItemTypes(Context context, String prompt, List<? extends T> items) {
        super(context, android.R.layout.simple_spinner_item, rowsOf(prompt, items));
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.items = new ArrayList<T>(items);
    }

    // The items without the prompt row.
    public final List<T> getItems() {
        return items;
    }

    private static List<String> rowsOf(String prompt, List<? extends RecyclerItem> items) {
        List<String> rows = new ArrayList<>();
        rows.add(prompt);
        for (RecyclerItem item : items) {
            rows.add(item.getName());
        }
        return rows;
    }

    public interface RecyclerItem {
        String getName();
    }
}
