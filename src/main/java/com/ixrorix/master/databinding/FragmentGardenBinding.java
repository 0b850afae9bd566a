// Binding of R.layout.fragment_garden, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixrorix.master.R;

/**
 * Exposes the garden page's title, list and tab row from an already inflated view; the tab row is
 * a LinearLayout that the caller fills with its own tab views.
 */
public final class FragmentGardenBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final RecyclerView rvList;
    public final LinearLayout tabItemLayout;

    /**
     * The casts assume those view types; a view of another type under one of these ids throws
     * ClassCastException here.
     */
    private FragmentGardenBinding(View root) {
        this.root = root;
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.rvList = (RecyclerView) root.findViewById(R.id.rv_list);
        this.tabItemLayout = (LinearLayout) root.findViewById(R.id.tab_item_layout);
    }

    public static FragmentGardenBinding bind(View root) {
        return new FragmentGardenBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
