/*
 * Each instance is one function object whose branch is fixed when it is constructed, so a single
 * class serves many unrelated call sites. The branches cover cleanup on completion, accessibility
 * listener setup on resume, drag and input forwarding, drawing overlays, semantics actions, and
 * effect setup that returns an object for later disposal. Callers must pair each case id with
 * captured values of the matching types, or the casts in invoke throw ClassCastException. Ids
 * outside 0 to 28 all reach the wait-list branch.
 */
package unnamed;

import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// One class for many small lambdas: caseId selects the body, captured1/captured2 hold the captured values.
public final class TaggedLambda implements Function1 {
    /**
     * Both fields are typed as Object and cast inside each branch; the types they must hold depend
     * on caseId.
     */
    public final Object captured1;
    public final Object captured2;
    public final byte caseId;

    /**
     * Fixes caseId to 17 and keeps only handler and state; flag and the three strings are accepted
     * but not stored.
     */
    public TaggedLambda(boolean flag, String firstText, String secondText, String thirdText,
                        ClickHandler handler, ClickState state) {
        caseId = 17;
        this.captured1 = handler;
        this.captured2 = state;
    }

    /**
     * Each branch casts the argument to its own expected type. Most return Unit; branches 6, 9,
     * 18, 22 and 23 return a disposal object, and branches 5 and 24 return newly built objects.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0: {
                CompletionRegistry registry = (CompletionRegistry) this.captured1;
                CompletionEntry entry = (CompletionEntry) this.captured2;
                // The cause is ignored: the entry is removed from the registry whether the job
                // ended normally or with an error.
                Throwable cause = (Throwable) arg;
                registry.remove(entry);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                final AccessibilityStateListener listener = (AccessibilityStateListener) captured1;
                final AccessibilityManager manager = (AccessibilityManager) captured2;
                // Only the resume event does anything; other lifecycle events just return Unit.
                if ((LifecycleEvent) arg == LifecycleEvent.ON_RESUME) {
                    // getClass() makes a null listener fail at once with NullPointerException.
                    listener.getClass();
                    // The current state is stored before registering, so the value is right at
                    // once rather than only after the first change callback.
                    boolean enabled = manager.isEnabled();
                    listener.enabledState.setValue(enabled);
                    manager.addAccessibilityStateChangeListener(listener);
                    final TouchExplorationListener touchListener = listener.touchExplorationListener;
                    if (touchListener != null) {
                        boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        touchListener.enabledState.setValue(touchExplorationEnabled);
                        manager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services listener is read and registered only on API level 33 or higher;
                    // on older levels it is left untouched.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final ServicesStateListener servicesListener = listener.servicesListener;
                        if (servicesListener != null) {
                            boolean primaryEnabled = AccessibilityStateListener.isPrimaryServiceEnabled(manager);
                            servicesListener.primaryEnabledState.setValue(primaryEnabled);
                            boolean secondaryEnabled = AccessibilityStateListener.isSecondaryServiceEnabled(manager);
                            servicesListener.secondaryEnabledState.setValue(secondaryEnabled);
                            AccessibilityApi33.addServicesStateListener(manager, ListenerAdapters.toServicesListener(servicesListener));
                        }
                    }
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Function1 callback = (Function1) this.captured1;
                ScaleSpec scale = (ScaleSpec) captured2;
                // Inverts a linear mapping before calling back: with offset 10 and factor 2, an
                // input of 30 becomes (30 - 10) / 2 = 10. A zero factor yields an infinite or NaN
                // float, not an exception.
                callback.invoke((((Float) arg).floatValue() - scale.offset) / scale.factor);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                RequestController controller = (RequestController) captured1;
                MutableValue pending = (MutableValue) this.captured2;
                boolean accepted = (Boolean) arg;
                // The controller task is launched on every answer, before the pending request is
                // examined.
                CoroutineLauncher.launch(controller.scope, null, null, new ControllerTask(controller, null, (byte) 0), 3);
                Pair request = (Pair) pending.getValue();
                if (request != null) {
                    PlaceRules pendingRequest = (PlaceRules) request.first;
                    Function1 callback = (Function1) request.second;
                    // Clearing the pending pair before acting means each stored request is handled
                    // once; a null pair means nothing was waiting.
                    pending.setValue(null);
                    // Acceptance proceeds with the stored rules and callback; refusal only calls
                    // the callback with false.
                    if (accepted) {
                        controller.proceed(pendingRequest, callback);
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                DraggableNode node = (DraggableNode) captured1;
                DragScope scope = (DragScope) captured2;
                long delta = ((PointerDelta) arg).packedValue;
                long scaled;
                // Reversed nodes scale the packed delta by -1, so the drag runs the opposite way.
                if (node.isReversed()) {
                    scaled = OffsetMath.scale(delta, -1.0f);
                } else {
                    scaled = OffsetMath.scale(delta, 1.0f);
                }

                // Vertical drags use the low 32 bits of the packed offset, horizontal ones the high 32 bits.
                float value = Float.intBitsToFloat((int) (node.orientation == Orientation.Vertical ?
                        (scaled & 4294967295L) :
                        scaled >> 32));
                // The selected component passes through the node's converter before it is
                // dispatched to the drag scope.
                DragScope.dispatch(scope, node.valueConverter.convert(value));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                SourceFlow source = (SourceFlow) captured1;
                FlowTarget target = (FlowTarget) this.captured2;
                CoroutineScope scope = (CoroutineScope) arg;
                // The scope argument is unused; the flow wraps the source with a callback bound to
                // the target.
                CollectingFlow flow = new CollectingFlow(source, new CapturingCallback(target, (byte) 2));
                return flow;
            }
            case 6: {
                PopupLayout popup = (PopupLayout) captured1;
                PopupPositionProvider provider = (PopupPositionProvider) this.captured2;
                EffectScope scope = (EffectScope) arg;
                // The provider must be set before updatePosition so the new position is computed
                // from it.
                popup.setPositionProvider(provider);
                popup.updatePosition();
                DisposableResult result = new DisposableResult((byte) 0);
                return result;
            }
            case 7: {
                MeasureTarget target = (MeasureTarget) captured1;
                ModifierValue value = (ModifierValue) captured2;
                // The incoming value is combined with the captured one, incoming first, and the
                // result is applied to the target.
                target.applyValue(((ModifierValue) arg).combine(value));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                AnimationNode node = (AnimationNode) captured1;
                PendingAnimation pending = (PendingAnimation) captured2;
                ReleaseEvent event = (ReleaseEvent) arg;
                // Cancels and clears any running job, then completes and clears the pending
                // completion. Because both are cleared, a second release does nothing.
                RunningJob job = node.runningJob;
                if (job != null) {
                    job.cancel();
                }
                node.runningJob = null;
                CompletableResult completion = pending.completion;
                if (completion != null) {
                    completion.complete(Unit.INSTANCE);
                }
                pending.completion = null;
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                final CallbackHost host = (CallbackHost) captured1;
                final CallbackBinding binding = (CallbackBinding) captured2;
                EffectScope scope = (EffectScope) arg;
                // Registers directly when the host has a registry; otherwise it uses the registry
                // owner, and with neither present the helper reports an unreachable state.
                CallbackRegistry registry = host.registry;
                if (registry != null) {
                    CallbackRegistry.register(registry, binding.callback);
                } else {
                    RegistryOwner owner = host.registryOwner;
                    if (owner == null) {
                        ErrorReporter.fail("Unreachable");
                        return null;
                    }

                    final CallbackOwner callbackOwner = binding.owner;
                    callbackOwner.getClass();
                    // The binding's owner is wrapped in an entry that is added to the owner's own
                    // list and also registered in the owner holder's registry.
                    final CallbackInvoker invoker = new CallbackInvoker(null, callbackOwner);
                    CallbackEntry entry = new CallbackEntry(callbackOwner, invoker);
                    callbackOwner.callbacks.add(entry);
                    CallbackRegistry.register(owner.getHolder().registry, entry);
                }

                // The returned action receives host and binding so the registration can be undone
                // on disposal.
                DisposeAction action = new DisposeAction(host, binding, (byte) 0);
                return action;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) captured1;
                TargetState state = (TargetState) captured2;
                InputEvent event = (InputEvent) arg;
                // Each event starts its own coroutine in the captured scope; invoke returns
                // without waiting for it.
                CoroutineLauncher.launch(scope, null, null, new ScopedTask(event, state, null, (byte) 5), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                PropertyKey key = (PropertyKey) captured1;
                StyleSource source = (StyleSource) captured2;
                PropertyWriter.put((PropertyWriter) arg, key, source.value);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                ShapePath path = (ShapePath) captured1;
                BrushSpec brush = (BrushSpec) captured2;
                ContentScope scope = (ContentScope) arg;
                // Content is drawn first so the shape lands on top of it.
                scope.drawContent();
                DrawScope.drawShape(scope, path, brush, 0.0F, null, 60);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                OutlineHolder outline = (OutlineHolder) captured1;
                BrushSpec brush = (BrushSpec) captured2;
                ContentScope scope = (ContentScope) arg;
                scope.drawContent();
                // The path is read from the holder at draw time, so the latest outline is used.
                DrawScope.drawShape(scope, outline.path, brush, 0.0F, null, 60);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                StateHolder holder = (StateHolder) captured1;
                Waiter waiter = (Waiter) captured2;
                Throwable cause = (Throwable) arg;
                ((WaiterQueue) holder.waiters).remove(waiter);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                final IndicationNode node = (IndicationNode) captured1;
                BrushSpec brush = (BrushSpec) captured2;
                ContentScope scope = (ContentScope) arg;
                scope.drawContent();
                // The content is always drawn, but the overlay rectangle appears only while either
                // state flag is true.
                if (((Boolean) node.activeState.getValue()) || ((Boolean) node.highlightState.getValue())) {
                    DrawScope.drawRectangle(scope, brush, 0L, 0L, 0.0F, null, 126);
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                final RouteHost host = (RouteHost) this.captured1;
                NavOptions options = (NavOptions) captured2;
                Route route = (Route) arg;
                host.navigator.navigate(route, options);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                ClickHandler handler = (ClickHandler) captured1;
                ClickState state = (ClickState) captured2;
                ActionSet actions = (ActionSet) arg;
                // Sets role value 6 and an unlabeled click action whose callback captures the
                // handler and state.
                SemanticsProps.setRole(actions, 6);
                CapturingCallback callback = new CapturingCallback(handler, state);
                actions.set(ActionKeys.onClick, new LabeledAction(null, callback));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                View view = (View) captured1;
                Function0 onChange = (Function0) this.captured2;
                EffectScope scope = (EffectScope) arg;
                // The observer is created when the effect starts and returned inside an adapter
                // that handles its disposal.
                ViewObserver observer = new ViewObserver(view, onChange);
                DisposableAdapter result = new DisposableAdapter(observer, (byte) 7);
                return result;
            }
            case 19: {
                CompletionRegistry registry = (CompletionRegistry) captured1;
                CompletionHandle handle = (CompletionHandle) captured2;
                Throwable cause = (Throwable) arg;
                // Same cleanup pattern as case 0, applied to a handle; the cause is ignored.
                registry.remove(handle);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                AtomicBoolean done = (AtomicBoolean) this.captured1;
                Resumable resumable = (CancellableResumable) captured2;
                // Resume only once, even if invoked repeatedly.
                if (done.compareAndSet(false, true)) {
                    // compareAndSet is atomic, so even concurrent callers cannot both reach this
                    // resume.
                    resumable.resume(Unit.INSTANCE);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 21: {
                FrameScheduler scheduler = (FrameScheduler) captured1;
                FrameTask task = (FrameTask) this.captured2;
                Throwable cause = (Throwable) arg;
                // On completion, any still-queued frame task is removed from the handler.
                scheduler.handler.removeCallbacks(task);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                ObserverHost host = (ObserverHost) captured1;
                final Observer observer = (Observer) captured2;
                EffectScope scope = (EffectScope) arg;
                // Adds the observer and marks the host active; the kind-1 action gets host and
                // observer for later removal.
                host.observers.add(observer);
                host.activeState.setValue(Boolean.TRUE);
                DisposeAction action = new DisposeAction(host, observer, (byte) 1);
                return action;
            }
            case 23: {
                RestorableRegistry registry = (RestorableRegistry) captured1;
                EffectScope scope = (EffectScope) arg;
                // captured2 is added without a cast, and the kind-2 action receives the same
                // object.
                registry.entries.add(captured2);
                DisposeAction action = new DisposeAction(registry, captured2, (byte) 2);
                return action;
            }
            case 24: {
                StateOwner owner = (StateOwner) this.captured1;
                StatePolicy policy = (StatePolicy) captured2;
                Map values = (Map) arg;
                // Builds a fresh registry from the supplied map on every call.
                RestorableRegistry registry = new RestorableRegistry(owner, values, policy);
                return registry;
            }
            case 25: {
                final List items = (List) captured1;
                final ListSpec spec = (ListSpec) captured2;
                PropertyWriter writer = (PropertyWriter) arg;
                // A null pair list writes nothing. Otherwise each key receives the long from its
                // provider, or 0 when the provider is null.
                ArrayList pairs = PairLists.collectPairs(items, (Function0) spec.provider);
                if (pairs != null) {
                    int size = pairs.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) pairs.get(index);
                        PropertyKey key = (PropertyKey) pair.first;
                        Function0 valueProvider = (Function0) pair.second;
                        PropertyWriter.putLong(writer, key, valueProvider != null ? ((LongBox) valueProvider.invoke()).value : 0L);
                    }
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                Painter painter = (Painter) captured1;
                DrawParams params = (DrawParams) captured2;
                DrawScope scope = (DrawScope) arg;
                // getClass() makes a null scope fail with NullPointerException before drawing.
                scope.getClass();
                painter.draw(scope, params);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 27: {
                SheetState sheet = (SheetState) captured1;
                AnimatedFloat progress = (AnimatedFloat) captured2;
                LayerScope layer = (LayerScope) arg;
                float offset = sheet.draggable.offsetState.floatValue();
                // The layer height is the low 32 bits of the packed size, read as a float.
                float height = Float.intBitsToFloat((int) (layer.size & 4294967295L));
                // Skips when offset or height is NaN or height is zero, since the origin below
                // divides by height.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                    float fraction = ((Number) progress.current()).floatValue();
                    layer.setScaleX(ScaleMath.scaleX(layer, fraction));
                    layer.setScaleY(ScaleMath.scaleY(layer, fraction));
                    // The vertical origin is (offset + height) / height, centred horizontally at
                    // 0.5. For example, offset -100 and height 400 give 300 / 400 = 0.75.
                    layer.setTransformOrigin(TransformOrigins.of(0.5F, (offset + height) / height));
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 28: {
                String description = (String) this.captured1;
                Function0 onClick = (Function0) captured2;
                ActionSet actions = (ActionSet) arg;
                PropertyRef[] properties = SemanticsProps.properties;
                SemanticsKey key = SemanticsKeys.floatValueKey;
                PropertyRef property = SemanticsProps.properties[11];
                Float value = 1.0F;
                key.getClass();
                // Sets the float key to 1.0, then the content description, then a click action
                // wrapping onClick.
                actions.set(key, value);
                SemanticsProps.setDescription(actions, description);
                final ClickCallback callback = new ClickCallback(onClick, (byte) 0);
                actions.set(ActionKeys.onClick, new LabeledAction(null, callback));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                final WaitList waitList = (WaitList) this.captured1;
                Resumable resumable = (Resumable) captured2;
                // Every caseId not matched above lands here and queues the argument together with
                // its resumable.
                waitList.waiters.add(new WaitEntry(arg, resumable));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * The caller picks the branch and must pass captured values of the types that branch casts to.
     */
    public TaggedLambda(Object captured1, Object captured2, byte caseId) {
        this.caseId = caseId;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }
}
