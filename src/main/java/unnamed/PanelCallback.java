/*
 * Hooks for menu panels: a state update while menus close, and a report that a menu opened that
 * answers whether it was handled.
 */
package unnamed;

public interface PanelCallback {
    void updatePanelState(MenuModel menu, boolean allMenusAreClosing);

    boolean notifyMenuOpened(MenuModel menu);
}
