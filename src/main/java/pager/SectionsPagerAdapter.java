/*
 * Adapts the category registry to a view pager. The page count, each page's fragment and each
 * page's title all read CategoryRegistry.items at the same position, so the registry order is the
 * tab order.
 */
package pager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.data.Category;
import app.data.CategoryRegistry;
import app.data.CategoryViewModel;

import com.selravo.wallpapers.wrestlingheroes.fragments.SuggestedAppsFragment;
import com.selravo.wallpapers.wrestlingheroes.fragments.ThumbsFragment;

/**
 * One page per registered category: the more-apps list for MORE_APPS, a thumbs grid for the others.
 */
public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, while
        // neighbouring pages stay started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Category type = ((CategoryViewModel) CategoryRegistry.items.get(position)).type;
        if (type == Category.MORE_APPS) {
            // No arguments are passed, because the fragment looks up MORE_APPS itself.
            return new SuggestedAppsFragment();
        }
        Bundle arguments = new Bundle();
        // The enum name is passed as a string, for example "WALLS" for Category.WALLS, so the page
        // can be rebuilt from its arguments.
        arguments.putString("thumbs_type", type.name());
        ThumbsFragment fragment = new ThumbsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return CategoryRegistry.items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.context.getString(((CategoryViewModel) CategoryRegistry.items.get(position)).titleRes);
    }
}
