/*
 * A byte-tagged policy object plus static helpers. Instances differ only in their tag, which picks
 * the executor returned by create and the name given by toString; every other interface method
 * acts the same for every tag. The static methods merge per-place weather rules from incoming
 * sources into existing ones and sort the result with a locale collator. They also check a
 * package's signing certificates against stored certificate sets, falling back to its single
 * legacy signature. Finally, they compute window bounds through reflection on hidden display
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SharedPolicy implements ResourceProvider, EqualityPolicy, DrawCacheParams, InstanceFactory,
        ComparisonPolicy, SizeProvider, StateClearer, DensitySource, MeasureResolver {
    public static SharedPolicy primaryInstance;
    public static SharedPolicy secondaryInstance;
    /**
     * Each shared instance carries only its tag: tag 13 makes create return the background
     * executor, and tag 28 makes toString report StructuralEqualityPolicy.
     */
    public static final SharedPolicy referentialPolicy = new SharedPolicy((byte) 2);
    public static final SharedPolicy neverEqualPolicy = new SharedPolicy((byte) 3);
    public static final CompatBaseClass compatInstance = new CompatBaseClass((byte) 8);
    public static final TagInt tagZero = new TagInt(0);
    public static final TagInt tagOne = new TagInt(1);
    public static final TagInt tagTwo = new TagInt(2);
    public static final SharedPolicy policySix = new SharedPolicy((byte) 6);
    public static final SharedPolicy policySeven = new SharedPolicy((byte) 7);
    public static final SharedPolicy policyEight = new SharedPolicy((byte) 8);
    public static final SharedPolicy policyNine = new SharedPolicy((byte) 9);
    public static final SharedPolicy policyTen = new SharedPolicy((byte) 10);
    public static final SharedPolicy policyEleven = new SharedPolicy((byte) 11);
    public static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    /**
     * Returned by getDefaultStrategy for every instance.
     */
    public static final UnitSize unitScale = new UnitSize(1.0f, 1.0f);
    public static final SharedPolicy policyTwelve = new SharedPolicy((byte) 12);
    public static final SharedPolicy policyThirteen = new SharedPolicy((byte) 13);
    public static final SharedPolicy policyFourteen = new SharedPolicy((byte) 14);
    public static final SharedPolicy policyFifteen = new SharedPolicy((byte) 15);
    public static final SharedPolicy policySixteen = new SharedPolicy((byte) 16);
    public static final SharedPolicy policySeventeen = new SharedPolicy((byte) 17);
    public static final SharedPolicy policyEighteen = new SharedPolicy((byte) 18);
    public static final SharedPolicy policyTwenty = new SharedPolicy((byte) 20);
    public static final SharedPolicy policyTwentyOne = new SharedPolicy((byte) 21);
    public static final SharedPolicy policyTwentyTwo = new SharedPolicy((byte) 22);
    public static final SharedPolicy policyTwentyThree = new SharedPolicy((byte) 23);
    public static final SharedPolicy policyTwentyFour = new SharedPolicy((byte) 24);
    public static final SharedPolicy policyTwentyFive = new SharedPolicy((byte) 25);
    public static final SharedPolicy policyTwentySix = new SharedPolicy((byte) 26);
    public static final SharedPolicy policyTwentySeven = new SharedPolicy((byte) 27);
    public static final SharedPolicy structuralEqualityPolicy = new SharedPolicy((byte) 28);
    public static final ModeSelector modeSix = new ModeSelector((byte) 6);
    public static final ModeSelector modeSeven = new ModeSelector((byte) 7);
    /**
     * Read only by create and toString.
     */
    public final byte tag;

    public SharedPolicy(byte tag) {
        this.tag = tag;
    }

    /**
     * Builds the new rule list in two passes. First it adds one entry for each source that either
     * brings properties or matches an existing place. Then it adds each uncovered existing place
     * that still has rules, switched off. Everything is sorted with a collator for the default
     * locale read at the start. Places are matched with isSamePlace, and each source uses only its
     * first match in placeRules.
     */
    public static List<PlaceRules> mergeAndSort(List<PlaceRules> placeRules, List<RuleSource> ruleSources) {
        Locale locale;
        boolean on;
        locale = Locale.getDefault();
        locale.getClass();
        placeRules.getClass();
        ruleSources.getClass();
        ArrayList<PlaceRules> arrayList = new ArrayList<>();
        // Linear search for the first existing entry whose place matches the source; next stays
        // null when none does.
        for (RuleSource source : ruleSources) {
            Iterator iterator = placeRules.iterator();
            Object next;
            while (true) {
                if (iterator.hasNext()) {
                    next = iterator.next();
                    if (((PlaceRules) next).isSamePlace(source.getPlace())) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            PlaceRules base = (PlaceRules) next;
            LocationSettings settings;
            // Keeps the existing entry's place object when there is one, and falls back to the
            // source's place otherwise.
            if (base == null || (settings = base.place) == null) {
                settings = source.getPlace();
            }
            // Without properties the source changes nothing: a matched entry is kept exactly as it
            // is, and an unmatched source is skipped.
            RuleProperties props = source.properties;
            if (props != null) {
                Long tag = props.defaultTagId;
                Map map = props.tagMap;
                Object companion = PlaceRules.Companion;
                // The source's own flag wins; otherwise the existing rules' flag, else off
                Boolean followsLocation = source.followsLocation;
                if (followsLocation == null) {
                    if (base != null) {
                        followsLocation = base.followsLocation;
                    }
                    on = followsLocation != null && followsLocation;
                } else {
                    on = followsLocation;
                }
                companion.getClass();
                // Each kind becomes a (kind, value, present) triple. RainSoon carries no value and
                // counts as present only when rainSoon is exactly true. The numeric kinds are
                // present whenever their value is non-null, so frost = 2.0 gives (Frost, 2.0,
                // true) and frost = null gives (Frost, null, false).
                WeatherKind kind = WeatherKind.RainSoon;
                Boolean rainSoon = ComposeRuleUtils.objectEquals((Object)props.rainSoon, (Object)true);
                ValueTriple rainSoonRecord = new ValueTriple(kind, null, rainSoon);
                WeatherKind kind2 = WeatherKind.Frost;
                Double frost = props.frost;
                Boolean frostSet = (frost != null);
                ValueTriple frostRecord = new ValueTriple(kind2, (Object)frost, frostSet);
                WeatherKind kind3 = WeatherKind.Heat;
                Double heat = props.heat;
                Boolean heatSet = (heat != null);
                ValueTriple heatRecord = new ValueTriple(kind3, (Object)heat, heatSet);
                WeatherKind kind4 = WeatherKind.Wind;
                Double wind = props.wind;
                Boolean windSet = (wind != null);
                ValueTriple windRecord = new ValueTriple(kind4, (Object)wind, windSet);
                WeatherKind kind5 = WeatherKind.Rain;
                Double rain = props.rain;
                Boolean rainSet = (rain != null);
                ValueTriple rainRecord = new ValueTriple(kind5, (Object)rain, rainSet);
                WeatherKind kind6 = WeatherKind.Snow;
                Double snow = props.snow;
                boolean snowSet = (snow != null);
                ValueTriple snowRecord = new ValueTriple(kind6, snow, snowSet);
                List<ValueTriple> itemsList = ListBuilders.listOf(new ValueTriple[] {rainSoonRecord, frostRecord, heatRecord, windRecord, rainRecord, snowRecord});
                PlaceRules currentPlaceRules = new PlaceRules(settings, on, 4);
                for (Object itemObj : itemsList) {
                    ValueTriple triple = (ValueTriple) itemObj;
                    WeatherKind kindR = (WeatherKind) triple.first;
                    Double valueR = (Double) triple.second;
                    Boolean existsR = (Boolean) triple.third;
                    // A present kind becomes an enabled rule. RainSoon gets no tag id. Any other
                    // kind takes its tag id from tagMap under the kind's key, falling back to
                    // defaultTagId when the map is null or lacks that key.
                    if (existsR) {
                        Object ruleCompanion = Rule.Companion;
                        Long tagId;
                        if (kindR == WeatherKind.RainSoon) {
                            tagId = null;
                        } else if (map != null) {
                            tagId = (Long)map.get((Object)kindR.key);
                            if (tagId == null) {
                                tagId = tag;
                            }
                        } else {
                            tagId = tag;
                        }
                        Rule newRule = new Rule(kindR, valueR, true, (Long)tagId, null, 16);
                        currentPlaceRules = currentPlaceRules.withRule(newRule);
                        continue;
                    } else if (base != null) {
                        Rule rule = base.findRule(kindR);
                        if (rule != null) {
                            Rule rule2 = Rule.copyWithOn(rule, false);
                            currentPlaceRules = currentPlaceRules.withRule(rule2);
                        }
                    }
                }
                // The wind window follows the same pattern as the kinds above, except that its tag
                // id is looked up under the fixed key wind_window.
                WindProperties windProps = props.windProperties;
                if (windProps != null) {
                    Object ruleCompanion = Rule.Companion;
                    WeatherKind windWindowKind = WeatherKind.WindWindow;
                    Object kindCompanion = WeatherKind.Companion;
                    Long wTagId;
                    if (map == null) {
                        wTagId = tag;
                    } else {
                        wTagId = (Long)map.get((Object)"wind_window");
                        if (wTagId == null) {
                            wTagId = tag;
                        }
                    }
                    WindWindow.Companion.getClass();
                    double windWindowAngle = windProps.value;
                    Double windWindowAngle2 = windProps.upperValue;
                    List<String> list = windProps.values;
                    List<String> windValues = list;
                    if (list == null) {
                        // A missing values list becomes an empty list, so WindWindow is not given
                        // null here.
                        windValues = EmptyLists.EMPTY;
                    }
                    Boolean bool = windProps.enabled;
                    // Enabled only when the flag is exactly true; null counts as false.
                    boolean enabled = ComposeRuleUtils.objectEquals((Object)bool, (Object)true);
                    Long duration = windProps.length;
                    // A missing length defaults to 2, and the long is narrowed to int for
                    // WindWindow.
                    long windWindowDuration = (duration != null) ? duration : 2L;
                    WindWindow windWindow = new WindWindow(windWindowAngle, windWindowAngle2, windValues, enabled, (int)windWindowDuration);
                    Rule rule3 = new Rule(windWindowKind, null, true, (Long)wTagId, windWindow);
                    currentPlaceRules = currentPlaceRules.withRule(rule3);
                } else if (base != null) {
                    Rule rule4 = base.findRule(WeatherKind.WindWindow);
                    if (rule4 != null) {
                        Rule rule5 = Rule.copyWithOn(rule4, false);
                        currentPlaceRules = currentPlaceRules.withRule(rule5);
                    }
                }
                arrayList.add(currentPlaceRules);
            } else {
                // An unmatched source without properties adds nothing.
                if (base == null) continue;
                arrayList.add(base);
            }
        }
        // Places not covered by any source keep their rules, switched off
        outer:
        for (PlaceRules rule : placeRules) {
            // Checks against the growing result list, so a place already added, either from a
            // source or earlier in this loop, is not added a second time.
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    PlaceRules existing = arrayList.get(index);
                    index++;
                    if (existing.isSamePlace(rule.place)) {
                        continue outer;
                    }
                }
            }
            // Places with no rules at all are left out rather than added as empty deactivated
            // entries.
            if (!rule.rules.isEmpty()) {
                PlaceRules deactivated = rule.deactivateAll();
                arrayList.add(deactivated);
            }
        }
        Collator collator = Collator.getInstance((Locale)locale);
        // Orders the entries by running the collator over the key that KeySelector tag 5 extracts
        // from each one.
        KeySelector selector = new KeySelector((byte) 5);
        return CollectionOps.sortedWith((Iterable<PlaceRules>)arrayList, new CollatorComparator(selector, collator));
    }

    /**
     * Puts the selected entry placeRules2 into the list. If it follows the location, every other
     * location-following entry is removed first. Next, any entry at the same place is removed, and
     * the selected entry is appended only if it has rules. The result is sorted the same way as in
     * mergeAndSort. Example: for [A (follows), B, C (same place as S)] and an S that follows the
     * location and has rules, the result is B and S in collator order.
     */
    public static List<PlaceRules> filterAndSort(List<PlaceRules> placeRules, PlaceRules placeRules2) {
        Locale locale;
        List<PlaceRules> filled2;
        locale = Locale.getDefault();
        locale.getClass();
        placeRules.getClass();
        placeRules2.getClass();
        // Starts as the input list itself and is replaced by a filtered copy only when filtering
        // is needed; placeRules is only iterated, never changed.
        List<PlaceRules> arrayList = placeRules;
        if (placeRules2.followsLocation) {
            ArrayList filteredArrayList = new ArrayList();
            for (PlaceRules rules : placeRules) {
                if (!rules.followsLocation) {
                    filteredArrayList.add(rules);
                }
            }
            arrayList = filteredArrayList;
        }
        ArrayList nonSamePlaceList = new ArrayList();
        for (PlaceRules rules2 : arrayList) {
            if (!rules2.isSamePlace(placeRules2.place)) {
                nonSamePlaceList.add(rules2);
            }
        }
        if (!placeRules2.rules.isEmpty()) {
            List<PlaceRules> withSelected = CollectionOps.plus((Iterable<PlaceRules>)nonSamePlaceList, placeRules2);
            filled2 = withSelected;
        } else {
            filled2 = nonSamePlaceList;
        }
        Collator collator = Collator.getInstance((Locale)locale);
        KeySelector selector = new KeySelector((byte) 5);
        return CollectionOps.sortedWith((Iterable<PlaceRules>)filled2, new CollatorComparator(selector, collator));
    }

    /**
     * Returns true when a certificate in the package's signing history equals one in the chosen
     * stored set, and false for a null package. Packages with a name other than the two listed
     * always use the release set. Those two use the release set only when a system flag is set,
     * and the debug set otherwise.
     */
    public static final boolean isGoogleSigned(PackageInfo packageInfo) {
        int releaseCertsEnabled;
        CertificateSet certSet = null;
        if (packageInfo == null) {
            return false;
        }
        // True when the package name is neither of the two listed names; packageInfo is already
        // known to be non-null here, so the null checks do not change the result.
        if (((packageInfo == null || !"com.android.vending".equals(packageInfo.packageName))) && ((packageInfo == null || !"com.google.android.gms".equals(packageInfo.packageName)) || packageInfo == null)) {
            releaseCertsEnabled = 1;
        } else {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            if (appInfo != null) {
                // 129 combines ApplicationInfo.FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (128);
                // either bit selects the release set.
                releaseCertsEnabled = (appInfo.flags & 129) != 0 ? 1 : 0;
            } else {
                releaseCertsEnabled = 0;
            }
        }
        try {
            if (releaseCertsEnabled != 0) {
                certSet = CertificateRegistry.releaseCerts;
            } else {
                certSet = CertificateRegistry.debugCerts;
            }
            SigningInfo signingInfo = packageInfo.signingInfo;
            CertificateHistory readCerts;
            // History is read only for a single signer with a non-null history; any other case
            // takes the empty history below and so reaches the fallback.
            if (signingInfo != null && !signingInfo.hasMultipleSigners()
                    && signingInfo.getSigningCertificateHistory() != null) {
                CertIterator emptyIterator = CertificateSet.emptyIterator;
                // Collect the signing certificate history, growing the buffer as needed
                Object[] certs = new Object[4];
                Signature[] history = signingInfo.getSigningCertificateHistory();
                int length = history.length;
                int index = 0;
                int count = 0;
                while (index < length) {
                    byte[] bytes = history[index].toByteArray();
                    bytes.getClass();
                    int capacity = certs.length;
                    int newCount = count + 1;
                    if (newCount < 0) {
                        throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                    }
                    int newCapacity;
                    // When full, the buffer grows to 1.5 times plus one. The fifth certificate
                    // turns 4 slots into 7, and the eighth turns 7 into 11. The highestOneBit
                    // branch and the MAX_VALUE clamp act only when that growth overflows int.
                    if (newCount <= capacity) {
                        newCapacity = capacity;
                    } else {
                        newCapacity = (capacity >> 1) + capacity + 1;
                        if (newCapacity < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newCapacity = highestOneBit + highestOneBit;
                        }
                        if (newCapacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        }
                    }
                    if (newCapacity > capacity) {
                        certs = Arrays.copyOf(certs, newCapacity);
                    }
                    certs[count] = bytes;
                    index++;
                    count = newCount;
                }
                if (count == 0) {
                    readCerts = CertificateHistory.EMPTY;
                } else {
                    readCerts = new CertificateHistory(count, certs);
                }
            } else {
                CertIterator emptyIterator = CertificateSet.emptyIterator;
                readCerts = CertificateHistory.EMPTY;
            }
            // An empty history throws here, and the catch below turns that into the legacy
            // single-signature check.
            if (readCerts.isEmpty()) {
                throw new IllegalArgumentException("Unable to obtain package certificate history.");
            }
            List entries = readCerts.getEntries();
            int size = entries.size();
            // Compares each history certificate with each certificate in the chosen set by byte
            // content; the first equal pair returns true, and no match returns false.
            for (int i = 0; i < size; i++) {
                byte[] certBytes = (byte[]) entries.get(i);
                CertIterator certIterator = certSet.listIterator(0);
                while (certIterator.hasNext()) {
                    if (Arrays.equals(certBytes, (byte[]) certIterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IllegalArgumentException e) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            return ((findMatchingCert(packageInfo, ((releaseCertsEnabled) != 0 ? CertificateRegistry.knownCerts : new CertificateEntry[]{CertificateRegistry.knownCerts[0]})) == null) ? false : true);
        }
    }

    /**
     * Returns the first entry equal to a hash of the package's only legacy signature. It returns
     * null when signatures are absent, when there is more than one, or when nothing matches.
     */
    public static CertificateEntry findMatchingCert(PackageInfo packageInfo, CertificateEntry... entries) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        CertificateHash hash = new CertificateHash(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].equals(hash)) {
                return entries[i];
            }
        }
        return null;
    }

    @Override
    public boolean areEqual(Object obj1, Object obj2) {
        return ComposeRuleUtils.objectEquals(obj1, obj2);
    }

    @Override
    public StrategyType getDefaultStrategy() {
        return unitScale;
    }

    @Override
    public Object create(ComposerHost composer) {
        // Tag 13 asks the composer for the executor qualified by BackgroundExecutorTag; every
        // other tag asks for the one qualified by IoExecutorTag. The getClass call makes a null
        // lookup result fail with NullPointerException before wrapping.
        switch (this.tag) {
            default: {
                Object executor = composer.get(new QualifiedType(IoExecutorTag.class, Executor.class));
                executor.getClass();
                return ExecutorsCompat.fromExecutor((Executor)executor);
            }
            case 13: {
                Object executor = composer.get(new QualifiedType(BackgroundExecutorTag.class, Executor.class));
                executor.getClass();
                return ExecutorsCompat.fromExecutor((Executor)executor);
            }
        }
    }

    @Override
    public long getNanBits() {
        // Returns the same fixed bit pattern for every instance.
        return 9205357640488583168L;
    }

    @Override
    public void clearState(SnapshotStateList state) {
        state.clear();
    }

    @Override
    public Rect getSafeDisplayBounds(Activity activity) {
        try {
            Rect rect;
            Field windowConfigurationField;
            Object windowConfiguration = null;
            LogTags logTags = ResourceProvider.logTags;
            rect = new Rect();
            Configuration config = activity.getResources().getConfiguration();
            try {
                windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                Object windowConfigObj = windowConfigurationField.get(config);
                if (activity.isInMultiWindowMode()) {
                    windowConfiguration = windowConfigObj.getClass().getDeclaredMethod("getBounds").invoke(windowConfigObj);
                    windowConfiguration.getClass();
                    rect.set((Rect)windowConfiguration);
                } else {
                    windowConfiguration = windowConfigObj.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfigObj);
                    windowConfiguration.getClass();
                    rect.set((Rect)windowConfiguration);
                }
            } catch (Exception e) {
                // Only these four reflection failures fall back to the default display's rect
                // size; any other exception is rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                logTags.getClass();
                Log.w(LogTags.tag, e);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                // getIdentifier returns 0 when the dimension is not found, which leaves the bar
                // height at 0 so no edge moves.
                int navBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navBarHeight = navBarHeightId > 0 ? resources.getDimensionPixelSize(navBarHeightId) : 0;
                // The bar height is added to the bottom when that reaches the real height. Failing
                // that, it is added to the right when that reaches the real width; failing both, a
                // left edge equal to the height is moved to 0. Example: real size 1080x2400,
                // bottom 2274 and bar 126 give 2400, so bottom becomes 2400.
                int bottom = rect.bottom + navBarHeight;
                if (bottom == realSize.y) {
                    rect.bottom = bottom;
                } else {
                    int right = rect.right + navBarHeight;
                    if (right == realSize.x) {
                        rect.right = right;
                    } else if (rect.left == navBarHeight) {
                        rect.left = 0;
                    }
                }
            }
            // Cutout handling runs only while the rect is still smaller than the real size in
            // either dimension. DisplayInfo and its displayCutout field are hidden framework
            // members, so they are reached through reflection.
            if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                try {
                    windowConfiguration = Class.forName("android.view.DisplayInfo").getConstructor(new Class[0]);
                    ((Constructor)windowConfiguration).setAccessible(true);
                    Object displayInfo = ((Constructor)windowConfiguration).newInstance(new Object[0]);
                    Method getDisplayInfoMethod = display.getClass().getDeclaredMethod("getDisplayInfo", new Class[]{displayInfo.getClass()});
                    getDisplayInfoMethod.setAccessible(true);
                    getDisplayInfoMethod.invoke(display, new Object[]{displayInfo});
                    Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                    cutoutField.setAccessible(true);
                    Object cutoutObj = cutoutField.get(displayInfo);
                    DisplayCutout displayCutout = (cutoutObj instanceof DisplayCutout) ? (DisplayCutout)cutoutObj : null;
                    if (displayCutout != null) {
                        // Each edge sitting exactly one safe inset away from the display edge is
                        // pushed out to that edge; for example, top 80 with a top inset of 80
                        // becomes 0.
                        if (rect.left == displayCutout.getSafeInsetLeft()) {
                            rect.left = 0;
                        }
                        if (realSize.x - rect.right == displayCutout.getSafeInsetRight()) {
                            int right2 = rect.right;
                            rect.right = right2 + displayCutout.getSafeInsetRight();
                        }
                        if (rect.top == displayCutout.getSafeInsetTop()) {
                            rect.top = 0;
                        }
                        if (realSize.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                            int bottom2 = rect.bottom;
                            rect.bottom = bottom2 + displayCutout.getSafeInsetBottom();
                        }
                    }
                } catch (Exception e) {
                    // These six reflection failures are logged, and the rect is returned without
                    // cutout adjustment; any other exception is rethrown.
                    if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                        throw e;
                    }
                    logTags.getClass();
                    Log.w(LogTags.tag, e);
                }
            }
            return rect;
        } catch (Throwable throwable) {
            // Everything rethrown above passes through sneakyThrow, so checked exceptions leave
            // the method unchanged although it declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public boolean neverEqual(Object obj1, Object obj2) {
        // Reports false for every pair and every tag.
        return false;
    }

    @Override
    public long measureLength(MeasureScope scope, int value) {
        return scope.unit.measure(value);
    }

    @Override
    public String toString() {
        // Only tag 28 has its own name; all other tags use Object's default string.
        switch (this.tag) {
            case 28: {
                return "StructuralEqualityPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
