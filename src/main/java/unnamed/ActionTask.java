/*
 * Packs many small UI and state actions into one zero-argument function. The kind byte set at
 * construction picks the branch that invoke runs, and the data, action and target fields are cast
 * to whatever that branch needs. Branches update observable values, toggle list membership, choose
 * a selected place key, filter place rules, launch or cancel coroutines, drain scroll requests,
 * refresh cached layer shape data, unregister a network callback, persist a dismissal flag and
 * detach view listeners. Instances share no state, and each invoke reads only its own fields. If a
 * kind gets fields of the wrong types, its casts throw ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The result depends on the branch: Unit, Boolean.TRUE, null, or an object the branch builds.
 */
public final class ActionTask implements Function0 {
    /**
     * Branch selector for invoke; any value outside 0..19 runs the default branch.
     */
    public final byte kind;
    /**
     * The meaning of these three fields depends on kind. For example, in kind 0 data is the string
     * to toggle, action is the callback and target is the list.
     */
    public final Object data;
    public final Object action;
    public final Object target;

    /**
     * Takes kind first and the callback second; the other constructor takes the same fields in a
     * different order, with kind last.
     */
    public ActionTask(byte b, Function1 function1, Object obj, Object target) {
        this.kind = b;
        this.data = obj;
        this.action = function1;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.data;
        Object obj3 = this.action;
        switch (b) {
            case 0:
                List list = (List) obj;
                String str = (String) obj2;
                ((Function1) obj3).invoke(list.contains(str) ? Iterables.minus(list, str) : Iterables.plus(list, str));
                return Boolean.TRUE;
            case 1:
                ((Function1) obj3).invoke((NewItem) obj2);
                ((MutableValue) obj).setValue(Boolean.FALSE);
                return unit;
            case 2:
                PlaceEvent placeEvent = (PlaceEvent) obj2;
                WeatherViewModel weatherViewModel = (WeatherViewModel) obj3;
                List list2 = (List) obj;
                // Stays null for a CurrentPlaceEvent, which falls through both branches and
                // reaches ResultUtils.create as null.
                Object selectedKey = null;
                if (placeEvent instanceof NewPlaceData) {
                    NewPlaceData newPlaceData = (NewPlaceData) placeEvent;
                    LocationSettings locationSettings = newPlaceData.place;
                    String key;
                    // Uses the fixed key "mine" when the place follows location, or when there is
                    // no explicit place and the model is offline. Otherwise the key is the payload
                    // of the explicit place, or of the current weather if none is given. For
                    // example, followsLocation false, place null and online gives the current
                    // weather's payload.
                    if (!newPlaceData.followsLocation && (locationSettings != null || !weatherViewModel.isOfflineMode())) {
                        key = PlaceRulesCompanion.toPayload(locationSettings == null ? weatherViewModel.getCurrentWeather() : locationSettings);
                    } else {
                        key = "mine";
                    }
                    NewItem newItem = null;
                    // Linear search that stops at the first item whose key equals the computed
                    // key.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((NewItem) next).key().equals(key)) {
                            newItem = (NewItem) next;
                            break;
                        }
                    }
                    if (newItem != null) {
                        selectedKey = newItem.key();
                    } else {
                        // When no item matches, the first item's key is selected.
                        selectedKey = ((NewItem) Iterables.first(list2)).key();
                    }
                } else if (!(placeEvent instanceof CurrentPlaceEvent)) {
                    // Any other PlaceEvent subtype goes to Errors.noWhenBranchMatched.
                    Errors.noWhenBranchMatched();
                    return null;
                }
                return ResultUtils.create(selectedKey);
            case 3:
                Function2 eventSink = (Function2) obj2;
                PlaceEvent place = (PlaceEvent) obj3;
                Function0 back = (Function0) obj;
                // Expects the event to be a CurrentPlaceEvent; any other type throws
                // ClassCastException here.
                CurrentPlaceEvent host = (CurrentPlaceEvent) place;
                PlaceRules requestKind = host.placeRules;
                WeatherKind forecast = host.weatherKind;
                // Calling getClass throws NullPointerException straight away if either value is
                // null.
                requestKind.getClass();
                forecast.getClass();
                Iterable homeCurrentLocationWeatherRule = requestKind.rules;
                ArrayList screen = new ArrayList();
                // Keeps each rule whose kind differs from the forecast kind, so every rule of that
                // kind is dropped.
                for (Object item : homeCurrentLocationWeatherRule) {
                    if (((Rule) item).kind != forecast) {
                        screen.add(item);
                    }
                }
                // Sends a copy of the rules holding the filtered list, together with an
                // ActionCallback that wraps back.
                eventSink.invoke(PlaceRules.copy$default(requestKind, null, screen, 3), new ActionCallback(back, (byte) 1));
                return unit;
            case 4:
                Function2 back2 = (Function2) obj2;
                PushAlertManager current = (PushAlertManager) obj3;
                WeatherViewModel latLng = (WeatherViewModel) obj;
                // Queries with the current weather and the offline flag; back2 receives the result
                // together with an ErrorHandler.
                back2.invoke(current.query(latLng.getCurrentWeather(), latLng.isOfflineMode()), new ErrorHandler((byte) 5));
                return unit;
            case 5:
                WeatherViewModel viewModel = (WeatherViewModel) obj2;
                MutableValue save = (MutableValue) obj3;
                MutableValue is24Hour = (MutableValue) obj;
                // The flag is cleared first, then a PickedPoint is built from the current latitude and
                // longitude.
                save.setValue(Boolean.FALSE);
                is24Hour.setValue(new PickedPoint(viewModel.getCurrentWeather().latitude, viewModel.getCurrentWeather().longitude, null));
                return unit;
            case 6:
                Completer onClickListener = (Completer) obj2;
                CounterHolder state2 = (CounterHolder) obj3;
                Slot holder = (Slot) obj;
                // Completes before touching the shared counter.
                onClickListener.complete();
                AtomicInteger atomicInteger = (AtomicCounter) state2.counter;
                int viewHolder = holder.index;
                int oldValue2;
                // Decrement only while the tag held in bits 27..30 still matches this slot.
                do {
                    oldValue2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(oldValue2, (oldValue2 >>> 27 & 15) == viewHolder ? oldValue2 - 1 : oldValue2));
                return unit;
            case 7:
                Scanner scanner = (Scanner) obj2;
                CoroutineScope scope = (CoroutineScope) obj3;
                MutableValue limit = (MutableValue) obj;
                // Until the scanner is ready, nothing is launched and the flag stays set.
                if (scanner.isReady()) {
                    Launcher.launch(scope, null, null, new NoCallback(scanner, null, (byte) 0), 3);
                    limit.setValue(Boolean.FALSE);
                }
                return unit;
            case 8:
                BringIntoViewModifier bringIntoView = (BringIntoViewModifier) obj2;
                Coordinator sourceCoordinates = (Coordinator) obj3;
                BoundsProvider localBoundingBoxOf = (BoundsProvider) obj;
                // Null bounds leave nothing to bring into view, so this branch returns null.
                Bounds boundingBoxOf = BringIntoViewModifier.boundsOf(bringIntoView, sourceCoordinates, localBoundingBoxOf);
                if (boundingBoxOf != null) {
                    ScrollResponder responder = bringIntoView.responder;
                    // A viewport size of -1 means the responder has not been placed yet; getting
                    // here in that state raises an illegal-state error.
                    if (Sizes.equal(responder.viewportSize, -1L)) {
                        Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed relocation
                    // offset. If those halves hold floats, both coordinates are negated before the
                    // bounds are translated.
                    return boundingBoxOf.translate(responder.relocationOffset(boundingBoxOf, responder.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 9:
                ScrollResponder delegate = (ScrollResponder) obj2;
                TargetHolder ref = (TargetHolder) obj3;
                Coordinates sourceCoordinates2 = (Coordinates) obj;
                RequestQueue queue = delegate.requests;
                // Settles pending requests from the newest end of the queue. Each request whose
                // bounds are null or already visible is removed and its continuation resumed. The
                // first request with non-null bounds that aren't visible stops the loop and stays
                // queued.
                while (true) {
                    ItemStore vector = (ItemStore) queue.vector;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ViewListener.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds rectInLocal = (Bounds) ((Request) vector.items[size]).bounds.invoke();
                    if (rectInLocal == null ? false : !ScrollResponder.isVisible(delegate, rectInLocal, 0L, 0L, 3)) {
                        break;
                    }
                    ItemStore pending = (ItemStore) queue.vector;
                    ((Request) pending.removeAt(pending.size - 1)).continuation.resume(unit);
                }
                // Focus tracking switches off once the focused bounds count as visible.
                if (delegate.trackingFocus) {
                    Bounds containerRect = (Bounds) delegate.focusedBounds.invoke();
                    if (containerRect != null && ScrollResponder.isVisible(delegate, containerRect, 0L, 0L, 3)) {
                        delegate.trackingFocus = false;
                    }
                }
                // The target is computed only after the queue has been drained.
                ref.value = delegate.computeTarget(sourceCoordinates2, 0L);
                return unit;
            case 10:
                Flag isNetworkAvailable = (Flag) obj2;
                ConnectivityManager connectivityManager = (ConnectivityManager) obj3;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) obj;
                // The unregister call runs only while the flag's value is true; otherwise nothing
                // happens.
                if (isNetworkAvailable.value) {
                    WorkLogger d = WorkLogger.get();
                    String str2 = NetworkConstraints.TAG;
                    d.debug(str2, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return unit;
            case 11:
                Lazy enabledState = (Lazy) obj2;
                Presenter effectivePresenter = (Presenter) obj3;
                Selectable selectableId = (Selectable) obj;
                // The lazy value is read once and used both in the item and in the pair with the
                // presenter's current palette.
                SelectionValue value = (SelectionValue) enabledState.getValue();
                return new SelectionItem(effectivePresenter, value, selectableId, new SelectionPair((Palette) ((ValueState) effectivePresenter.config.state).getValue(), value));
            case 12:
                Function2 eventSink2 = (Function2) obj2;
                Host presenter = (Host) obj3;
                EntryKey screen2 = (EntryKey) obj;
                Registry uiFactory = (Registry) presenter.owner;
                EntryMap entries = uiFactory.entries;
                // Creates the entry map on first use and stores it on the registry so later calls
                // reuse it.
                if (entries == null) {
                    entries = new EntryMap();
                    uiFactory.entries = entries;
                }
                Object obj4 = entries.get(screen2);
                // A key seen before reuses its entry; a new key gets a fresh entry bound to the
                // registry.
                if (obj4 == null) {
                    obj4 = new Entry(uiFactory);
                    entries.put(screen2, obj4);
                }
                Entry ok = (Entry) obj4;
                // Marks the entry as not released before handing it and its key to the sink.
                ok.released = false;
                eventSink2.invoke(ok, screen2);
                return unit;
            case 13:
                CoroutineScope graphQlUrlRequestResource = (CoroutineScope) obj2;
                MutableValue requestState = (MutableValue) obj3;
                RequestSource coroutineScope = (RequestSource) obj;
                Task state3 = (Task) requestState.getValue();
                // Cancels any running task before launching the replacement, so this branch keeps
                // at most one live task in the state.
                if (state3 != null) {
                    state3.cancel(null);
                }
                requestState.setValue(Launcher.launch(graphQlUrlRequestResource, null, null, new SuspendBlock(coroutineScope, null, (byte) 8), 3));
                return unit;
            case 14:
                SheetState anyProgress = (SheetState) obj2;
                CoroutineScope handler = (CoroutineScope) obj3;
                SheetState toolbarComposable = (SheetState) obj;
                // The sheet block launches only if the anchored state accepts a change to
                // Expanded; TRUE is returned either way.
                if (((Boolean) anyProgress.anchoredState.confirmChange.invoke(SheetValue.Expanded)).booleanValue()) {
                    Launcher.launch(handler, null, null, new SheetBlock(toolbarComposable, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 15:
                Function1 service = (Function1) obj3;
                Coordinator envProvider = (Coordinator) obj2;
                Flag text = (Flag) obj;
                // The shared scope is reused on every call. The service writes the new shape, clip
                // and size into it, and the code below compares them with values cached on the
                // coordinator.
                LayerScope addButton = Coordinator.SHARED_SCOPE;
                service.invoke(addButton);
                boolean z2 = Checks.areEqual(envProvider.lastShape, addButton.shape);
                boolean z3 = envProvider.lastClip != addButton.clip;
                ShapeOutline outline = addButton.shape.createOutline(addButton.size, addButton.layoutDirection, addButton.density);
                addButton.outline = outline;
                // With no outline, null is compared against the cached bounds.
                boolean equals = Checks.areEqual(envProvider.lastBounds, outline != null ? outline.bounds() : null);
                // The flag records whether the outline bounds changed.
                text.value = !equals;
                // The cache is refreshed when the shape, the clip or the bounds differ; without an
                // outline, both bounds and pixel bounds fall back to Bounds.ZERO.
                if (!z2 || z3 || !equals) {
                    envProvider.lastShape = addButton.shape;
                    envProvider.lastClip = addButton.clip;
                    ShapeOutline oldCoordinates = addButton.outline;
                    Bounds rect = Bounds.ZERO;
                    Bounds bounds;
                    if (oldCoordinates == null || (bounds = oldCoordinates.bounds()) == null) {
                        bounds = rect;
                    }
                    envProvider.lastBounds = bounds;
                    ShapeOutline oldCoordinates2 = addButton.outline;
                    if (oldCoordinates2 != null) {
                        Bounds outlineBounds = oldCoordinates2.bounds();
                        if (outlineBounds != null) {
                            // Pixel bounds are the outline bounds rounded to integer edges.
                            IntBounds rounded = RectRounding.round(outlineBounds);
                            rect = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    envProvider.lastPixelBounds = rect;
                    // Invalidates only after the first run, and only when clipping toggled or the
                    // shape changed while clipping is on. A shape change without clipping, or a
                    // change in bounds only, just refreshes the cache.
                    if (envProvider.initialized && (z3 || (envProvider.lastClip && !z2))) {
                        envProvider.layoutNode.invalidateLayer();
                    }
                }
                // Set on every call, so the first call never invalidates the layer.
                envProvider.initialized = true;
                return unit;
            case 16:
                Anchor region = (Anchor) obj2;
                ItemReader reader = (ItemReader) obj3;
                KeySource textFieldTypingContext = (KeySource) obj;
                if (region != null) {
                    // A non-null anchor moves the reader forward by the gap between its current
                    // position and the anchor's position.
                    reader.skip(reader.positionOf(region) - reader.position);
                }
                List previousItemKeys = Launcher.collectKeys(reader, null, reader.position, null);
                KeyEntry item = (KeyEntry) Iterables.lastOrNull(previousItemKeys);
                Integer oldSize = item != null ? item.group : null;
                // Asks for the keys after the group of the last previous key, or after null when
                // there are no previous keys.
                List nextItemKeys = textFieldTypingContext.keysAfter(oldSize);
                // When both exist, the first following key is rebuilt with its own index, a null
                // middle field and the previous group. For example, a last group of 7 and a next
                // key at index 3 give KeyEntry(3, null, 7).
                if (oldSize != null && !nextItemKeys.isEmpty()) {
                    KeyEntry nextKey = (KeyEntry) Iterables.first(nextItemKeys);
                    List remaining = Iterables.drop(nextItemKeys, 1);
                    nextItemKeys = Iterables.plusAll(CollectionsKt.listOf(new KeyEntry(nextKey.index, null, oldSize)), remaining);
                }
                // Returns the previous keys followed by the adjusted next keys, together with the
                // context's cursor.
                return new KeySnapshot(Iterables.plusAll(previousItemKeys, nextItemKeys), textFieldTypingContext.cursor());
            case 17:
                ReadableValue interval = (MutableValue) obj2;
                MutableValue async = (MutableValue) obj3;
                MutableValue scope2 = (MutableValue) obj;
                Double state4 = Parsing.toDoubleOrNull((String) interval.getValue());
                if (state4 != null) {
                    double value2 = state4.doubleValue();
                    Double inRange = null;
                    // Accepts only values from -500 to 9000 inclusive. For example, "120.4" is
                    // stored after FileIo.round, while "9500" or "abc" leaves the value unchanged.
                    if (-500.0 <= value2 && value2 <= 9000.0) {
                        inRange = state4;
                    }
                    if (inRange != null) {
                        async.setValue((double) FileIo.round(inRange.doubleValue()));
                    }
                }
                // The flag is cleared whether or not the text parsed.
                scope2.setValue(Boolean.FALSE);
                return unit;
            case 18:
                SharedPreferences context = (SharedPreferences) obj2;
                Function0 onDismiss = (Function0) obj3;
                ((MutableValue) obj).setValue(Boolean.TRUE);
                context.edit().putBoolean("startLocationDismissed", true).apply();
                onDismiss.invoke();
                return unit;
            case 19:
                View host2 = (HostView) obj2;
                AttachStateListener listener = (AttachStateListener) obj3;
                ViewListener composition = (ViewListener) obj;
                // Detaches the attach-state listener from the view and removes the composition
                // from that view's listeners in the registry.
                host2.removeOnAttachStateChangeListener(listener);
                ViewRegistry.forView(host2).listeners.remove(composition);
                return unit;
            // Any other kind passes data to the callback and then clears the pending flag.
            default:
                Function1 async2 = (Function1) obj3;
                MutableValue pending2 = (MutableValue) obj;
                async2.invoke(obj2);
                pending2.setValue(Boolean.FALSE);
                return unit;
        }
    }

    /**
     * Same fields as the first constructor, but with kind last and with action accepted as any
     * Object.
     */
    public ActionTask(Object data, Object action, Object target, byte b) {
        this.kind = b;
        this.data = data;
        this.action = action;
        this.target = target;
    }
}
