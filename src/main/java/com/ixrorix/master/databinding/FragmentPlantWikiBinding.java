// Binding of R.layout.fragment_plant_wiki, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.ixrorix.master.R;

/**
 * Holds the plant page's title, its ViewPager and a RecyclerView, so both a paged part and a list
 * part are reachable from one binding.
 */
public final class FragmentPlantWikiBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final ViewPager vpPlantWiki;
    public final RecyclerView rvList;

    /**
     * Lookups search the whole tree under root, including root itself, and keep the first match
     * for each id.
     */
    private FragmentPlantWikiBinding(View root) {
        this.root = root;
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.vpPlantWiki = (ViewPager) root.findViewById(R.id.vp_plant_wiki);
        this.rvList = (RecyclerView) root.findViewById(R.id.rv_list);
    }

    public static FragmentPlantWikiBinding bind(View root) {
        return new FragmentPlantWikiBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
