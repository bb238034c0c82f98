/*
 * Builds a one-argument callback that asks the RecyclerView's current adapter to redraw every row.
 * Its argument must be an ArrayList or null, or the cast throws, and the list itself is never
 * read.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshAction extends Lambda implements Function1 {
    public final int variant;
    public final RecyclerView recyclerView;

    public AdapterRefreshAction(RecyclerView recyclerView, int i2) {
        super(1);
        this.variant = i2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ArrayList arrayList = (ArrayList) obj;
        // Both branches run the same steps, so the value of variant does not change the result.
        switch (variant) {
            case 0:
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                // When no adapter is attached there is nothing to refresh, and Unit is still
                // returned.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return kotlin.Unit.INSTANCE;
            default:
                RecyclerView.Adapter adapter2 = this.recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
