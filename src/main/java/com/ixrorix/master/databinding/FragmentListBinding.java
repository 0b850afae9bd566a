// Binding of R.layout.fragment_list, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixrorix.master.R;

/**
 * Wraps the list page's title and RecyclerView, bound from the view the fragment inflated; bind
 * does no inflation and no checks beyond the casts.
 */
public final class FragmentListBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final RecyclerView rvList;

    /**
     * A missing id leaves its field null, so callers see the failure only on first use.
     */
    private FragmentListBinding(View root) {
        this.root = root;
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.rvList = (RecyclerView) root.findViewById(R.id.rv_list);
    }

    public static FragmentListBinding bind(View root) {
        return new FragmentListBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
