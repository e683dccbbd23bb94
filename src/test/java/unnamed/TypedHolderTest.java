/*
 * Robolectric tests that pin down each job TypedHolder does for the constructor argument it is
 * given. They cover the shared MLHandler, callable submission, pending counts, configs, panels and
 * menus, a Binder round trip, content info, barcode bounds, the event database, factory lookup,
 * swipe dismissal, layout attachment, sheet detents, WebView settings, quirks and the encoders. A
 * shared calls list records what proxies and lambdas receive, so several tests assert on the exact
 * call order.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Range;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;

import com.google.android.gms.common.internal.RemoteService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Provider;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * The Robolectric application context, used for views, menus and the database helper.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records calls in order; JUnit builds a new test instance for each method, so the list starts
     * empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /** A proxy of type that records each call's name and arguments. */
    private <T> T recorder(Class<T> type) {
        // Every interface method goes through this handler. Boolean methods answer false so that a
        // primitive return does not unbox null; all others return null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + (args == null ? "" : Arrays.asList(args)));
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Test
    public void sharedHandlerRunsOnMLHandlerThread() throws Exception {
        TypedHolder holder = TypedHolder.getInstance();
        // getInstance must hand back one shared holder on every call.
        assertSame(holder, TypedHolder.getInstance());
        FutureTask<String> thread = new FutureTask<>(() -> Thread.currentThread().getName());
        ((Handler)holder.target).post(thread);
        // The FutureTask returns the name of the thread that ran it, so this proves the target
        // Handler's looper thread is named MLHandler; the timeout keeps a dead looper from hanging
        // the test.
        assertEquals("MLHandler", thread.get(5, SECONDS));
    }

    @Test
    public void callableResultOrExceptionComesBackThroughTask() throws Exception {
        // A value of 42 comes back as the task's result.
        assertEquals(42, TypedHolder.submitCallable(() -> 42).get(5, SECONDS));
        PendingTask failing = TypedHolder.submitCallable(() -> { throw new IOException("down"); });
        // A thrown IOException surfaces as the cause of the ExecutionException that get throws,
        // not as the exception itself.
        assertTrue(assertThrows(ExecutionException.class, () -> failing.get(5, SECONDS)).getCause() instanceof IOException);
    }

    @Test
    public void pendingCountRefreshesOnlyWhenItDiffers() {
        int[] source = {5};
        CountTracker tracker = new CountTracker(() -> source[0]);
        TypedHolder holder = new TypedHolder(0, tracker);
        tracker.pendingCount.set(5);
        // First flush: count 0 differs from pending 5, so refresh reads 5 from the source.
        holder.flushPendingState();
        assertEquals(5, tracker.currentCount());
        source[0] = 7;
        tracker.pendingCount.set(5);
        // The source is now 7, but pending 5 equals count 5, so neither flush refreshes and the
        // count stays 5 rather than 7.
        holder.flushPendingState();
        holder.flushPendingState();
        assertEquals(5, tracker.currentCount());
    }

    @Test
    public void configIsAppliedAndCacheReset() {
        ConfigHost host = new ConfigHost();
        TypedHolder holder = new TypedHolder(0, host);
        // The cache is null here, so this also shows that applying null does not reset a missing
        // cache, which would throw in ConfigState.reset.
        holder.applyConfig(null);
        assertNull(host.config);
        assertNull(host.state.cache);
        ConfigData config = new ConfigData();
        host.state.cache = new ConfigCache();
        host.state.cache.value = "stale";
        holder.applyConfig(config);
        assertSame(config, host.config);
        // A non-null config is stored by identity, and the old cache's value is cleared rather
        // than the cache being replaced.
        assertNull(host.state.cache.value);
    }

    private final MenuModel root = new MenuModel(context, null);
    /**
     * A root menu and its panel at feature id 0, fresh for each test; panelDelegate reopens the
     * panel every time.
     */
    private final PanelState panel = new PanelState(0, root);

    private PanelWindowDelegate panelDelegate() {
        PanelWindowDelegate delegate = new PanelWindowDelegate();
        // setupActivity gives a real window whose callback can be swapped for the recorder.
        delegate.window = Robolectric.setupActivity(Activity.class).getWindow();
        delegate.window.setCallback(recorder(Window.Callback.class));
        // Slot 0 holds null, so the panel lookup has to step over empty slots to reach the panel
        // at index 1.
        delegate.panels = new PanelState[] {null, panel};
        panel.isOpen = true;
        return delegate;
    }

    @Test
    public void rootMenuClosesItsPanelAndOpeningIsReported() {
        PanelWindowDelegate delegate = panelDelegate();
        TypedHolder holder = new TypedHolder(0, delegate);
        // Closing the root menu with allMenusAreClosing false closes its panel and reports
        // onPanelClosed(0, root).
        holder.updatePanelState(root, false);
        assertFalse(panel.isOpen);
        // The panel is already closed, and the final call list shows this adds nothing.
        holder.updatePanelState(root, true);
        delegate.hasActionBar = true;
        // Once an action bar exists, opening the root menu returns true and is reported as
        // onMenuOpened with feature 108.
        assertTrue(holder.notifyMenuOpened(root));
        assertEquals(Arrays.asList("onPanelClosed " + List.of(0, root), "onMenuOpened " + List.of(108, root)), calls);
    }

    @Test
    public void subMenuClosesRootPanelAndOtherMenusChangeNothing() {
        PanelWindowDelegate delegate = panelDelegate();
        TypedHolder holder = new TypedHolder(0, delegate);
        MenuModel sub = new MenuModel(context, root);
        // A root menu that no panel owns leaves the panel open.
        holder.updatePanelState(new MenuModel(context, null), true);
        assertTrue(panel.isOpen);
        // Without an action bar, opening either menu records nothing, as the empty list below
        // shows.
        holder.notifyMenuOpened(sub);
        holder.notifyMenuOpened(root);
        assertEquals(List.of(), calls);
        holder.updatePanelState(sub, false);
        assertFalse(panel.isOpen);
        // One close through a submenu finds the root's panel and records onPanelClosed(0, root)
        // twice.
        assertEquals(Collections.nCopies(2, "onPanelClosed " + List.of(0, root)), calls);
        delegate.hasActionBar = true;
        delegate.destroyed = true;
        holder.notifyMenuOpened(root);
        // With the delegate destroyed, neither opening nor closing reaches the callback, even
        // though there is an action bar, so the count stays at 2.
        holder.updatePanelState(sub, true);
        assertEquals(2, calls.size());
    }

    @Test
    public void acceptReachesServiceAndCompletesThroughCallback() throws Exception {
        TaskSource source = new TaskSource();
        // The service checks ServiceStub's descriptor with enforceInterface, so a different
        // descriptor would refuse the call.
        ServiceClient client = new ServiceClient(new RemoteService(ServiceStub.DESCRIPTOR));
        // accept writes the request and a callback binder into transaction 63; the service reads
        // them and sends the request back to the callback, which completes source.
        new TypedHolder(0, new ParcelableRequest("scan")).accept(client, source);
        // "scan" comes through two parcel round trips, out to the service and back to the
        // callback.
        assertEquals("scan", ((ParcelableRequest)source.task.get(5, SECONDS)).value);
    }

    @Test
    public void contentInfoPartsComeBack() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        TypedHolder holder = new TypedHolder(info);
        // Each accessor returns the part of the wrapped ContentInfo, and getContentInfo returns
        // the same object.
        assertSame(clip, holder.getClipData());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource());
        assertSame(info, holder.getContentInfo());
        // toString wraps the platform object's own string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
        // A null ContentInfo is refused at construction with NullPointerException, not later on
        // first use.
        assertThrows(NullPointerException.class, () -> new TypedHolder((ContentInfo)null));
    }

    @Test
    public void itemKeyResolvesToIndex() {
        IndexOwner owner = new IndexOwner(List.of("a", "b"));
        // With keys [a, b], the entry's key b resolves to 1; its value 7 plays no part.
        assertEquals(1, new TypedHolder(owner, owner).indexOfItem(new ItemWrapper(Map.entry("b", 7))));
    }

    @Test
    public void barcodeBoundsSpanCornerPoints() {
        BarcodeData barcode = new BarcodeData();
        TypedHolder holder = new TypedHolder(0, barcode);
        // Null points give null bounds rather than an empty Rect.
        assertNull(holder.computeBounds());
        barcode.points = new Point[] {new Point(10, 20), new Point(50, 5), new Point(30, 40)};
        // The bounds are the smallest and largest coordinates: x runs from 10 to 50 and y from 5
        // to 40, giving Rect(10, 5, 50, 40).
        assertEquals(new Rect(10, 5, 50, 40), holder.computeBounds());
    }

    @Test
    public void eachGetOpensNewWritableEventDatabase() {
        TypedHolder holder = new TypedHolder(0, (Provider<Context>)() -> context);
        EventDatabase database = (EventDatabase)holder.get();
        // Every get builds a new helper from the provided context rather than caching one.
        assertNotSame(database, holder.get());
        ContentValues values = new ContentValues();
        values.put("payload", "event");
        // A positive row id shows that onCreate made the events table on first open.
        assertTrue(database.getWritableDatabase().insert("events", null, values) > 0);
    }

    @Test
    public void firstSourceWithFactoryWinsOrRaises() {
        MessageLayout numbers = new MessageLayout(Integer.class);
        MessageLayout strings = new MessageLayout(String.class);
        TypedHolder holder = new TypedHolder(0, new MessageFactorySource[] {strings, numbers});
        // Sources are asked in array order, strings then numbers, so Integer falls through to
        // numbers.
        assertSame(numbers, holder.findFactory(Integer.class));
        // With two String sources, the first one in the array wins.
        assertSame(strings, new TypedHolder(0, new MessageFactorySource[] {strings, new MessageLayout(String.class)}).findFactory(String.class));
        assertTrue(holder.hasFactoryFor(Integer.class));
        assertFalse(holder.hasFactoryFor(Long.class));
        // When no source has a factory, hasFactoryFor answers false, while findFactory throws
        // IllegalStateException naming the class.
        assertEquals("No factory is available for message type: java.lang.Long", assertThrows(IllegalStateException.class, () -> holder.findFactory(Long.class)).getMessage());
    }

    private View slide(SwipeDismissBehavior behavior, int direction, int layoutDirection) {
        // Without FLAG_SUPPORTS_RTL, the view resolves its layout direction to LTR whatever
        // setLayoutDirection asks for.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View view = new View(context);
        view.setLayoutDirection(layoutDirection);
        // A 100 px wide view, so a full-width slide ends with left at 100 or -100.
        view.layout(0, 0, 100, 10);
        // Set before sliding, because the holder reads it to choose the sign of the slide.
        behavior.swipeDirection = direction;
        new TypedHolder(0, behavior).slideOutView(view);
        return view;
    }

    @Test
    public void dismissibleViewSlidesFullWidthAndFades() {
        View view = slide(new SwipeDismissBehavior(), 2, View.LAYOUT_DIRECTION_LTR);
        assertEquals(100, view.getLeft());
        // Direction 2 in LTR moves the view one full width to the right and fades it to alpha 0.
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void slideSignFollowsDirectionAndRefusalKeepsView() {
        // Each row is swipe direction, layout direction and expected left. Direction 0 slides
        // right in LTR and left in RTL, direction 1 does the reverse, and direction 2 still slides
        // right in RTL.
        int[][] cases = {{0, 0, 100}, {0, 1, -100}, {1, 0, -100}, {1, 1, 100}, {2, 1, 100}};
        for (int[] c : cases) {
            assertEquals(Arrays.toString(c), c[2], slide(new SwipeDismissBehavior(), c[0], c[1]).getLeft());
        }
        // A behaviour that refuses dismissal leaves the view at left 0 and fully opaque.
        View kept = slide(new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        }, 2, 0);
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    @Test
    public void dispatchedValueReachesConsumer() {
        new TypedHolder(0, (ValueConsumer)value -> calls.add((String)value)).dispatch("value");
        // The value reaches the consumer unchanged and exactly once.
        assertEquals(List.of("value"), calls);
    }

    @Test
    public void completionClosesResource() {
        new TypedHolder(0, (ClosableResource)() -> calls.add("closed")).onComplete(new CompletionEvent());
        // A completion event closes the resource exactly once.
        assertEquals(List.of("closed"), calls);
    }

    @Test
    public void layoutAttachesToNearestHost() {
        LayoutHost host = new LayoutHost(context);
        FrameLayout middle = new FrameLayout(context);
        AttachableLayout layout = new AttachableLayout(context);
        host.addView(middle);
        // The layout sits two levels below host, under a plain FrameLayout, so the search must
        // walk past parents that are not hosts.
        middle.addView(layout);
        TypedHolder holder = new TypedHolder(0, "old");
        holder.attachToAncestor(layout);
        // The found host replaces the old target and records the layout.
        assertSame(host, holder.target);
        assertEquals(List.of(layout), host.attached);
        holder.attachToAncestor(new AttachableLayout(context));
        // A layout with no parent finds no host, so target becomes null and "old" is not kept.
        assertNull(holder.target);
    }

    @Test
    public void validDetentsAreKeptAndLastScales() {
        TypedHolder holder = new TypedHolder(Arrays.asList(0.25, 0.75));
        assertEquals(Arrays.asList(0.25, 0.75), holder.target);
        // 0.75 × 800 = 600: only the last detent is used.
        assertEquals(600, holder.scaleLastDetent(800));
        // A lone -1.0 is accepted and reported as a single detent.
        assertTrue(new TypedHolder(Arrays.asList(-1.0)).isSingleDetent());
    }

    /** The refusal's message without its leading tag. */
    private String refusal(Double... detents) {
        // Strips a leading bracketed tag such as "[X] " so that only the message text is compared.
        return assertThrows(IllegalArgumentException.class, () -> new TypedHolder(Arrays.asList(detents))).getMessage().replaceFirst("^\\[\\w+\\] ", "");
    }

    @Test
    public void invalidDetentsAreRefused() {
        assertEquals("At least one detent must be provided.", refusal());
        assertEquals("Maximum of 3 detents supported, got 4.", refusal(0.1, 0.2, 0.3, 0.4));
        assertEquals("Detent values must be within 0.0 and 1.0, got 1.5", refusal(0.5, 1.5));
        // NaN is refused as out of range, with NaN printed in the message.
        assertEquals("Detent values must be within 0.0 and 1.0, got NaN", refusal(Double.NaN));
        assertEquals("Detents must be sorted in strictly ascending order.", refusal(0.5, 0.5));
        // Equal neighbours fail the strictly ascending rule just as a descending pair does.
        assertEquals("Detents must be sorted in strictly ascending order.", refusal(0.7, 0.3));
    }

    @Test
    public void webViewSettingsReachBoundaryInterface() {
        TypedHolder holder = new TypedHolder(0, recorder(WebSettingsBoundaryInterface.class));
        holder.setForceDark(2);
        holder.enableForceDarkBehavior();
        holder.setPaymentEnabled(true);
        // Force dark 2 is passed through, enableForceDarkBehavior sends 2 to setForceDarkBehavior,
        // and payment maps to setPaymentRequestEnabled.
        assertEquals(Arrays.asList("setForceDark [2]", "setForceDarkBehavior [2]", "setPaymentRequestEnabled [true]"), calls);
    }

    @Test
    public void quirkSetGivesRangeOrNull() {
        Range<Integer> range = new Range<>(15, 30);
        // The first element that is an AeFpsRangeLegacyQuirk supplies its range, and "other" is
        // skipped.
        assertSame(range, new TypedHolder(new QuirkSet(List.of("other", new AeFpsRangeLegacyQuirk(range)))).target);
        // An empty quirk list leaves target null.
        assertNull(new TypedHolder(new QuirkSet(List.of())).target);
    }

    @Test
    public void encodersLoadAndRefuseInput() {
        // Reading each INSTANCE field shows the encoder classes load; null input throws
        // NullPointerException, and input of the wrong type throws ClassCastException.
        assertThrows(NullPointerException.class, () -> DetectionEventEncoder.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> DetectionEventEncoder.INSTANCE.encode("event", null));
        assertThrows(NullPointerException.class, () -> TextDetectionOptionsEncoder.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> TextDetectionOptionsEncoder.INSTANCE.encode("options", null));
    }
}
