// Binding of R.layout.fragment_tab_select, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixrorix.master.R;

/**
 * Binds the tab-select page: a title, a list and the LinearLayout that holds the tabs, taken from
 * an already inflated root.
 */
public final class FragmentTabSelectBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final RecyclerView rvList;
    public final LinearLayout tabItemLayout;

    /**
     * Each id is resolved once; views added later under the same ids are not seen by this binding.
     */
    private FragmentTabSelectBinding(View root) {
        this.root = root;
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.rvList = (RecyclerView) root.findViewById(R.id.rv_list);
        this.tabItemLayout = (LinearLayout) root.findViewById(R.id.tab_item_layout);
    }

    public static FragmentTabSelectBinding bind(View root) {
        return new FragmentTabSelectBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
