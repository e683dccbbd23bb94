/*
 * MenuBuilder that keeps a link to its parent, so any submenu can reach the top of its tree.
 */
package unnamed;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    /** Null for a root menu. */
    public final MenuModel parent;

    public MenuModel(Context context, MenuModel parent) {
        super(context);
        this.parent = parent;
    }

    @Override
    public MenuModel getRootMenu() {
        // Recurses up the parent links: a submenu built with parent root returns root, and root
        // returns itself.
        return parent == null ? this : parent.getRootMenu();
    }
}
