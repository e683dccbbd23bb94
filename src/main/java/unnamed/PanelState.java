/*
 * One panel's feature id and menu, with an open flag that starts false and that closePanel clears.
 */
package unnamed;

public class PanelState {
    public final int featureId;
    public final MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId, MenuModel menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
