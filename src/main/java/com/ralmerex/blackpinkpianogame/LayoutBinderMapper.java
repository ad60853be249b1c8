/*
 * Resolves data-binding classes for six layouts. getDataBinder turns a layout resource id into a
 * local code through LAYOUT_IDS, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId does the reverse lookup from tag to layout
 * id through LayoutTagMap. Both tables must list the same six layouts and tags, or one direction
 * resolves while the other returns 0 or null.
 */
package com.ralmerex.blackpinkpianogame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.ralmerex.blackpinkpianogame.databinding.ConfirmDialogBindingImpl;
import com.ralmerex.blackpinkpianogame.databinding.GameLayoutBindingImpl;
import com.ralmerex.blackpinkpianogame.databinding.LevelItemBindingImpl;
import com.ralmerex.blackpinkpianogame.databinding.ListLayoutBindingImpl;
import com.ralmerex.blackpinkpianogame.databinding.MenuLayoutBindingImpl;
import com.ralmerex.blackpinkpianogame.databinding.ResultLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean an
     * unknown layout.
     */
    private static final int LAYOUT_ACTIVITYGAME = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_DIALOGCONSENT = 3;
    private static final int LAYOUT_DIALOGFINISH = 4;
    private static final int LAYOUT_DIALOGQUIT = 5;
    private static final int LAYOUT_HOLDERITEM = 6;
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

    static {
        LAYOUT_IDS.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
        LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        LAYOUT_IDS.put(R.layout.dialog_consent, LAYOUT_DIALOGCONSENT);
        LAYOUT_IDS.put(R.layout.dialog_finish, LAYOUT_DIALOGFINISH);
        LAYOUT_IDS.put(R.layout.dialog_quit, LAYOUT_DIALOGQUIT);
        LAYOUT_IDS.put(R.layout.holder_item, LAYOUT_HOLDERITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout that is not in the table yields 0, so the method skips to the null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this case throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYGAME:
                    // Only the exact tag string matches; for example, a root tagged
                    // "layout/activity_main_0" under R.layout.activity_game reaches the throw
                    // below.
                    if ("layout/activity_game_0".equals(tag)) {
                        return new GameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_DIALOGCONSENT:
                    if ("layout/dialog_consent_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
                case LAYOUT_DIALOGFINISH:
                    if ("layout/dialog_finish_0".equals(tag)) {
                        return new ResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
                case LAYOUT_DIALOGQUIT:
                    if ("layout/dialog_quit_0".equals(tag)) {
                        return new MenuLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
                case LAYOUT_HOLDERITEM:
                    if ("layout/holder_item_0".equals(tag)) {
                        return new LevelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null comes back for a null or empty array, for an unknown layout, or when the first view
        // already carries a tag; only an untagged first view of a known layout throws.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag maps to 0, the same as an unmatched tag, so callers treat 0 as no layout.
        if (tag == null) {
            return 0;
        }
        tmpVal = LayoutTagMap.TAG_TO_LAYOUT.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library's base mapper is returned as a dependency, so the bindings it knows can also
        // be resolved.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    private static class LayoutTagMap {
        /**
         * Keyed by the same tag strings that getDataBinder compares against.
         */
        static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<String, Integer>(6);

        static {
            TAG_TO_LAYOUT.put("layout/activity_game_0", R.layout.activity_game);
            TAG_TO_LAYOUT.put("layout/activity_main_0", R.layout.activity_main);
            TAG_TO_LAYOUT.put("layout/dialog_consent_0", R.layout.dialog_consent);
            TAG_TO_LAYOUT.put("layout/dialog_finish_0", R.layout.dialog_finish);
            TAG_TO_LAYOUT.put("layout/dialog_quit_0", R.layout.dialog_quit);
            TAG_TO_LAYOUT.put("layout/holder_item_0", R.layout.holder_item);
        }
    }
}
