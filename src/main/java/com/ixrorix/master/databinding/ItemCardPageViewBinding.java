// Binding of R.layout.item_card_page_view, written by hand with the views that the code binds.
package com.ixrorix.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixrorix.master.R;

/**
 * Holds a card page item's views; rootView is the view with id root_view, found like any other
 * child, while root is whatever view bind received.
 */
public final class ItemCardPageViewBinding implements ViewBinding {
    private final View root;
    public final View rootView;
    public final TextView tvDesc;
    public final ImageView ivShow;

    /**
     * findViewById also checks the view it is called on, so if the layout's top view carries
     * root_view, rootView and root are the same object.
     */
    private ItemCardPageViewBinding(View root) {
        this.root = root;
        this.rootView = root.findViewById(R.id.root_view);
        this.tvDesc = (TextView) root.findViewById(R.id.tv_desc);
        this.ivShow = (ImageView) root.findViewById(R.id.iv_show);
    }

    public static ItemCardPageViewBinding bind(View root) {
        return new ItemCardPageViewBinding(root);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent, not the new view, so the
     * binding's root is then the parent and the lookups search all of it.
     */
    public static ItemCardPageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_card_page_view, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
