// Binding of R.layout.fragment_card_page, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.ixrorix.master.R;

/**
 * Gives the card page's title and content pager from a view the caller has already inflated; there
 * is no inflate method, so inflation comes first.
 */
public final class FragmentCardPageBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final ViewPager vpContent;

    /**
     * Each lookup runs once, so a field keeps the view found at bind time, or null if the id was
     * absent.
     */
    private FragmentCardPageBinding(View root) {
        this.root = root;
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.vpContent = (ViewPager) root.findViewById(R.id.vp_content);
    }

    public static FragmentCardPageBinding bind(View root) {
        return new FragmentCardPageBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
