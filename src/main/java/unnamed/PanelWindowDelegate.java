/*
 * Holds a window's panels and closes them, telling the window's callback first unless the delegate
 * has been destroyed.
 */
package unnamed;

import android.view.Window;

public class PanelWindowDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public void onPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        Window.Callback cb = window.getCallback();
        // A missing callback or a destroyed delegate suppresses only the notification; closePanel
        // still marks the panel closed.
        if (cb != null && !destroyed) {
            cb.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            onPanelClosed(panel.featureId, panel, panel.menu);
        }
        // Set after the callback, so the callback still sees the panel as open.
        panel.isOpen = false;
    }
}
