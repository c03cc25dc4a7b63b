/*
 * Packs eleven unrelated suspend bodies into one SuspendLambda, with the kind byte choosing among
 * them. invoke casts the receiver, builds a fresh block through create and runs it with Unit.
 * create carries captured into the copy and either stores the receiver as subject or, for kinds 4,
 * 8, 9 and 10, reuses the current subject. Each body in invokeStep first checks the incoming
 * result with throwOnFailure, then does one of these: swap a refresh job, compare state versions,
 * write receiver names to preferences, rebuild a layout config, move a map camera, decode a
 * forecast, wait on a deferred, look up a session, settle a swipe, fetch bytes over HTTP or load a
 * cached forecast.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.android.geometry.LatLng;

/**
 * captured is fixed at construction and passed to every copy made by create; subject is the
 * per-run receiver, or a value copied from the creating block.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object subject;
    public final Object captured;
    /**
     * Chooses the branch in invoke, invokeStep and create; any value outside 0 to 9 takes the
     * default branch, which create labels 10.
     */
    public final byte kind;

    /**
     * Every call makes a new block through create, so one lambda object can be invoked repeatedly
     * without runs sharing a subject. Kinds 4 and 8 run the body only for its effect and return
     * Unit; the others return what the body yields.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 1: {
                TrackedState receiver = (TrackedState) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 2: {
                PreferenceSet receiver = (PreferenceSet) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 3: {
                LayoutConfigProto receiver = (LayoutConfigProto) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                block.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 7: {
                SessionRegistry receiver = (SessionRegistry) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            case 8: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                block.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
            default: {
                CoroutineScope receiver = (CoroutineScope) p0;
                CoroutineBlock block = (CoroutineBlock) this.create((Continuation) p1, receiver);
                return block.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeStep(Object obj) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // The current pending job is taken out first and handed to the new refresh
                    // lambda as its previous job.
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                    RefreshCoordinator coordinator = (RefreshCoordinator) this.captured;
                    CancellableHandle previous = (CancellableHandle) coordinator.pendingJob.getAndSet(null);
                    AtomicReference atomicReference = coordinator.pendingJob;
                    JobHandle job = Launcher.launchDefault(
                            coroutineScope, null, null, new RefreshSuspendLambda(
                                    previous,
                                    coordinator,
                                    null,
                                    (byte) 3
                            ), 3);
                    // The new job is published only into an empty slot: if another job was stored
                    // after the getAndSet above, this returns false, otherwise it returns true
                    // once the swap succeeds.
                    while (!atomicReference.compareAndSet(null, job)) {
                        if (atomicReference.get() != null) {
                            return false;
                        }
                    }
                    return true;
                }
                case 1: {
                    TrackedState state = (TrackedState) this.subject;
                    ResultUtils.throwOnFailure(obj);
                    // True only when subject is a VersionedState whose version is not above
                    // captured's: versions 3 against 5 give true, 6 against 5 give false, and a
                    // subject without versions gives false.
                    boolean z = true;
                    if (!(state instanceof VersionedState)
                            || ((VersionedState) state).version
                            > ((VersionedState) (TrackedState) this.captured).version) {
                        z = false;
                    }
                    return z;
                }
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    // Edits the mutable form of subject and returns it frozen at the end.
                    PreferenceSet preferences = ((PreferenceSet) this.subject).toMutable();
                    ArrayList receivers = (ArrayList) this.captured;
                    PreferenceKey receiversKey = ReceiverStore.RECEIVERS_KEY;
                    int capacity = CollectionSizes.sizeOrDefault(receivers, 10);
                    ArrayList receiverNames = new ArrayList<>(capacity);
                    for (Object item : receivers) {
                        receiverNames.add(((WidgetReceiver) item).getClass().getName());
                    }
                    // The runtime class names of all receivers are stored as one string set under
                    // RECEIVERS_KEY before any per-receiver key is written.
                    preferences.putStringSet(receiversKey, CollectionConversions.toSet(receiverNames));
                    for (Object item : receivers) {
                        WidgetReceiver receiver = (WidgetReceiver) item;
                        ProviderKeys providerKeys = ReceiverStore.PROVIDER_KEYS;
                        PropertyRef[] properties = ProviderKeys.properties;
                        providerKeys.getClass();
                        String receiverName = receiver.getClass().getCanonicalName();
                        // getCanonicalName is null for anonymous and local classes; such a
                        // receiver, or a widget like that below, calls Errors.fail and returns
                        // null, so later receivers are not written.
                        if (receiverName == null) {
                            Errors.fail("no receiver name");
                            return null;
                        }
                        // Each receiver's canonical name yields its own key, and the value stored
                        // there is the canonical name of that receiver's widget class.
                        final PreferenceKey providerKey = ProviderKeys.keyFor(receiverName);
                        String providerName = receiver.getWidget().getClass().getCanonicalName();
                        if (providerName == null) {
                            Errors.fail("no provider name");
                            return null;
                        }
                        preferences.putString(providerKey, providerName);
                    }
                    return preferences.freeze();
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    LayoutConfigProto config = (LayoutConfigProto) this.subject;
                    // The stored config is copied into a builder; merging is skipped when it
                    // equals the default instance. nextIndex is the one that the layouts
                    // advanced in memory.
                    MessageBuilder builder = (MessageBuilder) config.dynamicMethod(5);
                    if (!builder.defaultInstance.equals(config)) {
                        builder.copyOnWrite();
                        MessageBuilder.mergeFrom(builder.instance, config);
                    }
                    LayoutConfiguration layouts = (LayoutConfiguration) this.captured;
                    MessageBuilder configBuilder = (LayoutConfigBuilder) builder;
                    // nextIndex and the entries come from the in-memory layouts, and copyOnWrite
                    // precedes every write to a builder's instance.
                    int nextIndex = layouts.nextIndex;
                    configBuilder.copyOnWrite();
                    ((LayoutConfigProto) configBuilder.instance).setNextIndex(nextIndex);

                    // The stored list is cleared and rebuilt, keeping only layouts whose index is
                    // in usedLayoutIds: with indexes {A: 0, B: 1} and used {1}, only B with index
                    // 1 is written and A is dropped.
                    configBuilder.copyOnWrite();
                    ((LayoutConfigProto) configBuilder.instance).clearLayouts();
                    for (Map.Entry entry : (Set<Map.Entry>) layouts.layoutIndexes.entrySet()) {
                        LayoutNodeProto key = (LayoutNodeProto) entry.getKey();
                        int number = ((Number) entry.getValue()).intValue();
                        if (layouts.usedLayoutIds.contains(new Integer(number))) {
                            MessageBuilder entryBuilder = LayoutEntryProto.newBuilder();
                            entryBuilder.copyOnWrite();
                            ((LayoutEntryProto) entryBuilder.instance).setLayout(key);
                            entryBuilder.copyOnWrite();
                            ((LayoutEntryProto) entryBuilder.instance).setLayoutIndex(number);
                            configBuilder.copyOnWrite();
                            ((LayoutConfigProto) configBuilder.instance).addLayout((LayoutEntryProto) entryBuilder.build());
                        }
                    }
                    return configBuilder.build();
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    // The location is stored and the controller refreshed before the camera moves;
                    // with no map yet, only those two steps happen.
                    MapCameraController controller = (MapCameraController) this.subject;
                    LocationSettings location = (LocationSettings) this.captured;
                    controller.location = location;
                    controller.refresh();
                    org.maplibre.android.maps.MapLibreMap map = controller.map;
                    if (map != null) {
                        double latitude = location.latitude;
                        double longitude = location.longitude;
                        LatLng target = new LatLng(latitude, longitude);
                        map.moveCamera(new CameraPositionSpec(target, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, null));
                    }
                    return unit;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    ResultUtils.throwOnFailure(obj);

                    ForecastSnapshot snapshot = (ForecastSnapshot) this.captured;
                    Object result;
                    // A null parse yields null, and any Throwable is wrapped in FailureResult,
                    // which the return turns into null; otherwise the decoded value is returned.
                    try {
                        JsonFormat format = JsonHolder.format;
                        String str = snapshot.payload;
                        ParsedJson parsed = JsonHolder.parse(str);
                        result = parsed == null ? null : JsonDecoding.decode(parsed);
                    } catch (Throwable error) {
                        result = new FailureResult(error);
                    }
                    return !(result instanceof FailureResult) ? result : null;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    // The scope's context must hold an interceptor; without one,
                    // element.getClass() throws a NullPointerException.
                    CoroutineContextElement element =
                            ((CoroutineScope) this.subject).getCoroutineContext().get(InterceptorKey.INSTANCE);
                    element.getClass();
                    final Interceptor interceptor = (Interceptor) element;
                    Object recordedResult = interceptor;
                    DeferredResult deferred = Deferreds.create();
                    Function2 block = (Function2) this.captured;
                    // The captured block is started undispatched on the global scope with the same
                    // interceptor, and ForwardingBlock receives the deferred that will hold its
                    // result.
                    ForwardingBlock forwarding = new ForwardingBlock(deferred, block, null, (byte) 25);
                    Launcher.launch(GlobalScopeRef.INSTANCE, interceptor, StartMode.UNDISPATCHED, forwarding);
                    // If the undispatched start already completed the deferred, the loop is
                    // skipped and getCompleted supplies the value; otherwise runBlocking waits on
                    // it and the first wait that succeeds returns its result.
                    while (deferred.getState() instanceof IncompleteState) {
                        try {
                            recordedResult = BuildersKt.runBlocking(interceptor, new AwaitBlock(deferred, null, (byte) 14));
                        } catch (Exception e) {
                            // An interrupted wait is retried while the result is still pending
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                            continue;
                        }
                        return recordedResult;
                    }
                    recordedResult = deferred.getCompleted();
                    return recordedResult;
                }
                case 7: {
                    ResultUtils.throwOnFailure(obj);
                    SessionRegistry registry = (SessionRegistry) this.subject;
                    // The session is looked up by the worker's k field, and the result is cast to
                    // WidgetSession.
                    String key = ((SessionWorker) this.captured).k;
                    return (WidgetSession) registry.sessions.get(key);
                }
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    AnchoredDrag drag = ((SwipeState) this.subject).dragState;
                    SwipeValue value = (SwipeValue) ((ValueHolder) drag.currentValue).getValue();
                    SwipeValue targetValue = SwipeValue.Settled;
                    // Only an unsettled drag reports a target, and a drag already Settled invokes
                    // nothing; a velocity of -3.2, for example, sends EndToStart to the callback.
                    if (value != targetValue) {
                        SwipeCallback callback = (SwipeCallback) this.captured;
                        // Settle toward the side given by the sign of the velocity; zero or NaN stays settled
                        if (((FloatHolder) drag.velocity).getFloat() != 0.0F
                                && !Float.isNaN(((FloatHolder) drag.velocity).getFloat())) {
                            if (((FloatHolder) drag.velocity).getFloat() > 0.0F) {
                                targetValue = SwipeValue.StartToEnd;
                            } else {
                                targetValue = SwipeValue.EndToStart;
                            }
                        }
                        callback.invoke(targetValue);
                    }
                    return unit;
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    ((WeatherRepository) this.subject).getClass();
                    // The tile path is appended without escaping, and new URI throws
                    // URISyntaxException if the joined text is not a valid URI.
                    String str1 = "https://backend.example/api/" + ((TileRequest) this.captured).path;
                    URLConnection connection = new URI(str1).toURL().openConnection();
                    connection.getClass();
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    try {
                        // The connect and read timeouts are 15 and 20 seconds.
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(20000);
                        int responseCode = httpConnection.getResponseCode();
                        // Only 2xx codes go on: 204 passes, while 304 or 404 throws
                        // NoNetworkException carrying the code.
                        if (200 > responseCode || responseCode >= 300) {
                            throw new NoNetworkException(responseCode);
                        }
                        InputStream inputStream = httpConnection.getInputStream();
                        byte[] byteArray;
                        try {
                            inputStream.getClass();
                            // The buffer starts at the larger of 8192 and available(), and the
                            // stream is copied in 8192-byte chunks until read returns -1.
                            int estimatedSize = Math.max(8192, inputStream.available());
                            ByteArrayOutputStream baos = new ByteArrayOutputStream(estimatedSize);
                            byte[] tmp = new byte[8192];
                            int len = inputStream.read(tmp);
                            while (len >= 0) {
                                baos.write(tmp, 0, len);
                                len = inputStream.read(tmp);
                            }
                            byteArray = baos.toByteArray();
                            byteArray.getClass();
                        } catch (Throwable error) {
                            // On a read failure the stream is closed through closeFinally with the
                            // error, and the error is then rethrown; the success path closes the
                            // stream separately below.
                            Closeables.closeFinally(inputStream, error);
                            throw error;
                        }
                        inputStream.close();
                        return byteArray;
                    } finally {
                        // The connection is disconnected whether the body was read or an exception
                        // escaped.
                        httpConnection.disconnect();
                    }
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    LocationSettings regions = WeatherViewModel.DEFAULT_LOCATION;
                    // Loads the cached forecast for the captured location using the view model's
                    // application.
                    return ForecastCache.loadCachedForecast(((WeatherViewModel) this.subject).application, (LocationSettings) this.captured);
                }
            }
        } catch (Throwable thrown) {
            // Failures from every body, including checked ones from URI, I/O or runBlocking, are
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kinds 4, 8, 9 and 10 copy this block's subject and ignore the receiver p1; the other kinds
     * store p1 as the new subject. captured is passed on in every case.
     */
    @Override
    public final Continuation create(Continuation p0, Object p1) {
        byte kind = this.kind;
        Object scope = this.captured;
        switch (kind) {
            case 0: {
                CoroutineBlock block = new CoroutineBlock((RefreshCoordinator) scope, p0, (byte) 0);
                block.subject = p1;
                return block;
            }
            case 1: {
                CoroutineBlock block = new CoroutineBlock((TrackedState) scope, p0, (byte) 1);
                block.subject = p1;
                return block;
            }
            case 2: {
                CoroutineBlock block = new CoroutineBlock((ArrayList) scope,
                                                          p0, (byte) 2);
                block.subject = p1;
                return block;
            }
            case 3: {
                CoroutineBlock block
                        = new CoroutineBlock((LayoutConfiguration) scope,
                                             p0, (byte) 3);
                block.subject = p1;
                return block;
            }
            case 4:
                return new CoroutineBlock((MapCameraController) this.subject,
                                          (LocationSettings) scope, p0, (byte) 4);
            case 5: {
                CoroutineBlock block
                        = new CoroutineBlock(
                        (ForecastSnapshot) scope, p0, (byte) 5);
                block.subject = p1;
                return block;
            }
            case 6: {
                CoroutineBlock block = new CoroutineBlock((Function2) scope, p0, (byte) 6);
                block.subject = p1;
                return block;
            }
            case 7: {
                CoroutineBlock block
                        = new CoroutineBlock(
                        (SessionWorker) scope, p0, (byte) 7);
                block.subject = p1;
                return block;
            }
            case 8:
                return new CoroutineBlock((SwipeState) this.subject,
                                          (SwipeCallback) scope, p0, (byte) 8);
            case 9:
                return new CoroutineBlock((WeatherRepository) this.subject,
                                          (TileRequest) scope, p0, (byte) 9);
            default:
                return new CoroutineBlock((WeatherViewModel) this.subject,
                                          (LocationSettings) scope, p0, (byte) 10);
        }
    }

    public CoroutineBlock(Object subject, Object scope, Continuation p2, byte p) {
        // The arity 2 passed to SuspendLambda matches the two arguments of Function2.
        super(2, p2);
        this.kind = p;
        this.subject = subject;
        this.captured = scope;
    }

    /**
     * subject stays null here until create assigns the receiver.
     */
    public CoroutineBlock(Object scope, Continuation p2, byte p) {
        super(2, p2);
        this.kind = p;
        this.captured = scope;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
