/*
 * Implements many unrelated callback and accessor interfaces in one class holding an int kind and
 * an untyped target. Each constructor picks a kind and stores or builds a target. Each interface
 * method casts target to the one type it needs, so a holder works only with the methods that match
 * what its constructor stored, and a mismatch throws ClassCastException. A static lock guards lazy
 * creation of one shared holder around a handler thread. toString is the only shown method that
 * reads kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class TypedHolder implements ValueObserver, PanelCallback, ValueSink, DismissCommand, ContentInfoSource, IndexResolver, BarcodeSource, CompletionObserver, RemoteInvoker, InstanceProvider, MessageFactorySource, SessionListener {
    /**
     * getInstance synchronizes on this monitor so that concurrent first calls create a single
     * handler thread and holder.
     */
    public static final Object lock = new Object();
    public static TypedHolder mainInstance;
    public static TypedHolder spareInstance;

    /**
     * Set once by the constructor: 0, 2, 5, 6, 7, 8, 10, 13, 19, 21 or 22 from the shown
     * constructors, or any value passed to the int constructors.
     */
    public final int kind;
    /**
     * Whatever the constructor stored; every method casts it, so its runtime type decides which
     * methods can be called.
     */
    public Object target;

    public TypedHolder(int kind) {
        this.kind = kind;
    }

    public TypedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first call starts a thread named "MLHandler" and wraps its looper; every later call
     * returns that same holder.
     */
    public static TypedHolder getInstance() {
        synchronized (lock) {
            if (mainInstance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread is started before getLooper, which waits until the thread's looper
                // exists.
                handlerThread.start();
                mainInstance = new TypedHolder(handlerThread.getLooper());
            }

            return mainInstance;
        }
    }

    public TypedHolder(Looper looper) {
        this(0);
        this.target = new LooperHandler(looper, 3, false);
    }

    /**
     * Returns the source's task at once, before the callable has necessarily run on
     * BackgroundExecutor; callers observe the result through that task.
     */
    public static PendingTask submitCallable(Callable callable) {
        TaskSource source = new TaskSource();
        CallableTask task = new CallableTask(callable, 22, source);
        BackgroundExecutor.INSTANCE.execute(task);
        return source.task;
    }

    /**
     * Takes the pending value and clears it in one step while holding its monitor, then refreshes
     * only on a change: pending 4 with current 3 refreshes, pending 3 with current 3 or no pending
     * value does nothing.
     */
    public void flushPendingState() {
        CountTracker tracker = (CountTracker)this.target;
        synchronized(tracker.pendingCount) {
            Integer pending = tracker.pendingCount.getAndSet(null);
            if (pending != null && pending != tracker.currentCount()) {
                tracker.refresh();
            }
        }
    }

    @Override
    public void applyConfig(Object input) {
        // A null config is ignored. Otherwise the config is applied, and the state's cache is
        // created if absent and then reset.
        ConfigData config = (ConfigData)input;
        ConfigHost host = (ConfigHost)this.target;
        if (config != null) {
            host.setConfig(config);
            ConfigState state = host.state;
            if (state.cache == null) {
                state.cache = new ConfigCache();
            }
            ConfigState.reset(state.cache, null);
        }
    }

    @Override
    public void updatePanelState(MenuModel menu, boolean allMenusAreClosing) {
        PanelWindowDelegate delegate = (PanelWindowDelegate)this.target;
        MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }

        PanelState[] panels = delegate.panels;
        // A null panel array counts as empty, so the loop is skipped.
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }

        if (panel != null) {
            if (isSubMenu) {
                delegate.onPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public void accept(Object input, Object last) {
        ParcelableRequest request = (ParcelableRequest)this.target;
        ServiceClient client = (ServiceClient)input;
        TaskSource source = (TaskSource)last;
        BinderProxy proxy = (ServiceStub)client.getService();
        TaskCallback callback = new TaskCallback(1, source);
        Parcel data = proxy.obtainData();
        data.writeInt(1);
        request.writeToParcel(data, 0);
        ParcelHelper.writeBinder(data, callback);
        data.writeString(null);
        proxy.transact(data, 63);
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public int indexOfItem(Object input) {
        ItemWrapper item = (ItemWrapper)input;
        return ((IndexResolver)this.target).indexOfItem(item.entry.getKey());
    }

    @Override
    public Rect computeBounds() {
        BarcodeData barcode = (BarcodeData)this.target;
        if (barcode.points != null) {
            int right = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (int i = 0; i < barcode.points.length; i++) {
                Point point = barcode.points[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        }

        return null;
    }

    @Override
    public String getTitle() {
        // These getters read BarcodeData fields directly with no copying or checks.
        return ((BarcodeData)this.target).title;
    }

    @Override
    public int getCount() {
        return ((BarcodeData)this.target).count;
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeData)this.target).points;
    }

    @Override
    public Object get() {
        Context context = (Context)((Provider)this.target).get();
        return new EventDatabase(context, "com.google.android.datatransport.events", EventDatabase.SCHEMA_VERSION);
    }

    @Override
    public int getFormat() {
        return ((BarcodeData)this.target).format;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public MessageLayout findFactory(Class messageType) {
        for (int i = 0; i < 2; ++i) {
            MessageFactorySource source = ((MessageFactorySource[])this.target)[i];
            if (source.hasFactoryFor(messageType)) {
                return source.findFactory(messageType);
            }
        }

        ErrorReporter.raise("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    /**
     * The view is moved a full width so it ends entirely outside its bounds, then made
     * transparent. Unless behavior.canSwipeDismissView(view) is true nothing changes and false is
     * returned.
     */
    @Override
    public boolean slideOutView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
        boolean canDismiss = behavior.canSwipeDismissView(view);
        boolean isRtl = false;
        if (canDismiss) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            }
            int direction = behavior.swipeDirection;
            // Slide left when the swipe points left: start to end in RTL, end to start in LTR
            int offset = direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl ? -view.getWidth() : view.getWidth();
            // Example: a 300 px view in LTR with END_TO_START moves by -300; any other direction,
            // such as START_TO_END in LTR, moves by +300.
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    @Override
    public void dispatch(Object value) {
        ((ValueConsumer)this.target).accept(value);
    }

    @Override
    public ContentInfo getContentInfo() {
        // Used by the kind 6 holder built from a ContentInfo; this and the flags, source and clip
        // getters fail for other targets.
        return (ContentInfo)this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public boolean notifyMenuOpened(MenuModel menu) {
        PanelWindowDelegate delegate = (PanelWindowDelegate)this.target;
        if (menu == menu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback cb = delegate.window.getCallback();
            if (cb != null && !delegate.destroyed) {
                cb.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    @Override
    public boolean hasFactoryFor(Class messageType) {
        for (int i = 0; i < 2; ++i) {
            if (((MessageFactorySource[])this.target)[i].hasFactoryFor(messageType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onComplete(CompletionEvent event) {
        event.getClass();
        ((ClosableResource)this.target).close();
    }

    @Override
    public void onError(Throwable error) {
        LogUtil.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    @Override
    public void onPrepare(Object response) {
        SessionEvent event = (SessionEvent)response;
        ((SessionTracker)this.target).getClass();
    }

    public void attachToAncestor(FrameLayout layout) {
        // The cast runs first, so a layout that is not an AttachableLayout fails before any parent
        // is walked.
        AttachableLayout attachable = (AttachableLayout)layout;
        ViewParent parent = layout.getParent();
        LayoutHost found;
        // Climbs the parent chain to the nearest LayoutHost. Reaching a null parent ends the
        // search with null, and that null is also stored as target.
        while (true) {
            if (parent == null) {
                found = null;
                break;
            }
            if (parent instanceof LayoutHost) {
                found = (LayoutHost)parent;
                break;
            }
            parent = parent.getParent();
        }

        if (found != null) {
            found.attach(attachable);
        }
        this.target = found;
    }

    @Override
    public void onRelease(Object event) {
        SessionEvent sessionEvent = (SessionEvent)event;
        ((SessionTracker)this.target).getClass();
    }

    /**
     * A single -1.0 detent is the one case the list constructor exempts from the range and order
     * checks.
     */
    public boolean isSingleDetent() {
        return ((List<Number>)this.target).size() == 1 && ((List<Number>)this.target).get(0).doubleValue() == -1.0D;
    }

    @Override
    public String toString() {
        // Only kind 6 gets a custom form, which prints the wrapped ContentInfo.
        switch (kind) {
            case 6:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    public TypedHolder(ContentInfo contentInfo) {
        this(6);
        // getClass rejects a null ContentInfo with NullPointerException before anything is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Multiplies by the last, largest detent and truncates: height 1000 with detents [0.25, 0.75]
     * gives 750, and with [0.333] gives 333.
     */
    public int scaleLastDetent(int height) {
        return (int)(height * ((List<Number>)this.target).get(((List<Number>)this.target).size() - 1).doubleValue());
    }

    public void setForceDark(int forceDark) {
        ((WebSettingsBoundaryInterface)this.target).setForceDark(forceDark);
    }

    /**
     * Like its neighbours, this delegates straight to the WebView settings boundary object held as
     * target.
     */
    public void enableForceDarkBehavior() {
        ((WebSettingsBoundaryInterface)this.target).setForceDarkBehavior(WebSettingsBoundaryInterface.ForceDarkBehavior.PREFER_MEDIA_QUERY_OVER_FORCE_DARK);
    }

    public void setPaymentEnabled(boolean enabled) {
        ((WebSettingsBoundaryInterface)this.target).setPaymentRequestEnabled(enabled);
    }

    @Override
    public void onDispose(Object response) {
        SessionEvent event = (SessionEvent)response;
        ((SessionTracker)this.target).getClass();
    }

    // Validates sheet detents: one to three values within [0, 1], strictly ascending.
    public TypedHolder(List list) {
        kind = 10;
        list.getClass();
        List detents = CollectionUtils.toList(list);
        // Stored before validation because isSingleDetent reads target.
        target = detents;
        if (detents.isEmpty()) {
            Checks.fail("[RNScreens] At least one detent must be provided.");
            throw null;
        }
        if (detents.size() > 3) {
            Checks.abort(StringParts.join("[RNScreens] Maximum of 3 detents supported, got ", detents.size(), "."));
            throw null;
        }
        // For the list [-1.0], both the range and the order checks are skipped.
        if (!isSingleDetent()) {
            for (Number number : (List<Number>)detents) {
                double value = number.doubleValue();
                // The negated comparisons also reject NaN, which fails both tests. A value such as
                // 1.2 fails here.
                if (!(0.0 <= value) || !(value <= 1.0)) {
                    Failures.failWithValue("[RNScreens] Detent values must be within 0.0 and 1.0, got ", value);
                    throw null;
                }
            }
            // Compares the list with its deduplicated, sorted copy, so duplicates and disorder
            // both fail: [0.5, 0.5] becomes [0.5], and [0.7, 0.3] becomes [0.3, 0.7].
            if (!Equality.areEqual(detents, CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(detents))))) {
                Checks.fail("[RNScreens] Detents must be sorted in strictly ascending order.");
                throw null;
            }
        }
    }

    public TypedHolder(ValueSource db) {
        kind = 5;
        target = new TaggedValue(8, db);
    }

    public TypedHolder(PoolConfig config) {
        kind = 7;
        target = new ObjectPool(2);
    }

    /**
     * target becomes the quirk's range, or null when the set has no AeFpsRangeLegacyQuirk.
     */
    public TypedHolder(QuirkSet quirks) {
        kind = 2;
        AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk)quirks.get(AeFpsRangeLegacyQuirk.class);
        if (quirk == null) {
            target = null;
        } else {
            target = quirk.getRange();
        }
    }

    public TypedHolder() {
        kind = 22;
        target = new SparseIntArray();
    }

    /**
     * On API 30 and above the view goes into a ViewHandle; older versions get a TaggedValue. Both
     * use tag 23.
     */
    public TypedHolder(View view) {
        kind = 19;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewHandle handle = new ViewHandle(23, view);
            handle.view = view;
            target = handle;
        } else {
            target = new TaggedValue(23, view);
        }
    }

    public TypedHolder(TextView view) {
        kind = 8;
        target = new TextViewHelper(view);
    }

    public TypedHolder(IndexOwner owner, IndexResolver resolver) {
        kind = 13;
        // indexOfItem delegates to this resolver.
        target = resolver;
    }

    public TypedHolder(WorkerThreadFactory factory) {
        kind = 21;
        // With no core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread, or a new one is made up to Integer.MAX_VALUE. Idle threads end after 60 seconds.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), factory);
    }
}
